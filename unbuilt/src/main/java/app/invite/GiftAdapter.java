package app.invite;

import Ca.q_2;

import adapter.ShareDynamicState;

import app.resources.ViewIds;

import adjustTemperature.TemperatureAdjuster;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeView;
import com.jalvivo.uniya.network.basbean.GiftListInfoBean;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.DebugLog;
import com.jalvivo.uniya.network.view.TextViewApp;

import java.util.ArrayList;

import helper.IconLoader;

import ma.g_2;
import ma.h_2;

/**
 * Binds gift tiles from the dialog's gifts list. The owner is used only for its log tag.
 */
public final class GiftAdapter extends ShareDynamicState {
    final ArrayList items;
    final GiftSendDialog owner;

    GiftAdapter(ArrayList arrayList, GiftSendDialog owner, int i) {
        super(i, arrayList, 0, 0, 12, null);
        this.items = arrayList;
        this.owner = owner;
    }

    private ImageView findAvatarImage(View itemView) { return (ImageView) itemView.findViewById(ViewIds.avatarImage); }
    private TextViewApp findNameText(View itemView) { return (TextViewApp) itemView.findViewById(ViewIds.nameText); }
    private ImageView findGiftIcon(View itemView) { return (ImageView) itemView.findViewById(ViewIds.giftIcon); }
    private RelativeLayout findItemContainer(View itemView) { return (RelativeLayout) itemView.findViewById(ViewIds.itemContainer); }
    private TextViewApp findPriceText(View itemView) { return (TextViewApp) itemView.findViewById(ViewIds.priceText); }
    private ImageView findBadge(View itemView) { return (ImageView) itemView.findViewById(ViewIds.badge); }
    private ShapeView findSelectedMark(View itemView) { return (ShapeView) itemView.findViewById(ViewIds.selectedMark); }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int i) {
        q_2.h(holder, "holder");
        Object item = this.items.get(i);
        q_2.g(item, "get(...)");
        GiftListInfoBean.GiftListBean giftListBean = (GiftListInfoBean.GiftListBean) item;
        View itemView = holder.itemView;
        q_2.g(itemView, "itemView");
        TemperatureAdjuster.adjust(holder.itemView);

        GiftSendDialog owner = this.owner;
        h_2.a(() -> findItemContainer(itemView));
        g_2 selectedMarkLazy = h_2.a(() -> findSelectedMark(itemView));
        g_2 avatarImageLazy = h_2.a(() -> findAvatarImage(itemView));
        g_2 nameTextLazy = h_2.a(() -> findNameText(itemView));
        g_2 giftIconLazy = h_2.a(() -> findGiftIcon(itemView));
        g_2 priceTextLazy = h_2.a(() -> findPriceText(itemView));
        g_2 badgeLazy = h_2.a(() -> findBadge(itemView));

        DebugLog.INSTANCE.logImage(owner.getLogTag(), "礼物icon", giftListBean.getUrl());

        // The mark is GONE when unselected, so it takes no space on unselected tiles.
        getSelectedMark(selectedMarkLazy).setVisibility(giftListBean.isSelectBase() ? View.VISIBLE : View.GONE);
        getNameText(nameTextLazy).setText(giftListBean.getName());
        // The avatar slot shows the gift url and the gift icon slot shows gifIcon.
        IconLoader.load(getAvatarImage(avatarImageLazy), giftListBean.getUrl());
        // The price uses the same number formatter as the balance text.
        getPriceText(priceTextLazy).setText(MessageUtil.formatNumber$default(MessageUtil.INSTANCE, giftListBean.getPrice(), false, null, 6, null));
        IconLoader.load(getGiftIcon(giftIconLazy), giftListBean.getGifIcon());

        // The badge is hidden on every bind, so its click handler never fires from a visible
        // badge.
        getBadge(badgeLazy).setVisibility(View.GONE);
        getBadge(badgeLazy).setOnClickListener(view -> onBadgeClick(view));
    }

    private static void onBadgeClick(View view) {
    }

    private ImageView getAvatarImage(g_2 lazyValue) {
        Object value = lazyValue.getValue();
        q_2.g(value, "getValue(...)");
        return (ImageView) value;
    }

    private TextViewApp getNameText(g_2 lazyValue) {
        Object value = lazyValue.getValue();
        q_2.g(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private ImageView getGiftIcon(g_2 lazyValue) {
        Object value = lazyValue.getValue();
        q_2.g(value, "getValue(...)");
        return (ImageView) value;
    }

    private TextViewApp getPriceText(g_2 lazyValue) {
        Object value = lazyValue.getValue();
        q_2.g(value, "getValue(...)");
        return (TextViewApp) value;
    }

    private ImageView getBadge(g_2 lazyValue) {
        Object value = lazyValue.getValue();
        q_2.g(value, "getValue(...)");
        return (ImageView) value;
    }

    private ShapeView getSelectedMark(g_2 lazyValue) {
        Object value = lazyValue.getValue();
        q_2.g(value, "getValue(...)");
        return (ShapeView) value;
    }
}
