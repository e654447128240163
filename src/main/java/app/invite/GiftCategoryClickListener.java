/*
 * Handles taps on category tabs. A tap moves the single selection to the tapped category, redraws
 * the strip, and switches the gift grid to that category's gifts through
 * GiftSendDialog.showGiftListOf. The listener shares the categories list with the dialog and the
 * category adapter, so all three see the same selection flags.
 */
package app.invite;

import kotlin.jvm.internal.Intrinsics;

import widget.ShareDynamicState;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.uniya.network.basbean.GiftListInfoBean;

import java.util.ArrayList;
import java.util.Iterator;

public final class GiftCategoryClickListener implements ShareDynamicState.OnItemClickListener {
    final ArrayList items;
    final GiftSendDialog dialog;

    GiftCategoryClickListener(ArrayList arrayList, GiftSendDialog owner) {
        this.items = arrayList;
        this.dialog = owner;
    }

    @Override
    public void onItemClick(int i, RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        GiftListInfoBean giftListInfoBean = (GiftListInfoBean) item;
        // Tapping the tab that is already selected does nothing, so the gift grid and the gift
        // picked in it are kept.
        if (giftListInfoBean.isSelectBase()) {
            return;
        }
        // Every flag is cleared before the tapped one is set, so exactly one category ends up
        // selected.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ((GiftListInfoBean) it.next()).setSelectBase(false);
        }
        giftListInfoBean.setSelectBase(true);
        // The adapter is null only before the dialog's initView has run, and then the redraw is
        // skipped.
        ShareDynamicState categoryAdapter = GiftSendDialog.categoryAdapterOf(this.dialog);
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
        GiftSendDialog owner = this.dialog;
        ArrayList<GiftListInfoBean.GiftListBean> giftList = giftListInfoBean.getGiftList();
        Intrinsics.checkNotNullExpressionValue(giftList, "getGiftList(...)");
        // showGiftList replaces the dialog's gift list and selects its first gift, so a gift
        // picked in the previous category is dropped.
        GiftSendDialog.showGiftListOf(owner, giftListInfoBean, giftList);
    }

    @Override
    public void onItemLongClick(int i, RecyclerView.ViewHolder holder) {
        // A long press falls back to the interface's default handling.
        ShareDynamicState.OnItemClickListener.DefaultImpls.onItemLongClick(this, i, holder);
    }
}
