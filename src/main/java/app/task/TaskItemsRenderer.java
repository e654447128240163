/*
 * Compose lazy-list item body that draws one task row per index, handing the row its
 * NewbieTaskItem and the shared click callback. The composer may skip a row when the index has not
 * changed.
 */
package app.task;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

import com.jalvivo.uniya.network.basbean.NewbieTaskItem;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

final class TaskItemsRenderer implements Function4 {
    final List $items;
    final Function1 $onTaskClick;

    TaskItemsRenderer(List list, Function1 onTaskClick) {
        this.$items = list;
        this.$onTaskClick = onTaskClick;
    }

    public final void renderItem(LazyItemScope items, int idx, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // When the caller has not said whether idx changed (both bits of 48 clear), the composer
        // is asked and the answer recorded: 32 means changed, 16 means unchanged.
        if (($changed & 48) == 0) {
            $changed |= $composer.changed(idx) ? 32 : 16;
        }
        // Masking with 145 and getting 144 needs bit 128 set, bit 16 set (idx unchanged) and bit 1
        // clear; only then, and only if the composer allows it, is the earlier output kept.
        if (($changed & 145) == 144 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-877515857, $changed, -1, "com.jalvivo.uniya.world.task.TaskList.<anonymous>.<anonymous>.<anonymous> (TaskActivity.kt:666)");
        }
        // Casts the element at idx, so any other element type throws ClassCastException. The final
        // 2 is the default mask for the second argument, passed as null.
        TaskActivityKt.TaskItemView((NewbieTaskItem) this.$items.get(idx), null, this.$onTaskClick, $composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the index and the change flags before delegating, and returns Unit as Function4
        // requires.
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (androidx.compose.runtime.Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
