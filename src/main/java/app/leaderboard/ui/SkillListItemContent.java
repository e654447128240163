/*
 * Composable content for one row of the skill list. Given the row index, it takes that skill,
 * finds its card in the overview, remembers a click action for it and draws the card through
 * SkillOverviewScreen.showSkillCard. The instance holds the list, overview, scale and callback
 * captured when the list content was built.
 */
package app.leaderboard.ui;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyItemScope;

import leaderboard2.SkillType;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import com.jalvivo.uniya.network.basbean.LeaderboardQueryBean;
import com.jalvivo.uniya.network.basbean.LeaderboardSkillOverviewBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SkillListItemContent implements Function4 {

    final List skillTypes;

    final LeaderboardSkillOverviewBean overview;

    final float scale;

    final Function1 onSkill;

    public SkillListItemContent(List list, LeaderboardSkillOverviewBean leaderboardSkillOverviewBean, float scale, Function1 valueCallback) {
        this.skillTypes = list;
        this.overview = leaderboardSkillOverviewBean;
        this.scale = scale;
        this.onSkill = valueCallback;
    }

    public final void drawItem(final LazyItemScope lazyItemScope, final int index, Composer composer, final int changed) {
        int dirty;
        // Each argument owns a 3-bit slot in changed. When the caller left the scope's slot at 0,
        // the scope is compared here, giving 4 for changed or 2 for unchanged; the index uses the
        // next slot with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the masked bits equal 146, the pattern with both unchanged flags
        // set and force bit 1 clear; shouldExecute makes the final call.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index comes from the lazy list and stays within skillTypes, since items was
            // given the size of this same list.
            SkillType skillType = (SkillType) this.skillTypes.get(index);
            composer.startReplaceGroup(1490288299);
            LeaderboardSkillOverviewBean leaderboardSkillOverviewBean = this.overview;
            LeaderboardQueryBean leaderboardQueryBean = null;
            // The card stays null when there is no overview, no card list, or no card whose skill
            // type string equals the enum name. The first match wins, and a null card makes the
            // card show placeholder slots.
            if (leaderboardSkillOverviewBean != null) {
                Iterable cards = leaderboardSkillOverviewBean.getCards();
                if (cards != null) {
                    Object found = null;
                    for (Object card : cards) {
                        if (Intrinsics.areEqual(((LeaderboardQueryBean) card).getSkillType(), skillType.name())) {
                            found = card;
                            break;
                        }
                    }
                    leaderboardQueryBean = (LeaderboardQueryBean) found;
                }
            }
            composer.startReplaceGroup(48080397);
            // The click action is rebuilt only when onSkill or the skill instance changes, so
            // recompositions hand renderSkillCard the same object and its callback check reports
            // no change.
            boolean changedInstance = composer.changedInstance(this.onSkill) | composer.changedInstance(skillType);
            Object object = composer.rememberedValue();
            if (changedInstance || object == Composer.Companion.getEmpty()) {
                object = new SkillSelectAction(this.onSkill, skillType);
                composer.updateRememberedValue(object);
            }
            Function0 onClick = (Function0) object;
            composer.endReplaceGroup();
            // Changed flags of 0 leave every comparison to the card itself.
            SkillOverviewScreen.showSkillCard(skillType, leaderboardQueryBean, this.scale, onClick, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the item index and the change flags before drawing; the result is always Unit.
        drawItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
