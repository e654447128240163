package app.leaderboard.ui;

import app.compose.callbacks.VoidCallback;
import app.compose.callbacks.ValueCallback;

import leaderboard2.SkillType;

import kotlin.Unit;

/**
 * Click action bound to one skill. It reports that skill to onSelect and is kept by the list item
 * until onSelect or the skill changes.
 */
final class SkillSelectAction implements VoidCallback {

    final ValueCallback onSelect;

    final SkillType skillType;

    SkillSelectAction(ValueCallback onSelect, SkillType skillType) {
        this.onSelect = onSelect;
        this.skillType = skillType;
    }

    public final void runAction() {
        onSelect.invoke(skillType);
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }
}
