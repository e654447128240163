package app.leaderboard.ui;

import Ba.r_2;

import G.e_2;

import com.jalvivo.uniya.network.basbean.LeaderboardEntryBean;

import f0.t_2;

import java.util.List;

import ma.C_2;

import leaderboard2.LeaderboardCategory;
import leaderboard2.LeaderboardRoute;

/**
 * Draws one list row from items at the given index, always as a SKILL row in the route's view
 * mode.
 */
public final class EntryItemContent implements r_2 {

        final List items;
        final LeaderboardRoute route;

        public EntryItemContent(List list, LeaderboardRoute leaderboardRoute) {
            this.items = list;
            this.route = leaderboardRoute;
        }

        /**
         * Flags put the item scope in slot 0x6 and the index in 0x30. (dirty & 0x93) != 146 is
         * false only when both slots hold their lower values (2 and 16) and bit 0 is clear.
         */
        public final void drawEntry(e_2 $this$item, int index, f0.r_2 composer, int $changed) {
            int dirty;
            if (($changed & 6) == 0) {
                dirty = (composer.V($this$item) ? 4 : 2) | $changed;
            } else {
                dirty = $changed;
            }
            if (($changed & 0x30) == 0) {
                dirty |= composer.h(index) ? 32 : 16;
            }
            if (composer.E((dirty & 0x93) != 146, dirty & 1)) {
                if (t_2.k()) {
                    t_2.o(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                }
                LeaderboardEntryBean entry = (LeaderboardEntryBean) items.get(index);
                composer.W(464400722);
                LeaderboardComponentsKt.leaderboardRow(entry, LeaderboardCategory.SKILL, route.getViewMode(), null, false, false, 0, false, composer, 48, 248);
                composer.L();
                if (t_2.k()) {
                    t_2.n();
                }
            } else {
                composer.C();
            }
        }

        @Override
        public Object h(Object obj, Object obj2, Object obj3, Object obj4) {
            drawEntry((e_2) obj, ((Number) obj2).intValue(), (f0.r_2) obj3, ((Number) obj4).intValue());
            return C_2.a;
        }
    }
