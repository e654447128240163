package app.activitymsg;

import Ba.a_2;
import Ba.l_2;
import Ba.r_2;

import G.e_2;

import app.friend.FriendRequestItem;

import f0.t_2;

import java.util.List;

import ma.C_2;

/**
 * Draws the list row at a given index and binds both callbacks to that row's item.
 */
public final class LazyItemContent implements r_2 {
    final List items;
    final l_2 onAgree;
    final l_2 onReject;

    public LazyItemContent(List items, l_2 onAgree, l_2 onReject) {
        this.items = items;
        this.onAgree = onAgree;
        this.onReject = onReject;
    }

    /**
     * Slots are mask 6 for itemScope, set through V, and 48 for index, set through h.
     */
    public final void renderItem(e_2 itemScope, int index, f0.r_2 composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.V(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(index) ? 32 : 16;
        }
        // The body runs only when E returns true; the first argument is false only when dirty &
        // 147 equals 146.
        if (composer.E((dirty & 147) != 146, dirty & 1)) {
            if (t_2.k()) {
                t_2.o(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index comes from the count given for this same list, so it is within range.
            final FriendRequestItem item = (FriendRequestItem) this.items.get(index);
            composer.W(-1512108741);
            composer.W(1475246269);
            // Each bound action is rebuilt when its callback or the item at this index changes, so
            // a click never reports a stale item.
            boolean agreeChanged = composer.V(this.onAgree) | composer.l(item);
            l_2 agreeCallback = this.onAgree;
            Object rememberedAgree = composer.f();
            if (agreeChanged || rememberedAgree == f0.r_2.a.a()) {
                rememberedAgree = new ItemAction(agreeCallback, item);
                composer.M(rememberedAgree);
            }
            a_2 agreeClick = (a_2) rememberedAgree;
            composer.L();
            composer.W(1475248254);
            boolean rejectChanged = composer.V(this.onReject) | composer.l(item);
            l_2 rejectCallback = this.onReject;
            Object rememberedReject = composer.f();
            if (rejectChanged || rememberedReject == f0.r_2.a.a()) {
                rememberedReject = new ItemCallbackAction(rejectCallback, item);
                composer.M(rememberedReject);
            }
            a_2 rejectClick = (a_2) rememberedReject;
            composer.L();
            // 0 leaves every slot of changed open, so the row compares each argument itself.
            FriendRequestScreenKt.FriendRequestListItem(item, agreeClick, rejectClick, composer, 0);
            composer.L();
            if (t_2.k()) {
                t_2.n();
                return;
            }
            return;
        }
        composer.C();
    }

    @Override
    public Object h(Object itemScope, Object index, Object composer, Object changed) {
        renderItem((e_2) itemScope, ((Number) index).intValue(), (f0.r_2) composer, ((Number) changed).intValue());
        return C_2.a;
    }
}
