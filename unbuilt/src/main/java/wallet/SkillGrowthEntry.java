/*
 * Function2 adapter that captures a charge item, an enabled flag, a click callback and an index.
 * On invoke it forwards them, with the composer and change flags, to
 * WalletKt.recomposeRoomChargeGridItem, passing null in the second position.
 */
package wallet;

import belravel.ApiManager;

import androidx.compose.runtime.Composer;

public final class SkillGrowthEntry implements kotlin.jvm.functions.Function2 {
    public final RoomChargeItemState item;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 callback;
    public final int index;

    public SkillGrowthEntry(RoomChargeItemState roomChargeGridItem, ApiManager callback, boolean enabled, kotlin.jvm.functions.Function0 onClick, int index) {
        this.item = roomChargeGridItem;
        this.enabled = enabled;
        this.callback = onClick;
        this.index = index;
    }

    /**
     * changed is cast to Integer, so any other boxed type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return WalletKt.recomposeRoomChargeGridItem(
                item,
                null,
                enabled,
                callback,
                index,
                (Composer) composer,
                (Integer) changed);
    }
}
