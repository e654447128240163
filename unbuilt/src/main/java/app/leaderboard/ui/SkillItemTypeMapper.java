package app.leaderboard.ui;

import app.compose.callbacks.ValueCallback;

import java.util.List;

/**
 * Turns a list index into a content type by passing the skill at that index to typeSelector. With
 * EmptyKeyProvider every index yields null.
 */
public final class SkillItemTypeMapper implements ValueCallback {

    final ValueCallback typeSelector;

    final List skillTypes;

    public SkillItemTypeMapper(ValueCallback typeSelector, List skillTypes) {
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
