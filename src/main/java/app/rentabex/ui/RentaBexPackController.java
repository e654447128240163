/*
 * Drives the timed-offer pack dialog and the post-purchase reward dialog for one Activity.
 * showOffer selects an offer. During composition, renderContent looks up the live version of that
 * offer in RentaBexEntry, shows the pack dialog with its countdown, and shows a claim-success
 * dialog while a buy result is stored. The dialog calls back through function objects for buying,
 * closing and ownership checks. tryBuy starts a purchase through NordaNixPurchaser, holds the pack
 * as pending until the purchase finishes, and asks the model to refetch when the purchase UI
 * closes. Selection, the pending pack and the buy result are snapshot state, so changing them
 * redraws the dialogs.
 */
package app.rentabex.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KFunction;

import android.app.Activity;

import androidx.compose.ui.res.StringResources_androidKt;

import com.jalvivo.uniya.network.basbean.NordaNixBean;
import com.jalvivo.uniya.network.basbean.NordaNixBuyBean;
import com.jalvivo.uniya.network.basbean.RentaBexBean;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.Unit;

import app.nordanix.NordaNixPurchaser;

import app.obrorio.ObroRioDialogs;

import app.resources.ResourceIds2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class RentaBexPackController {
    /**
     * Purchases launch from this Activity, and isSameActivity compares against it by identity.
     */
    private final Activity activity;
    /**
     * Activity id of the selected offer; null means no pack dialog is shown.
     */
    private final MutableState activityIdState;
    private final MutableState buyBeanState;
    private final RentaBexEntry model;
    private final Function0 onPurchased;
    /**
     * Pack ids counted as owned besides those flagged by the bean itself; cleared each time
     * showOffer selects an offer.
     */
    private final SnapshotStateList purchasedPacks;
    /**
     * Pack id of the purchase in progress; while it is non-null, tryBuy ignores further taps until
     * onFinished clears it.
     */
    private final MutableState purchasedPackIdState;
    /**
     * The offer as passed to showOffer, used when the model no longer lists that activity id.
     */
    private final MutableState offerState;

    public RentaBexPackController(Activity activity, RentaBexEntry model, Function0 onPurchased) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onPurchased, "onPurchased");
        this.activity = activity;
        this.model = model;
        this.onPurchased = onPurchased;
        this.activityIdState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.offerState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.purchasedPackIdState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.buyBeanState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.purchasedPacks = SnapshotStateKt.mutableStateListOf();
    }

    /**
     * Static bridges that let the function objects in this package reach private members of the
     * controller.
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
     * A pack is owned when the bean reports it purchased or its id is in purchasedPacks; the id is
     * boxed to Long to match the list's elements.
     */
    private final boolean isOwned(NordaNixBean nordaNixBean) {
        return nordaNixBean.getPurchased() || this.purchasedPacks.contains(Long.valueOf(nordaNixBean.getPackId()));
    }

    /**
     * Prefers the model's current copy of the selected offer and falls back to the stored one if
     * the offer dropped out of the list. With no selection it returns null.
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

    /**
     * Hides the pack dialog; the pending purchase id and purchasedPacks are left unchanged.
     */
    private final void clearSelection() {
        setActivityId(null);
        setOffer(null);
    }

    /**
     * Selecting an offer also forgets the packs recorded as owned for the previous one.
     */
    public final void showOffer(RentaBexBean offer) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        setOffer(offer);
        setActivityId(Long.valueOf(offer.getActivityId()));
        this.purchasedPacks.clear();
    }

    public final boolean isSameActivity(Activity other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return this.activity == other;
    }

    /**
     * When the caller supplies no change info in bits 1 and 2 of i, changedInstance decides,
     * giving 4 if this controller changed and 2 if not. The body is skipped only when dirty & 3
     * equals 2 and the composer allows skipping, so a set bit 0 always forces it to run.
     */
    public final void renderContent(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(-1620246485);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (restartComposer.changedInstance(this) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1620246485, dirty, -1, "com.jalvivo.uniya.world.rentabex.RentaBexPackController.Content (RentaBexPackController.kt:84)");
            }
            RentaBexBean findActiveOffer = findActiveOffer();
            restartComposer.startReplaceGroup(-1322514263);
            // The pack dialog is drawn only while an offer is selected, and the remaining time is
            // recomputed from the model's clock on every render.
            if (findActiveOffer != null) {
                long remainingFor = this.model.remainingFor(findActiveOffer);
                restartComposer.startReplaceGroup(-1322508818);
                boolean changedPurchased = restartComposer.changedInstance(this);
                Object rememberedPurchased = restartComposer.rememberedValue();
                // Each handler is built only when the changed flag is set or the stored value is
                // Composer.Companion.getEmpty(). Otherwise the earlier instance is reused, so the
                // dialog gets the same handler objects across renders.
                if (changedPurchased || rememberedPurchased == Composer.Companion.getEmpty()) {
                    rememberedPurchased = new PurchasedCheck(this);
                    restartComposer.updateRememberedValue(rememberedPurchased);
                }
                KFunction purchasedFunction = (KFunction) rememberedPurchased;
                restartComposer.endReplaceGroup();
                Function1 isPurchased = (Function1) purchasedFunction;
                // A non-null value is the pack whose purchase is still in flight.
                Long purchasedPackId = getPurchasedPackId();
                restartComposer.startReplaceGroup(-1322506138);
                boolean changedBuy = restartComposer.changedInstance(this);
                Object rememberedBuy = restartComposer.rememberedValue();
                if (changedBuy || rememberedBuy == Composer.Companion.getEmpty()) {
                    rememberedBuy = new BuyPack(this);
                    restartComposer.updateRememberedValue(rememberedBuy);
                }
                KFunction buyFunction = (KFunction) rememberedBuy;
                restartComposer.endReplaceGroup();
                Function1 onBuy = (Function1) buyFunction;
                restartComposer.startReplaceGroup(-1322505080);
                boolean changedClose = restartComposer.changedInstance(this);
                Object rememberedClose = restartComposer.rememberedValue();
                if (changedClose || rememberedClose == Composer.Companion.getEmpty()) {
                    rememberedClose = new ClosePack(this);
                    restartComposer.updateRememberedValue(rememberedClose);
                }
                KFunction closeFunction = (KFunction) rememberedClose;
                restartComposer.endReplaceGroup();
                RentaBexViewsKt.RentaBexPackDialog(findActiveOffer, remainingFor, isPurchased, purchasedPackId, onBuy, (Function0) closeFunction, restartComposer, 0);
            }
            restartComposer.endReplaceGroup();
            // The reward dialog appears whenever a buy result is stored, separately from the pack
            // dialog; missing rewards become an empty list.
            NordaNixBuyBean buyBean = getBuyBean();
            if (buyBean != null) {
                List rewards = buyBean.getRewards();
                if (rewards == null) {
                    rewards = kotlin.collections.CollectionsKt.emptyList();
                }
                restartComposer.startReplaceGroup(751329650);
                boolean changedDismiss = restartComposer.changedInstance(this);
                Object rememberedDismiss = restartComposer.rememberedValue();
                if (changedDismiss || rememberedDismiss == Composer.Companion.getEmpty()) {
                    RentaBexPackController controller = this;
                    // Dismissing the dialog clears the stored result, which drops the dialog on
                    // the next render.
                    rememberedDismiss = (Function0) () -> clearBuyBean(controller);
                    restartComposer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                restartComposer.endReplaceGroup();
                ObroRioDialogs.showClaimSuccessDialog("", rewards, onDismiss, StringResources_androidKt.stringResource(ResourceIds2.timed_offer_purchase_reward_bottom, restartComposer, 0), StringResources_androidKt.stringResource(ResourceIds2.timed_offer_purchase_reward_fallback_title, restartComposer, 0), restartComposer, 6, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope when this body can be restarted; registering
        // restartRenderContent lets Compose rerun only this method when state it read changes.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, changed) -> restartRenderContent(this, i, (Composer) nextComposer, (Integer) changed));
        }
    }

    private static final Unit clearBuyBean(RentaBexPackController controller) {
        controller.setBuyBean(null);
        return Unit.INSTANCE;
    }

    /**
     * The tap is ignored when no offer is selected, another purchase is pending, the pack is
     * already owned or the offer's time is up. purchasedPackId is set before the purchaser is
     * called, so a second tap during the purchase flow is blocked.
     */
    private final void tryBuy(NordaNixBean bean) {
        RentaBexBean offer = findActiveOffer();
        if (offer == null || getPurchasedPackId() != null || isOwned(bean) || this.model.remainingFor(offer) <= 0) {
            return;
        }
        setPurchasedPackId(bean.getPackId());
        NordaNixPurchaser.INSTANCE.purchase(this.activity, bean, offer.getActivityId(), new NordaNixPurchaser.PurchaseCallbacks() {
            @Override
            public void onFinished() {
                // Clearing the pending id lets the user buy again.
                RentaBexPackController.this.setPurchasedPackId(null);
            }

            @Override
            public void onClose() {
                // Offers are refetched when the purchase UI closes, so ownership and timing come
                // back from the server.
                RentaBexPackController.this.model.fetchCurrent();
            }
        });
    }

    /**
     * Reruns renderContent when Compose restarts this scope, passing the original flags with bit 0
     * set through updateChangedFlags.
     */
    private static final Unit restartRenderContent(RentaBexPackController rentaBexPackController, int i, Composer composer, int changed) {
        rentaBexPackController.renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
