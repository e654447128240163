/*
 * Renders one LazyColumn row of the applicant list. buildApplicantList wraps an instance as a
 * composable lambda and hands it to items, which calls invoke with the item scope, the row index,
 * the composer and the changed flags. renderItem looks up the applicant at that index and
 * remembers one accept action and one reject action bound to it. It then passes both actions to
 * RoomSeatApplyListDialog.showApplicantItem. The applicant list and both callbacks are shared by
 * every row.
 */
package app.room.dialog;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

public final class ApplicantItemContent implements kotlin.jvm.functions.Function4 {
    final List applicants;
    final Function1 onAccept;
    final Function1 onReject;

    public ApplicantItemContent(List applicants, Function1 onAccept, Function1 onReject) {
        this.applicants = applicants;
        this.onAccept = onAccept;
        this.onReject = onReject;
    }

    /**
     * Slots are the item scope 6 and index 48. The row is skipped only when (147 & $dirty) equals
     * 146 and shouldExecute allows it.
     */
    public final void renderItem(androidx.compose.foundation.lazy.LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= ($composer.changed($this$items) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.changed(index) ? 32 : 16);
        }
        if ($composer.shouldExecute((147 & $dirty) != 146, 1 & $dirty)) {
            if (ComposerKt.isTraceInProgress()) {
                // The event key 802480018 is the same key buildApplicantList gives
                // composableLambdaInstance for this content.
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index is always below applicants.size(), because buildApplicantList passes that size
            // of the same list as the item count.
            RoomSeatApplyListItemState applicant = (RoomSeatApplyListItemState) this.applicants.get(index);
            $composer.startReplaceGroup(1423489712);
            $composer.startReplaceGroup(184469906);
            // The wrapper is rebuilt when changed reports a change in the callback or in the applicant.
            // Otherwise the cached wrapper keeps its earlier applicant.
            boolean invalid$iv = $composer.changed(this.onAccept) | $composer.changed(applicant);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ApplicantClickAction(this.onAccept, applicant);
                $composer.updateRememberedValue(it$iv);
            }
            kotlin.jvm.functions.Function0 onAccept = (kotlin.jvm.functions.Function0) it$iv;
            $composer.endReplaceGroup();
            // The reject wrapper follows the same rebuild rule as the accept wrapper. It sits in
            // its own replace group, so its remembered slot stays separate from the accept
            // wrapper's.
            $composer.startReplaceGroup(184472498);
            boolean invalid$iv2 = $composer.changed(this.onReject) | $composer.changed(applicant);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = new ApplicantTapAction(this.onReject, applicant);
                $composer.updateRememberedValue(it$iv2);
            }
            kotlin.jvm.functions.Function0 onReject = (kotlin.jvm.functions.Function0) it$iv2;
            $composer.endReplaceGroup();
            // Changed flags of 0 leave every slot unset, so roomSeatApplyListItem compares the
            // applicant and both actions itself. Defaults of 0 keep all three arguments as given.
            RoomSeatApplyListDialog.showApplicantItem(applicant, onAccept, onReject, $composer, 0, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // p2 and p4 arrive boxed as Number and are unboxed to int before the typed call.
        renderItem((androidx.compose.foundation.lazy.LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
