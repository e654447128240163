/*
 * Binds one avatar in the horizontal seat row from a BitUserInfo in the dialog's seatUsers list.
 * It shows the head portrait, and a ring when the user is selected. The dialog's seat click
 * listener and select-all button change the selection flags, then rebind this adapter.
 */
package app.invite;

import kotlin.jvm.internal.Intrinsics;

import widget.ShareDynamicState;

import resources.DrawableIds;
import app.resources.ViewIds;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeView;
import com.jalvivo.uniya.network.basbean.ChatRoomBitListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.imageloader.IconLoader;

import kotlin.Lazy;
import kotlin.LazyKt;

import widget.ClickFeedback;

public final class SeatUserAdapter extends ShareDynamicState {
    /**
     * This is the same list object as GiftSendDialog.seatUsers, which the dialog clears and
     * refills in place.
     */
    final ArrayList items;

    /**
     * i is the item layout resource; the dialog passes ResourceIds.itemSeatUser.
     */
    SeatUserAdapter(ArrayList arrayList, int i) {
        super(i, arrayList, 0, 0, 12, null);
        this.items = arrayList;
    }

    private CircleImageView findAvatarView(View itemView) { return (CircleImageView) itemView.findViewById(ViewIds.avatarView); }
    /**
     * The ring uses the same selectedMark id as the selection mark in the gift cell.
     */
    private ShapeView findSelectedRing(View itemView) { return (ShapeView) itemView.findViewById(ViewIds.selectedMark); }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ChatRoomBitListBean.BitUserInfo bitUserInfo = (ChatRoomBitListBean.BitUserInfo) item;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ClickFeedback.apply(holder.itemView);

        // The Lazy wrappers are rebuilt on each bind over the current itemView, so each lookup
        // runs at most once per bind.
        Lazy avatarViewLazy = LazyKt.lazy(() -> findAvatarView(itemView));
        Lazy selectedRingLazy = LazyKt.lazy(() -> findSelectedRing(itemView));

        // The same default avatar drawable is passed for both trailing arguments of loadImage.
        IconLoader.loadImage(getAvatarView(avatarViewLazy), bitUserInfo.getHeadPortrait(), DrawableIds.defaultAvatar, DrawableIds.defaultAvatar);

        // INVISIBLE rather than GONE keeps the ring's layout space, so avatars do not shift as the
        // selection changes.
        getSelectedRing(selectedRingLazy).setVisibility(bitUserInfo.isSelectBase() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The getters unwrap the Lazy and fail the Kotlin null check if the id is missing from the
     * cell layout.
     */
    private CircleImageView getAvatarView(Lazy lazyValue) {
        Object value = lazyValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (CircleImageView) value;
    }

    private ShapeView getSelectedRing(Lazy lazyValue) {
        Object value = lazyValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ShapeView) value;
    }
}
