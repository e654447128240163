package app.task;

import Ba.l_2;
import Ba.r_2;

import Ca.q_2;

import G.e_2;

import com.jalvivo.uniya.network.basbean.NewbieTaskItem;

import f0.t_2;

import java.util.List;

import ma.C_2;

/**
 * Bits 16 and 32 record whether idx changed, and are set only when neither is already in the 48
 * mask.
 */
final class TaskItemsRenderer implements r_2 {
    final List $items;
    final l_2 $onTaskClick;

    TaskItemsRenderer(List list, l_2 onTaskClick) {
        this.$items = list;
        this.$onTaskClick = onTaskClick;
    }

    public final void renderItem(e_2 items, int idx, f0.r_2 $composer, int $changed) {
        q_2.h(items, "$this$items");
        if (($changed & 48) == 0) {
            $changed |= $composer.h(idx) ? 32 : 16;
        }
        if (($changed & 145) == 144 && $composer.t()) {
            $composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(-877515857, $changed, -1, "com.jalvivo.uniya.world.task.TaskList.<anonymous>.<anonymous>.<anonymous> (TaskActivity.kt:666)");
        }
        // idx must index $items, and each element must be a NewbieTaskItem, or the cast fails.
        TaskActivityKt.TaskItemView((NewbieTaskItem) this.$items.get(idx), null, this.$onTaskClick, $composer, 0, 2);
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second and fourth arguments must be boxed Numbers.
        renderItem((e_2) obj, ((Number) obj2).intValue(), (f0.r_2) obj3, ((Number) obj4).intValue());
        return C_2.a;
    }
}
