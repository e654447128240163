/*
 * Binds one cell of the gift grid. Each bindItem call reads the GiftListBean at the position from
 * the list it shares with GiftSendDialog, then fills in the name, the formatted price, two images
 * and the selection mark. Views are reached through Lazy wrappers built for that bind, so each
 * findViewById runs at most once per bind, and only for views that are read. Selection lives in
 * the beans themselves: GiftItemClickListener and the dialog's showGiftList change the flags, then
 * ask this adapter to rebind.
 */
package app.invite;

import kotlin.jvm.internal.Intrinsics;

import widget.ShareDynamicState;

import app.resources.ViewIds;

import widget.ClickFeedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeView;
import com.jalvivo.uniya.network.basbean.GiftListInfoBean;
import com.jalvivo.uniya.network.util.FormatUtils;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.DebugLog;
import com.jalvivo.uniya.network.view.TextViewApp;

import java.util.ArrayList;

import app.imageloader.IconLoader;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GiftAdapter extends ShareDynamicState {
    /**
     * This is the same list object the dialog holds as gifts. The dialog's clear and addAll, and
     * the click listener's flag changes, reach this adapter through this reference.
     */
    final ArrayList items;
    /**
     * The owner is read only for its log tag when the icon URL is logged.
     */
    final GiftSendDialog owner;

    /**
     * i is the item layout resource handed to the base adapter; the dialog passes
     * ResourceIds.header.
     */
    GiftAdapter(ArrayList arrayList, GiftSendDialog owner, int i) {
        super(i, arrayList, 0, 0, 12, null);
        this.items = arrayList;
        this.owner = owner;
    }

    /**
     * Each finder looks up one child of the cell by id. The cast throws if the layout holds a
     * different view type under that id.
     */
    private ImageView findAvatarImage(View itemView) { return (ImageView) itemView.findViewById(ViewIds.avatarImage); }
    private TextViewApp findNameText(View itemView) { return (TextViewApp) itemView.findViewById(ViewIds.nameText); }
    private ImageView findGiftIcon(View itemView) { return (ImageView) itemView.findViewById(ViewIds.giftIcon); }
    private RelativeLayout findItemContainer(View itemView) { return (RelativeLayout) itemView.findViewById(ViewIds.itemContainer); }
    private TextViewApp findPriceText(View itemView) { return (TextViewApp) itemView.findViewById(ViewIds.priceText); }
    private ImageView findBadge(View itemView) { return (ImageView) itemView.findViewById(ViewIds.badge); }
    private ShapeView findSelectedMark(View itemView) { return (ShapeView) itemView.findViewById(ViewIds.selectedMark); }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position must lie within items. The list can change between binds because the dialog
        // replaces its contents in place.
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        GiftListInfoBean.GiftListBean giftListBean = (GiftListInfoBean.GiftListBean) item;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Click feedback is applied on every bind, so a recycled itemView gets it again.
        ClickFeedback.apply(holder.itemView);

        GiftSendDialog owner = this.owner;
        // This wrapper is created but never read, so the container lookup never runs.
        LazyKt.lazy(() -> findItemContainer(itemView));
        // A fresh Lazy is built for each bind over the current itemView, so a lookup never reaches
        // a view from another cell.
        Lazy selectedMarkLazy = LazyKt.lazy(() -> findSelectedMark(itemView));
        Lazy avatarImageLazy = LazyKt.lazy(() -> findAvatarImage(itemView));
        Lazy nameTextLazy = LazyKt.lazy(() -> findNameText(itemView));
        Lazy giftIconLazy = LazyKt.lazy(() -> findGiftIcon(itemView));
        Lazy priceTextLazy = LazyKt.lazy(() -> findPriceText(itemView));
        Lazy badgeLazy = LazyKt.lazy(() -> findBadge(itemView));

        DebugLog.INSTANCE.logImage(owner.getLogTag(), "礼物icon", giftListBean.getUrl());

        // GONE takes the mark out of the layout for unselected gifts. After showGiftList or a tap,
        // at most one gift in the list has the flag set.
        getSelectedMark(selectedMarkLazy).setVisibility(giftListBean.isSelectBase() ? View.VISIBLE : View.GONE);
        getNameText(nameTextLazy).setText(giftListBean.getName());
        IconLoader.load(getAvatarImage(avatarImageLazy), giftListBean.getUrl());
        // The price goes through formatNumber with a DecimalFormat built from "0.00". With that
        // pattern, 5 formats as 5.00 and 2.5 as 2.50.
        getPriceText(priceTextLazy).setText(MessageUtil.INSTANCE.formatNumber(giftListBean.getPrice(), false, FormatUtils.INSTANCE.createDecimalFormat("0.00")));
        IconLoader.load(getGiftIcon(giftIconLazy), giftListBean.getGifIcon());

        // The badge is hidden for every gift, whatever the bean holds.
        getBadge(badgeLazy).setVisibility(View.GONE);
        getBadge(badgeLazy).setOnClickListener(view -> onBadgeClick(view));
    }

    private static void onBadgeClick(View view) {
    }

    /**
     * The getters unwrap a Lazy and fail the Kotlin null check if findViewById found no view.
     */
    private ImageView getAvatarImage(Lazy lazyValue) {
        Object value = lazyValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    private TextViewApp getNameText(Lazy lazyValue) {
        Object value = lazyValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private ImageView getGiftIcon(Lazy lazyValue) {
        Object value = lazyValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    private TextViewApp getPriceText(Lazy lazyValue) {
        Object value = lazyValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private ImageView getBadge(Lazy lazyValue) {
        Object value = lazyValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    private ShapeView getSelectedMark(Lazy lazyValue) {
        Object value = lazyValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ShapeView) value;
    }
}
