package app.rentabex.ui;

import Ba.a_2;
import Ba.l_2;

import Ca.q_2;

import Ia.e_2;

import android.app.Activity;

import c1.g_2;

import com.jalvivo.uniya.network.basbean.NordaNixBean;
import com.jalvivo.uniya.network.basbean.NordaNixBuyBean;
import com.jalvivo.uniya.network.basbean.RentaBexBean;

import f0.H1_2;
import f0.b1_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;
import f0.y2_2;

import java.util.List;

import ma.C_2;

import app.nordanix.NordaNixPurchaser;

import app.obrorio.ObroRioDialogs;

import app.resources.ResourceIds2;

import v0.F_2;

/**
 * Drives the pack dialog for one selected timed offer and the reward dialog after a purchase. The
 * selection is keyed by activityId, and a null id means no pack dialog.
 */
public final class RentaBexPackController {
    private final Activity activity;
    private final b1_2 activityIdState;
    private final b1_2 buyBeanState;
    private final RentaBexEntry model;
    private final a_2 onPurchased;
    private final F_2 purchasedPacks;
    private final b1_2 purchasedPackIdState;
    private final b1_2 offerState;

    public RentaBexPackController(Activity activity, RentaBexEntry model, a_2 onPurchased) {
        q_2.h(activity, "activity");
        q_2.h(model, "model");
        q_2.h(onPurchased, "onPurchased");
        this.activity = activity;
        this.model = model;
        this.onPurchased = onPurchased;
        this.activityIdState = y2_2.j(null, null, 2, null);
        this.offerState = y2_2.j(null, null, 2, null);
        this.purchasedPackIdState = y2_2.j(null, null, 2, null);
        this.buyBeanState = y2_2.j(null, null, 2, null);
        this.purchasedPacks = y2_2.f();
    }

    /**
     * These static bridges let the handler classes in this package reach private members.
     */
    public static final void accessBuy(RentaBexPackController controller, NordaNixBean bean) {
        controller.tryBuy(bean);
    }

    public static final void accessClose(RentaBexPackController controller) {
        controller.clearSelection();
    }

    public static final RentaBexEntry accessModel(RentaBexPackController controller) {
        return controller.model;
    }

    public static final boolean accessIsPurchased(RentaBexPackController controller, NordaNixBean bean) {
        return controller.isOwned(bean);
    }

    public static final void accessSetPurchasedPackId(RentaBexPackController controller, Long packId) {
        controller.setPurchasedPackId(packId);
    }

    private final Long getPurchasedPackId() {
        return (Long) this.purchasedPackIdState.getValue();
    }

    private final void setPurchasedPackId(Long l) {
        this.purchasedPackIdState.setValue(l);
    }

    private final Long getActivityId() {
        return (Long) this.activityIdState.getValue();
    }

    private final void setActivityId(Long l) {
        this.activityIdState.setValue(l);
    }

    private final RentaBexBean getOffer() {
        return (RentaBexBean) this.offerState.getValue();
    }

    private final void setOffer(RentaBexBean rentaBexBean) {
        this.offerState.setValue(rentaBexBean);
    }

    private final NordaNixBuyBean getBuyBean() {
        return (NordaNixBuyBean) this.buyBeanState.getValue();
    }

    private final void setBuyBean(NordaNixBuyBean nordaNixBuyBean) {
        this.buyBeanState.setValue(nordaNixBuyBean);
    }

    /**
     * A pack counts as owned if the server's purchased flag is set or its id was recorded locally
     * for the current offer.
     */
    private final boolean isOwned(NordaNixBean nordaNixBean) {
        return nordaNixBean.getPurchased() || this.purchasedPacks.contains(Long.valueOf(nordaNixBean.getPackId()));
    }

    /**
     * Prefers the model's copy so refreshed data is shown. It falls back to the offer passed to
     * showOffer when the current list no longer holds it, so the dialog stays open after a refresh
     * drops the offer.
     */
    private final RentaBexBean findActiveOffer() {
        Long activityId = getActivityId();
        if (activityId != null) {
            long longValue = activityId.longValue();
            RentaBexBean findOffer = this.model.findOffer(longValue);
            return findOffer == null ? getOffer() : findOffer;
        }
        return null;
    }

    private final void clearSelection() {
        setActivityId(null);
        setOffer(null);
    }

    /**
     * Local purchase marks belong to one offer, so they are cleared when another offer is shown.
     * An in-flight purchase id is left as it is.
     */
    public final void showOffer(RentaBexBean offer) {
        q_2.h(offer, "offer");
        setOffer(offer);
        setActivityId(Long.valueOf(offer.getActivityId()));
        this.purchasedPacks.clear();
    }

    public final boolean isSameActivity(Activity other) {
        q_2.h(other, "other");
        return this.activity == other;
    }

    /**
     * Shows the pack dialog for the active offer, then the reward dialog when a buy result is
     * held. Both can appear in the same pass.
     */
    public final void renderContent(r_2 composer, int i) {
        r_2 restartComposer = composer.q(-1620246485);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (restartComposer.l(this) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((dirty & 3) == 2 && restartComposer.t()) {
            restartComposer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1620246485, dirty, -1, "com.jalvivo.uniya.world.rentabex.RentaBexPackController.Content (RentaBexPackController.kt:84)");
            }
            RentaBexBean findActiveOffer = findActiveOffer();
            restartComposer.W(-1322514263);
            if (findActiveOffer != null) {
                long remainingFor = this.model.remainingFor(findActiveOffer);
                restartComposer.W(-1322508818);
                boolean changedPurchased = restartComposer.l(this);
                Object rememberedPurchased = restartComposer.f();
                // Each handler is built only when the changed flag is set or the stored value is
                // r_2.a.a(). Otherwise the earlier instance is reused, so the dialog gets the same
                // handler objects across renders.
                if (changedPurchased || rememberedPurchased == r_2.a.a()) {
                    rememberedPurchased = new PurchasedCheck(this);
                    restartComposer.M(rememberedPurchased);
                }
                e_2 purchasedFunction = (e_2) rememberedPurchased;
                restartComposer.L();
                l_2 isPurchased = (l_2) purchasedFunction;
                Long purchasedPackId = getPurchasedPackId();
                restartComposer.W(-1322506138);
                boolean changedBuy = restartComposer.l(this);
                Object rememberedBuy = restartComposer.f();
                if (changedBuy || rememberedBuy == r_2.a.a()) {
                    rememberedBuy = new BuyPack(this);
                    restartComposer.M(rememberedBuy);
                }
                e_2 buyFunction = (e_2) rememberedBuy;
                restartComposer.L();
                l_2 onBuy = (l_2) buyFunction;
                restartComposer.W(-1322505080);
                boolean changedClose = restartComposer.l(this);
                Object rememberedClose = restartComposer.f();
                if (changedClose || rememberedClose == r_2.a.a()) {
                    rememberedClose = new ClosePack(this);
                    restartComposer.M(rememberedClose);
                }
                e_2 closeFunction = (e_2) rememberedClose;
                restartComposer.L();
                RentaBexViewsKt.renderPackDialog(findActiveOffer, remainingFor, isPurchased, purchasedPackId, onBuy, (a_2) closeFunction, restartComposer, 0);
            }
            restartComposer.L();
            NordaNixBuyBean buyBean = getBuyBean();
            if (buyBean != null) {
                List rewards = buyBean.getRewards();
                // Null rewards become an empty list before the dialog is shown.
                if (rewards == null) {
                    rewards = na.t_2.m();
                }
                restartComposer.W(751329650);
                boolean changedDismiss = restartComposer.l(this);
                Object rememberedDismiss = restartComposer.f();
                if (changedDismiss || rememberedDismiss == r_2.a.a()) {
                    RentaBexPackController controller = this;
                    // Dismissing clears buyBean, so the reward branch is skipped afterwards.
                    rememberedDismiss = (a_2) () -> clearBuyBean(controller);
                    restartComposer.M(rememberedDismiss);
                }
                a_2 onDismiss = (a_2) rememberedDismiss;
                restartComposer.L();
                ObroRioDialogs.showClaimSuccessDialog("", rewards, onDismiss, g_2.a(ResourceIds2.timed_offer_purchase_reward_bottom, restartComposer, 0), g_2.a(ResourceIds2.timed_offer_purchase_reward_fallback_title, restartComposer, 0), restartComposer, 6, 0);
            }
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = restartComposer.y();
        if (scope != null) {
            // Registers a rerun that calls renderContent again with the same controller, passing i
            // with its lowest bit set.
            scope.a((nextComposer, changed) -> Content$lambda$4(this, i, (r_2) nextComposer, (Integer) changed));
        }
    }

    private static final C_2 clearBuyBean(RentaBexPackController controller) {
        controller.setBuyBean(null);
        return C_2.a;
    }

    /**
     * Ignored when no offer is active, a purchase is already in flight, the pack is owned, or the
     * offer has run out.
     */
    private final void tryBuy(NordaNixBean bean) {
        RentaBexBean offer = findActiveOffer();
        if (offer == null || getPurchasedPackId() != null || isOwned(bean) || this.model.remainingFor(offer) <= 0) {
            return;
        }
        // Set before the purchase starts so repeated taps are rejected by the guard above. Only
        // onFinished clears it.
        setPurchasedPackId(bean.getPackId());
        NordaNixPurchaser.INSTANCE.purchase(this.activity, bean, offer.getActivityId(), new NordaNixPurchaser.PurchaseCallbacks() {
            @Override
            public void onFinished() {
                RentaBexPackController.this.setPurchasedPackId(null);
            }

            @Override
            public void onClose() {
                // Refetches after the purchase screen closes so the offer list is reloaded from
                // the server.
                RentaBexPackController.this.model.fetchCurrent();
            }
        });
    }

    private static final C_2 Content$lambda$4(RentaBexPackController rentaBexPackController, int i, r_2 composer, int changed) {
        rentaBexPackController.renderContent(composer, H1_2.a(i | 1));
        return C_2.a;
    }
}
