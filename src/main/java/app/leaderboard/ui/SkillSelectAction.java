/*
 * Zero-argument click handler bound to one skill: invoking it passes the stored skillType to
 * onSelect and returns Unit. SkillListItemContent remembers one for each list row.
 */
package app.leaderboard.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import leaderboard2.SkillType;

import kotlin.Unit;

final class SkillSelectAction implements Function0 {

    final Function1 onSelect;

    final SkillType skillType;

    SkillSelectAction(Function1 onSelect, SkillType skillType) {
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
