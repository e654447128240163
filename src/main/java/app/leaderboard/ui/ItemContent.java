/*
 * Row-drawing function for the leaderboard's lazy list. Each call receives the item scope, an
 * index, the composer and change flags. It reads the entry at that index from the shared list and
 * draws it with the route's category and scope.
 */
package app.leaderboard.ui;

import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyItemScope;

import com.jalvivo.uniya.network.basbean.LeaderboardEntryBean;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import leaderboard2.LeaderboardRoute;

public final class ItemContent implements Function4 {
    final List items;
    final LeaderboardRoute route;

    public ItemContent(List items, LeaderboardRoute route) {
        this.items = items;
        this.route = route;
    }

    public final void itemContent(LazyItemScope items, int index, androidx.compose.runtime.Composer composer, int $changed) {
        int $dirty;
        // Change bits are gathered only for slots the caller left unsettled. The scope writes 4
        // for changed or 2 for same, and the index writes 32 or 16.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        // The row runs unless both slots read "same" and bit 0 is clear. In that case the whole
        // group is skipped.
        if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }

            // The index must be valid for this list. It is the same list the item count was taken
            // from, so the lazy list only asks for indices below its size.
            LeaderboardEntryBean entry = (LeaderboardEntryBean) this.items.get(index);
            composer.startReplaceGroup(1020060703);
            LeaderboardComponentsKt.leaderboardRow(entry, this.route.getCategory(), this.route.getScope(), null, false, false, 0, false, composer, 0, 248);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object p2, Object obj2, Object p4) {
        itemContent((LazyItemScope) obj, ((Number) p2).intValue(), (androidx.compose.runtime.Composer) obj2, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
