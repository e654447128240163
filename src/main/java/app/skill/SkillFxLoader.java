/*
 * Callback contract: load takes a long id and reports through an untyped one-argument function.
 */
package app.skill;

import kotlin.jvm.functions.Function1;

public interface SkillFxLoader {
    void load(long id, Function1 callback);
}
