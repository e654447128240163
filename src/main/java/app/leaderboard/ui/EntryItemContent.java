/*
 * Draws one row of the skill leaderboard's lazy list. The list code wraps an instance in a
 * composable lambda, and each call to invoke unboxes the item scope, index, Composer and change
 * flags and passes them to drawEntry. drawEntry reads the entry at that index from items and
 * renders it through leaderboardRow with the SKILL category and the route's scope. The items list
 * and route are captured at construction and read on every call.
 */
package app.leaderboard.ui;

import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyItemScope;

import com.jalvivo.uniya.network.basbean.LeaderboardEntryBean;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import leaderboard2.LeaderboardCategory;
import leaderboard2.LeaderboardRoute;

public final class EntryItemContent implements Function4 {

        final List items;
        final LeaderboardRoute route;

        public EntryItemContent(List list, LeaderboardRoute leaderboardRoute) {
            this.items = list;
            this.route = leaderboardRoute;
        }

        public final void drawEntry(LazyItemScope $this$item, int index, androidx.compose.runtime.Composer composer, int $changed) {
            int dirty;
            if (($changed & 6) == 0) {
                dirty = (composer.changed($this$item) ? 4 : 2) | $changed;
            } else {
                dirty = $changed;
            }
            if (($changed & 0x30) == 0) {
                dirty |= composer.changed(index) ? 32 : 16;
            }
            // With $changed 0 and neither the scope nor the index changed, dirty is 2 | 16 = 18,
            // and 18 & 0x93 is not 146, so the row is drawn. The value reaches 146 only when the
            // caller also passes bit 0x80 in $changed.
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                }
                // The index stays below the count given to the lazy list, which is this same
                // list's size.
                LeaderboardEntryBean entry = (LeaderboardEntryBean) items.get(index);
                composer.startReplaceGroup(464400722);
                LeaderboardComponentsKt.leaderboardRow(entry, LeaderboardCategory.SKILL, route.getScope(), null, false, false, 0, false, composer, 48, 248);
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            drawEntry((LazyItemScope) obj, ((Number) obj2).intValue(), (androidx.compose.runtime.Composer) obj3, ((Number) obj4).intValue());
            return Unit.INSTANCE;
        }
    }
