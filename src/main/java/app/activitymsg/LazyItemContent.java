/*
 * Draws one lazy-list row per index. renderItem looks up the item in the captured list, wraps it
 * with the agree and reject callbacks in remembered ItemAction and ItemCallbackAction objects, and
 * passes those to FriendRequestListItem. Because the actions are kept in the composer's slots, the
 * row gets the same instances across recompositions while the callbacks and item are unchanged, so
 * the row's own instance checks see them as unchanged.
 */
package app.activitymsg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.friend.FriendRequestItem;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

public final class LazyItemContent implements Function4 {
    final List items;
    final Function1 onAgree;
    final Function1 onReject;

    public LazyItemContent(List items, Function1 onAgree, Function1 onReject) {
        this.items = items;
        this.onAgree = onAgree;
        this.onReject = onReject;
    }

    /**
     * itemScope and index use the slots at bits 1 and 4; a zero slot is filled by asking the
     * composer whether the value differs from last time, which gives 4 or 2, and 32 or 16.
     */
    public final void renderItem(LazyItemScope itemScope, int index, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the masked flags equal 146, and bit 0 is passed along so the
        // composer can still force a run; otherwise the group is skipped to its end.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            final FriendRequestItem item = (FriendRequestItem) this.items.get(index);
            composer.startReplaceGroup(-1512108741);
            composer.startReplaceGroup(1475246269);
            // The agree action is recreated when onAgree compares unequal through changed() or the
            // item is a different instance; both checks always run because | does not
            // short-circuit.
            boolean agreeChanged = composer.changed(this.onAgree) | composer.changedInstance(item);
            Function1 agreeCallback = this.onAgree;
            Object rememberedAgree = composer.rememberedValue();
            if (agreeChanged || rememberedAgree == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedAgree = new ItemAction(agreeCallback, item);
                composer.updateRememberedValue(rememberedAgree);
            }
            Function0 agreeClick = (Function0) rememberedAgree;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1475248254);
            boolean rejectChanged = composer.changed(this.onReject) | composer.changedInstance(item);
            Function1 rejectCallback = this.onReject;
            Object rememberedReject = composer.rememberedValue();
            if (rejectChanged || rememberedReject == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedReject = new ItemCallbackAction(rejectCallback, item);
                composer.updateRememberedValue(rememberedReject);
            }
            Function0 rejectClick = (Function0) rememberedReject;
            composer.endReplaceGroup();
            // Passing 0 as changed makes the row check all three of its arguments itself.
            FriendRequestScreenKt.FriendRequestListItem(item, agreeClick, rejectClick, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        renderItem((LazyItemScope) itemScope, ((Number) index).intValue(), (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
