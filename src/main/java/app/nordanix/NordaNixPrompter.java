/*
 * Fetches a gift-pack offer for one placement and shows it as a Compose popup laid over the host
 * activity. fetchPrompt asks the API for a pack, maps its template key to a GiftGridTemplate and,
 * if the activity is still alive, stores both in snapshot state and attaches a ComposeView through
 * ensureHost. That view redraws from the state: the popup appears while a pack and template are
 * set, and a reward dialog while a buy result is set. buy hands the pack to NordaNixPurchaser;
 * closing either view clears its state, and the host view is detached once both are empty.
 */
package app.nordanix;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.StringResources_androidKt;
import app.obrorio.ObroRioDialogs;
import app.resources.ResourceIds2;
import com.jalvivo.uniya.network.basbean.NordaNixBean;
import com.jalvivo.uniya.network.basbean.NordaNixBuyBean;
import com.jalvivo.uniya.network.basbean.NordaNixPromptBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.measure.ActivityGuard;

public final class NordaNixPrompter {
  public static final int $stable = 8;

  public static final NordaNixPrompter.Companion Companion = new NordaNixPrompter.Companion();

  private final ComponentActivity activity;

  private final String placement;

  private final Function0<Unit> onPurchased;

  /**
   * Kept in Compose snapshot state so the host view's content, which reads these values,
   * recomposes when they are set; the structural policy skips a set whose value equals the current
   * one.
   */
  private final MutableState pack$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

  private final MutableState template$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

  private final MutableState purchased$delegate = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());

  private final MutableState purchaseInProgress$delegate = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());

  private final MutableState buyResult$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

  /**
   * Overlay view currently attached to the activity, or null; ensureHost creates one when null and
   * maybeRemoveHost clears it.
   */
  private ComposeView hostView;

  /**
   * Set while a prompt request is outstanding so repeated fetchPrompt calls start no second
   * request; each of the three observer callbacks resets it.
   */
  private boolean requestInFlight;

  public NordaNixPrompter(ComponentActivity activity, String placement, Function0<Unit> onPurchased) {
    this.activity = activity;
    this.placement = placement;
    this.onPurchased = onPurchased;
  }

  /**
   * When the 4 bit of mask is set, onPurchased is replaced by a callback that does nothing and
   * returns Unit.
   */
  public NordaNixPrompter(ComponentActivity activity, String placement, Function0<Unit> onPurchased, int mask, DefaultConstructorMarker marker) {
    this(activity, placement, (mask & 4) != 0 ? () -> returnUnit() : onPurchased);
  }

  private final NordaNixBuyBean getBuyResult() {
    return (NordaNixBuyBean)this.buyResult$delegate.getValue();
  }

  private final NordaNixBean getPack() {
    return (NordaNixBean)this.pack$delegate.getValue();
  }

  private final GiftGridTemplate getTemplate() {
    return (GiftGridTemplate)this.template$delegate.getValue();
  }

  /**
   * Detaches the overlay once neither the popup nor the reward dialog has anything to show; while
   * either state is set, the view stays.
   */
  private final void maybeRemoveHost() {
    if(getPack() == null && getBuyResult() == null) {
      ComposeView host = this.hostView;
      if(host != null) {
        this.hostView = null;
        // hostView is cleared at once so a later ensureHost builds a new view, while the removal
        // itself is posted to the view's message queue and runs after the current call returns.
        host.post(() -> removeFromParent(host));
      }
    }
  }

  /**
   * Removes the view when its parent is a ViewGroup; a detached view is left as it is.
   */
  private static final void removeFromParent(ComposeView view) {
    ViewParent parent = view.getParent();
    ViewGroup group = null;
    if(parent instanceof ViewGroup) {
      group = (ViewGroup)parent;
    }
    if(group != null) {
      group.removeView(view);
    }
  }

  private final void setBuyResult(NordaNixBuyBean buyResult) {
    this.buyResult$delegate.setValue(buyResult);
  }

  private final void setPack(NordaNixBean pack) {
    this.pack$delegate.setValue(pack);
  }

  private final void setPurchaseInProgress(boolean purchaseInProgress) {
    this.purchaseInProgress$delegate.setValue(purchaseInProgress);
  }

  private final void setPurchased(boolean purchased) {
    this.purchased$delegate.setValue(purchased);
  }

  private final void setTemplate(GiftGridTemplate template) {
    this.template$delegate.setValue(template);
  }

  /**
   * Static bridges that let other classes, such as the action classes, reach this class's private
   * members.
   */
  public static final void access$buy(NordaNixPrompter prompter) {
    prompter.buy();
  }

  public static final void access$closePopup(NordaNixPrompter prompter) {
    prompter.closePopup();
  }

  public static final void access$closeSuccess(NordaNixPrompter prompter) {
    prompter.closeSuccess();
  }

  public static final void access$ensureHost(NordaNixPrompter prompter) {
    prompter.ensureHost();
  }

  public static final ComponentActivity access$getActivity$p(NordaNixPrompter prompter) {
    return prompter.activity;
  }

  public static final boolean access$getPurchaseInProgress(NordaNixPrompter prompter) {
    return prompter.getPurchaseInProgress();
  }

  public static final NordaNixBean access$getPack(NordaNixPrompter prompter) {
    return prompter.getPack();
  }

  public static final String access$getPlacement$p(NordaNixPrompter prompter) {
    return prompter.placement;
  }

  public static final boolean access$getPurchased(NordaNixPrompter prompter) {
    return prompter.getPurchased();
  }

  public static final NordaNixBuyBean access$getBuyResult(NordaNixPrompter prompter) {
    return prompter.getBuyResult();
  }

  public static final GiftGridTemplate access$getTemplate(NordaNixPrompter prompter) {
    return prompter.getTemplate();
  }

  public static final void access$setPurchaseInProgress(NordaNixPrompter prompter, boolean purchaseInProgress) {
    prompter.setPurchaseInProgress(purchaseInProgress);
  }

  public static final void access$setPack(NordaNixPrompter prompter, NordaNixBean pack) {
    prompter.setPack(pack);
  }

  public static final void access$setPurchased(NordaNixPrompter prompter, boolean purchased) {
    prompter.setPurchased(purchased);
  }

  public static final void access$setRequestInFlight$p(NordaNixPrompter prompter, boolean requestInFlight) {
    prompter.requestInFlight = requestInFlight;
  }

  public static final void access$setTemplate(NordaNixPrompter prompter, GiftGridTemplate template) {
    prompter.setTemplate(template);
  }

  /**
   * Starts a purchase only when a pack is shown, no purchase is running and the pack is not
   * already purchased; otherwise the tap is ignored, so a double tap cannot start two flows.
   */
  private final void buy() {
    NordaNixBean pack = getPack();
    if(pack != null && !getPurchaseInProgress() && !getPurchased()) {
      setPurchaseInProgress(true);
      // No reference id is passed; onFinished clears the in-progress flag so the popup accepts
      // another tap, and onClose hides the popup.
      NordaNixPurchaser.INSTANCE.purchase(this.activity, pack, null, new NordaNixPurchaser.PurchaseCallbacks() {
            @Override
            public void onFinished() {
              setPurchaseInProgress(false);
            }

            @Override
            public void onClose() {
              closePopup();
            }
          });
    }
  }

  /**
   * Hides the popup by clearing the pack, then detaches the host if the reward dialog is not
   * showing either.
   */
  private final void closePopup() {
    setPack(null);
    maybeRemoveHost();
  }

  /**
   * Dismisses the reward dialog by clearing the buy result, then detaches the host if the popup is
   * not showing either.
   */
  private final void closeSuccess() {
    setBuyResult(null);
    maybeRemoveHost();
  }

  /**
   * Creates and attaches the overlay at most once; a call while a view is attached returns at
   * once. The content reads the snapshot state on each composition, so later state changes update
   * it without calling this again.
   */
  private final void ensureHost() {
    if(this.hostView != null) {
      return;
    }
    ComposeView view = new ComposeView(this.activity, null, 0);
    view.setContent((Function2)ComposableLambdaKt.composableLambdaInstance(35913002, true, new Function2<Composer, Integer, Unit>() {
          public final void content(Composer composer, int changed) {
            // When the change bits report no changed input and the composer allows skipping, the
            // previous output is kept.
            if((changed & 3) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
              return;
            }
            if(ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(35913002, changed, -1, "com.jalvivo.uniya.ui.nordanix.NordaNixPrompter.ensureHost.<anonymous>.<anonymous> (NordaNixPrompter.kt:128)");
            }
            NordaNixBean pack = getPack();
            GiftGridTemplate template = getTemplate();
            composer.startReplaceGroup(-15596062);
            // The popup is drawn only while both a pack and a template are set; either becoming
            // null removes it on the next recomposition.
            if(pack != null && template != null) {
              boolean purchased = getPurchased();
              boolean purchaseInProgress = getPurchaseInProgress();
              NordaNixPrompter prompter = NordaNixPrompter.this;
              composer.startReplaceGroup(-15586943);
              // The action object is remembered across recompositions and rebuilt only when the
              // prompter instance changes, so the popup keeps the same callback.
              boolean buyChanged = composer.changedInstance(prompter);
              Object onBuy = composer.rememberedValue();
              if(buyChanged || onBuy == Composer.Companion.getEmpty()) {
                onBuy = new BuyAction(prompter);
                composer.updateRememberedValue(onBuy);
              }
              composer.endReplaceGroup();
              NordaNixPrompter closingPrompter = NordaNixPrompter.this;
              composer.startReplaceGroup(-15585624);
              boolean closeChanged = composer.changedInstance(closingPrompter);
              Object onClose = composer.rememberedValue();
              if(closeChanged || onClose == Composer.Companion.getEmpty()) {
                onClose = new ClosePopupAction(closingPrompter);
                composer.updateRememberedValue(onClose);
              }
              composer.endReplaceGroup();
              NordaNixPopupKt.NordaNixPopup(pack, template, purchased, purchaseInProgress, (Function0)onBuy, (Function0)onClose, false, false, null, false, composer, 0, 960);
            }
            composer.endReplaceGroup();
            // The reward dialog is drawn independently of the popup, so both appear together if a
            // pack and a buy result are set at once.
            NordaNixBuyBean buyResult = getBuyResult();
            if(buyResult != null) {
              NordaNixPrompter prompter = NordaNixPrompter.this;
              List rewards = buyResult.getRewards();
              // A result without a reward list shows the dialog with an empty list instead of
              // failing.
              if(rewards == null) {
                rewards = CollectionsKt.emptyList();
              }
              composer.startReplaceGroup(-1798473047);
              boolean closeChanged = composer.changedInstance(prompter);
              Object onClose = composer.rememberedValue();
              if(closeChanged || onClose == Composer.Companion.getEmpty()) {
                onClose = new CloseSuccessAction(prompter);
                composer.updateRememberedValue(onClose);
              }
              composer.endReplaceGroup();
              ObroRioDialogs.showClaimSuccessDialog("", rewards, (Function0)onClose, StringResources_androidKt.stringResource(ResourceIds2.gift_pack_reward_title, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.gift_pack_reward_confirm, composer, 0), composer, 6, 0);
            }
            if(ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }

          @Override
          public Unit invoke(Composer composer, Integer changed) {
            content(composer, changed.intValue());
            return Unit.INSTANCE;
          }
        }));
    // Added on top of the activity's existing content at wrap-content size and stored so later
    // calls reuse it.
    this.activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    this.hostView = view;
  }

  private final boolean getPurchaseInProgress() {
    return (Boolean)this.purchaseInProgress$delegate.getValue();
  }

  private final boolean getPurchased() {
    return (Boolean)this.purchased$delegate.getValue();
  }

  /**
   * Requests a prompt for this placement unless one is in flight, a popup or reward dialog is
   * showing, ActivityGuard reports blocked, or the activity is finishing or destroyed; each of
   * these returns without a request.
   */
  public final void fetchPrompt() {
    if(this.requestInFlight) {
      return;
    }
    if(getPack() != null) {
      return;
    }
    if(getBuyResult() != null) {
      return;
    }
    if(ActivityGuard.INSTANCE.isBlocked()) {
      return;
    }
    if(!this.activity.isFinishing() && !this.activity.isDestroyed()) {
      this.requestInFlight = true;
      ApiProvider provider = ApiProvider.INSTANCE;
      provider.subscribe(provider.getApi().nordaNixPrompt(new BaseRequestBody.NordaNixPromptBody(this.placement)), new BaseHttpObserver() {
            @Override
            public void handleData(BaseResponse response) {
              Intrinsics.checkNotNullParameter(response, "t");
              // Cleared before any check, so an empty response or a pack that cannot be shown
              // still lets the next fetchPrompt call through.
              requestInFlight = false;
              NordaNixPromptBean data = (NordaNixPromptBean)response.getData();
              if(data == null) return;
              NordaNixBean pack = data.getPack();
              if(pack == null) return;
              String storeProductId = pack.getStoreProductId();
              // A pack with a null or blank store product id is dropped without a log.
              if(storeProductId != null && !StringsKt.isBlank(storeProductId)) {
                GiftGridTemplate template = GiftGridTemplate.Companion.fromKey(pack.getTemplate());
                // An unrecognised template key is logged with the pack id and nothing is shown.
                if(template == null) {
                  StringBuilder message = new StringBuilder();
                  message.append("unknown gift pack template ");
                  message.append(pack.getTemplate());
                  message.append(", packId=");
                  message.append(pack.getPackId());
                  Log.w("NordaNixPrompter", message.toString());
                } else if(!activity.isFinishing() && !activity.isDestroyed()) {
                  // Template and purchased flag are stored before the pack, since a non-null pack
                  // is what both the popup and fetchPrompt's guard test.
                  setTemplate(template);
                  setPurchased(pack.getPurchased());
                  setPack(pack);
                  ensureHost();
                }
              }
            }

            @Override
            public void onErrorMessage(String error) {
              // Clears the flag without logging, whereas showError also logs the placement and
              // message.
              requestInFlight = false;
            }

            @Override
            public void showError(String error) {
              requestInFlight = false;
              StringBuilder message = new StringBuilder();
              message.append("prompt ");
              message.append(placement);
              message.append(" failed: ");
              message.append(error);
              Log.w("NordaNixPrompter", message.toString());
            }
          });
      return;
    }
  }

  /**
   * Compares by identity, so it is true only for the exact activity instance given to the
   * constructor.
   */
  public final boolean isHostedBy(Activity other) {
    Intrinsics.checkNotNullParameter(other, "other");
    return this.activity == other;
  }

  /**
   * Do-nothing default for onPurchased.
   */
  private static final Unit returnUnit() {
    return Unit.INSTANCE;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }
}
