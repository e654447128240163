package app.leaderboard.ui;

import Ba.r_2;

import G.e_2;

import com.jalvivo.uniya.network.basbean.LeaderboardEntryBean;

import f0.t_2;

import java.util.List;

import ma.C_2;

import leaderboard2.LeaderboardRoute;

/**
 * Draws one leaderboard row from the captured list and route. The list must be the one whose size
 * was passed as the item count.
 */
public final class ItemContent implements r_2 {
    final List items;
    final LeaderboardRoute route;

    public ItemContent(List items, LeaderboardRoute route) {
        this.items = items;
        this.route = route;
    }

    /**
     * The items parameter is the item scope, not this.items. The row data always comes from the
     * field.
     */
    public final void itemContent(e_2 items, int index, f0.r_2 composer, int $changed) {
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.V(items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.h(index) ? 32 : 16;
        }
        // 147 covers the scope slot (14), the index slot (112) and bit 0. The row is redrawn
        // unless both slots read 2 and bit 0 is clear.
        if (composer.E(($dirty & 147) != 146, $dirty & 1)) {
            if (t_2.k()) {
                t_2.o(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }

            LeaderboardEntryBean entry = (LeaderboardEntryBean) this.items.get(index);
            composer.W(1020060703);
            LeaderboardComponentsKt.leaderboardRow(entry, this.route.getCategory(), this.route.getScope(), null, false, false, 0, false, composer, 0, 248);
            composer.L();
            if (t_2.k()) {
                t_2.n();
            }
            return;
        }
        composer.C();
    }

    @Override
    public Object h(Object obj, Object p2, Object obj2, Object p4) {
        itemContent((e_2) obj, ((Number) p2).intValue(), (f0.r_2) obj2, ((Number) p4).intValue());
        return C_2.a;
    }
}
