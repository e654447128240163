/*
 * Binds one tab of the horizontal category strip from a GiftListInfoBean in the dialog's
 * categories list. It shows the category name and marks the selected tab with the selected state
 * and an indicator. GiftCategoryClickListener moves the selection, then asks for a rebind.
 */
package app.invite;

import kotlin.jvm.internal.Intrinsics;

import widget.ShareDynamicState;

import app.resources.ViewIds;

import widget.ClickFeedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.uniya.network.basbean.GiftListInfoBean;
import com.jalvivo.uniya.network.view.TextViewApp;

import java.util.ArrayList;

public final class GiftCategoryAdapter extends ShareDynamicState {
    final ArrayList items;

    GiftCategoryAdapter(ArrayList arrayList, int i) {
        super(i, arrayList, 0, 0, 12, null);
        this.items = arrayList;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position indexes the shared categories list, which the dialog refills in place when
        // a gift list loads.
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        GiftListInfoBean giftListInfoBean = (GiftListInfoBean) item;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ClickFeedback.apply(holder.itemView);
        // The views are looked up directly on each bind, and a missing id fails the Kotlin null
        // check.
        View nameView = itemView.findViewById(ViewIds.categoryName);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        TextViewApp textViewApp = (TextViewApp) nameView;
        View indicatorView = itemView.findViewById(ViewIds.categoryIndicator);
        Intrinsics.checkNotNullExpressionValue(indicatorView, "findViewById(...)");

        textViewApp.setBoldBySelected(true);
        // The selected state follows the bean, so the tab that was selected before loses it on the
        // next rebind.
        textViewApp.setSelected(giftListInfoBean.isSelectBase());
        textViewApp.setText(giftListInfoBean.getCategoryName());
        // INVISIBLE keeps the indicator's space, so the tab layout does not shift when the
        // selection moves.
        indicatorView.setVisibility(giftListInfoBean.isSelectBase() ? View.VISIBLE : View.INVISIBLE);
    }
}
