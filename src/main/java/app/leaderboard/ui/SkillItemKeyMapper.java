/*
 * Turns a per-skill key selector into an index-based key function: the boxed index picks an
 * element of skillTypes, and the selector's result for that element becomes the key.
 */
package app.leaderboard.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SkillItemKeyMapper implements Function1 {

    final Function1 keySelector;

    final List skillTypes;

    public SkillItemKeyMapper(Function1 keySelector, List skillTypes) {
        this.keySelector = keySelector;
        this.skillTypes = skillTypes;
    }

    public final Object itemKey(int i) {
        return keySelector.invoke(skillTypes.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return itemKey(((Number) obj).intValue());
    }
}
