/*
 * Opens and renders a screen listing one user's shares, either the viewer's own or another user's.
 * Launcher.start rejects non-positive ids and passes "userId" and "isSelf" as intent extras.
 * onReady gets the activity's DynamicViewModel and sets the user id from the extra. ComposeContent
 * picks the title from "isSelf" and hands status-bar padding, title, model and two remembered
 * callbacks to UserSharesKt.showScreen. ComposeContent depends on onReady having assigned viewModel
 * first; otherwise its null check throws.
 */
package com.jalvivo.uniya.shequ;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.resources.BaseComposeActivity;
import app.resources.StringIds;

import androidx.compose.ui.res.StringResources_androidKt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.share.DynamicViewModel;

import app.shequ.compose.UserSharesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class UserSharesActivity extends BaseComposeActivity {

  /**
   * Holder for the start helper, reached through the shared LAUNCHER instance.
   */
  public static final class Launcher {
    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

    private Launcher() {
    }

    /**
     * A uid of 0 or below returns without starting anything, so for example start(act, 0, true)
     * opens no screen.
     */
    public final void start(Activity act, long uid, boolean isSelf) {
      Intrinsics.checkNotNullParameter(act, "act");
      if (uid <= 0L) {
        return;
      }
      // The extra keys here must match the ones read in onReady ("userId") and ComposeContent
      // ("isSelf").
      act.startActivity(new Intent(act, UserSharesActivity.class)
          .putExtra("userId", uid)
          .putExtra("isSelf", isSelf));
    }
  }

  public static final Launcher LAUNCHER = new Launcher(null);

  /**
   * Assigned in onReady and null until then.
   */
  private DynamicViewModel viewModel;

  @Override
  public void ComposeContent(Composer composer, int changed) {
    // This group must be closed by the endReplaceableGroup at the end of the method, after the
    // trace events, or the composer's group structure is unbalanced.
    composer.startReplaceableGroup(-277263956);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-277263956, changed, -1, "com.jalvivo.uniya.shequ.UserSharesActivity.ComposeContent (UserSharesActivity.kt:93)");
    }
    // A missing extra reads as false, which selects the other-user title.
    boolean isSelf = getIntent().getBooleanExtra("isSelf", false);
    int topPadding = getStatusBarHeight();
    String title = StringResources_androidKt.stringResource(
        isSelf ? StringIds.USER_SHARES_SELF_TITLE : StringIds.USER_SHARES_OTHER_TITLE,
        composer,
        0
    );
    // Throws an uninitialized-property exception when onReady has not yet stored the model.
    DynamicViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      viewModel = null;
    }
    // Callbacks are remembered so recomposition reuses the same instance.
    composer.startReplaceableGroup(-2011661849);
    // Comparing the activity instance means a new activity gets a new lambda rather than one bound
    // to an old instance.
    boolean invalid = composer.changed(this);
    Object onBack = composer.rememberedValue();
    // The Empty sentinel marks the first composition, when nothing has been remembered yet.
    if (invalid || onBack == Composer.Companion.getEmpty()) {
      onBack = (Function0<Unit>) () -> dispatchBack();
      composer.updateRememberedValue(onBack);
    }
    composer.endReplaceableGroup();
    composer.startReplaceableGroup(-2011657880);
    boolean invalid2 = composer.changed(this);
    Object onClose = composer.rememberedValue();
    if (invalid2 || onClose == Composer.Companion.getEmpty()) {
      onClose = (Function0<Unit>) () -> closeScreen();
      composer.updateRememberedValue(onClose);
    }
    composer.endReplaceableGroup();
    UserSharesKt.showScreen(topPadding, title, viewModel, (Function0<Unit>) onBack, (Function0<Unit>) onClose, composer, 0);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    composer.endReplaceableGroup();
  }

  /**
   * Goes through the back dispatcher so any registered back callbacks run before the default
   * behaviour, unlike closeScreen which finishes directly.
   */
  private final Unit dispatchBack() {
    getOnBackPressedDispatcher().onBackPressed();
    return Unit.INSTANCE;
  }

  private final Unit closeScreen() {
    finish();
    return Unit.INSTANCE;
  }

  @Override
  public void onReady(Bundle savedInstanceState) {
    // ViewModelProvider scoped to this activity returns the same model instance while the
    // activity's store lives.
    viewModel = (DynamicViewModel) new ViewModelProvider(this).get(DynamicViewModel.class);
    DynamicViewModel dynamicViewModel = viewModel;
    if (dynamicViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      dynamicViewModel = null;
    }
    // A missing "userId" extra becomes 0L.
    dynamicViewModel.setUserId(getIntent().getLongExtra("userId", 0L));
  }
}
