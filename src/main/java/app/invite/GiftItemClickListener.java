/*
 * Handles taps in the gift grid. A tap moves the single selected flag to the tapped GiftListBean
 * and rebinds the grid; the flagged bean is the one GiftSendDialog's send click and findGiftPrice
 * act on.
 */
package app.invite;

import kotlin.jvm.internal.Intrinsics;

import widget.ShareDynamicState;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.uniya.network.basbean.GiftListInfoBean;

import java.util.ArrayList;
import java.util.Iterator;

public final class GiftItemClickListener implements ShareDynamicState.OnItemClickListener {
    final ArrayList items;
    final GiftAdapter adapter;

    GiftItemClickListener(ArrayList arrayList, GiftAdapter giftAdapter) {
        this.items = arrayList;
        this.adapter = giftAdapter;
    }

    @Override
    public void onItemClick(int i, RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        GiftListInfoBean.GiftListBean giftListBean = (GiftListInfoBean.GiftListBean) item;
        // Tapping the gift that is already selected returns early, so no rebind happens.
        if (giftListBean.isSelectBase()) {
            return;
        }
        // Clearing every flag before setting one keeps at most one gift selected, which the send
        // path depends on.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((GiftListInfoBean.GiftListBean) it.next()).setSelectBase(false);
        }
        giftListBean.setSelectBase(true);
        // A full rebind refreshes the marks of both the old and the new selection.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongClick(int i, RecyclerView.ViewHolder holder) {
        ShareDynamicState.OnItemClickListener.DefaultImpls.onItemLongClick(this, i, holder);
    }
}
