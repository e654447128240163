/*
 * Turns a per-skill type selector into an index-based content-type function: the boxed index picks
 * an element of skillTypes, and the selector's result for that element is returned.
 */
package app.leaderboard.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SkillItemTypeMapper implements Function1 {

    final Function1 typeSelector;

    final List skillTypes;

    public SkillItemTypeMapper(Function1 typeSelector, List skillTypes) {
        this.typeSelector = typeSelector;
        this.skillTypes = skillTypes;
    }

    public final Object itemType(int i) {
        return typeSelector.invoke(skillTypes.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return itemType(((Number) obj).intValue());
    }
}
