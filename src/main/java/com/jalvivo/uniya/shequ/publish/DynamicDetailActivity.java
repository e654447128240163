/*
 * Shows the detail view of a single shared post. Launcher.start flattens a UserDynamicBean into
 * separate intent extras. onReady reads them back with the same keys and defaults, rebuilds the
 * bean, and passes it to ShareDynamicViewModel.openPost. When a comment input was requested,
 * onReady then calls markLoadingOther. ComposeContent collects the model's scope as Compose State
 * and passes the current DynamicDetailUiState, the model and a remembered back callback to
 * renderDynamicDetailScreen, so every new state value triggers recomposition.
 */
package com.jalvivo.uniya.shequ.publish;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.ViewModelProvider;

import app.resources.BaseComposeActivity;

import app.share.DynamicDetailUiState;
import app.share.ShareDynamicViewModel;

import com.jalvivo.uniya.network.basbean.ShareRecommendBean;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;

public final class DynamicDetailActivity extends BaseComposeActivity {

  /**
   * Holder for the start helpers, reached through LAUNCHER.
   */
  public static final class Launcher {
    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

    private Launcher() {
    }

    /**
     * Defaults-style overload: when bit 4 of mask is set, the given showCommentInput is replaced by
     * false before it delegates; marker is ignored.
     */
    public static void start(Launcher this_, Context context, ShareRecommendBean.UserDynamicBean post, boolean showCommentInput, int mask, Object marker) {
      if ((mask & 4) != 0) {
        showCommentInput = false;
      }
      this_.start(context, post, showCommentInput);
    }

    public final void start(Context context, ShareRecommendBean.UserDynamicBean post, boolean showCommentInput) {
      // A null post throws here, but a null context only makes the call return without starting
      // anything.
      Intrinsics.checkNotNullParameter(post, "post");
      if (context == null) {
        return;
      }
      Intent intent = new Intent(context, DynamicDetailActivity.class);
      // Every key below must match a read in onReady. The ints are read back with getIntExtra, so
      // they only come back if the getters stored ints; an extra of another type reads as the
      // default 0.
      intent.putExtra("extra_share_id", post.getShareId());
      intent.putExtra("extra_user_id", post.getUserId());
      intent.putExtra("extra_avatar_url", post.getAvatarUrl());
      intent.putExtra("extra_nick_name", post.getNickName());
      intent.putExtra("extra_user_dynamic", post.getUserDynamic());
      intent.putExtra("extra_oss_files_json", post.getOssFilesJson());
      intent.putExtra("extra_region_url", post.getReginUrl());
      intent.putExtra("extra_region_json", post.getRegionJson());
      intent.putExtra("extra_sex", post.getSex());
      intent.putExtra("extra_is_friend", post.isFriend());
      intent.putExtra("extra_is_collect", post.isCollect());
      intent.putExtra("extra_release_dt", post.getReleaseDt());
      intent.putExtra("extra_number_of_comments", post.getNumberOfComments());
      intent.putExtra("extra_number_of_likes", post.getNumberOfLikes());
      intent.putExtra("extra_number_of_shares", post.getNumberOfShares());
      ArrayList<ShareRecommendBean.AtUserBean> list = post.getAtUsers();
      // The at-user list is only put when non-null, so parseAtUsers sees no key and returns null
      // for a post without one.
      if (list != null) {
        intent.putExtra("extra_at_users", list);
      }
      // Read at the end of onReady to decide whether markLoadingOther is called.
      intent.putExtra("extra_show_comment_input", showCommentInput);
      context.startActivity(intent);
    }
  }

  public static final Launcher LAUNCHER = new Launcher(null);

  public static void start(Context context, ShareRecommendBean.UserDynamicBean post) {
    LAUNCHER.start(context, post, false);
  }

  public static void start(Context context, ShareRecommendBean.UserDynamicBean post, boolean showCommentInput) {
    LAUNCHER.start(context, post, showCommentInput);
  }

  /**
   * Assigned in onReady before any use; ComposeContent throws if it is still null.
   */
  private ShareDynamicViewModel viewModel;

  @Override
  public void ComposeContent(Composer composer, int changed) {
    // Must be balanced by the endReplaceableGroup at the end of the method.
    composer.startReplaceableGroup(821910681);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(821910681, changed, -1, "com.jalvivo.uniya.shequ.publish.DynamicDetailActivity.ComposeContent (DynamicDetailActivity.kt:170)");
    }
    ShareDynamicViewModel stateViewModel = viewModel;
    if (stateViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      stateViewModel = null;
    }
    // Turns the model's scope into Compose State; reading it through readUiState subscribes this
    // composition to later values.
    State uiStateDelegate = SnapshotStateKt.collectAsState(stateViewModel.getScope(), null, composer, 0, 1);
    Object owner = composer.consume(CompositionLocalsKt.getLocalClipboard());
    Object viewModelStoreOwner = composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
    // Passed first to renderDynamicDetailScreen, as the screen's top offset.
    int statusBarHeight = getStatusBarHeight();
    DynamicDetailUiState uiState = readUiState(uiStateDelegate);
    ShareDynamicViewModel shareViewModel = viewModel;
    if (shareViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      shareViewModel = null;
    }
    // The back callback is remembered so recomposition reuses the same instance.
    composer.startReplaceableGroup(-470162656);
    // A changed activity instance invalidates the remembered lambda so it never calls back into an
    // old activity.
    boolean invalid = composer.changed(this);
    Object onBack = composer.rememberedValue();
    if (invalid || onBack == Composer.Companion.getEmpty()) {
      onBack = (Function0<Unit>) () -> dispatchBack();
      composer.updateRememberedValue(onBack);
    }
    composer.endReplaceableGroup();
    DynamicDetailActivityKt.renderDynamicDetailScreen(statusBarHeight, uiState, shareViewModel, (Function0<Unit>) onBack, composer, 0);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    composer.endReplaceableGroup();
  }

  /**
   * Casts the State's current value; callers get whatever the model last emitted.
   */
  private static final DynamicDetailUiState readUiState(State<DynamicDetailUiState> state) {
    return (DynamicDetailUiState) state.getValue();
  }

  /**
   * Routes back through the dispatcher so registered back callbacks get the first chance.
   */
  private final Unit dispatchBack() {
    getOnBackPressedDispatcher().onBackPressed();
    return Unit.INSTANCE;
  }

  @Override
  public void onReady(Bundle savedInstanceState) {
    // Unlike UserSharesActivity, this calls the base onReady before creating the model.
    super.onReady(savedInstanceState);
    this.viewModel = (ShareDynamicViewModel) new ViewModelProvider(this).get(ShareDynamicViewModel.class);
    // Each read uses the same key and default as the matching putExtra in Launcher.start; any
    // extra that is absent reads as 0 or null.
    int shareId = getIntent().getIntExtra("extra_share_id", 0);
    int userId = getIntent().getIntExtra("extra_user_id", 0);
    String avatarUrl = getIntent().getStringExtra("extra_avatar_url");
    String nickName = getIntent().getStringExtra("extra_nick_name");
    String userDynamic = getIntent().getStringExtra("extra_user_dynamic");
    String ossFilesJson = getIntent().getStringExtra("extra_oss_files_json");
    String reginUrl = getIntent().getStringExtra("extra_region_url");
    String regionJson = getIntent().getStringExtra("extra_region_json");
    int sex = getIntent().getIntExtra("extra_sex", 0);
    int isFriend = getIntent().getIntExtra("extra_is_friend", 0);
    int isCollect = getIntent().getIntExtra("extra_is_collect", 0);
    String releaseDt = getIntent().getStringExtra("extra_release_dt");
    int numberOfComments = getIntent().getIntExtra("extra_number_of_comments", 0);
    int numberOfLikes = getIntent().getIntExtra("extra_number_of_likes", 0);
    int numberOfShares = getIntent().getIntExtra("extra_number_of_shares", 0);
    ArrayList atUsers = parseAtUsers();
    // The arguments are positional and must follow the bean constructor's parameter order; the
    // null slots and trailing values are fields the intent does not carry.
    ShareRecommendBean.UserDynamicBean post = new ShareRecommendBean.UserDynamicBean(atUsers, avatarUrl, null, null, nickName, numberOfComments, numberOfLikes, numberOfShares, shareId, userDynamic, userId, ossFilesJson, regionJson, isFriend, isCollect, releaseDt, reginUrl, sex, 0);
    ShareDynamicViewModel shareDynamicViewModel = viewModel;
    if (shareDynamicViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      shareDynamicViewModel = null;
    }
    // The model receives the rebuilt post before any comment-input handling, so markLoadingOther
    // always runs after openPost.
    shareDynamicViewModel.openPost(post);
    // Set only through Launcher.start's showCommentInput, so a plain launch reads false and skips
    // the next block.
    boolean showCommentInput = getIntent().getBooleanExtra("extra_show_comment_input", false);
    if (showCommentInput) {
      ShareDynamicViewModel commentViewModel = viewModel;
      if (commentViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        commentViewModel = null;
      }
      commentViewModel.markLoadingOther();
    }
  }

  /**
   * Returns null when the extra is absent or not an ArrayList. Otherwise it keeps only AtUserBean
   * elements, so a stored list [a, "x", b] comes back as [a, b].
   */
  private final ArrayList<ShareRecommendBean.AtUserBean> parseAtUsers() {
    if (!getIntent().hasExtra("extra_at_users")) {
      return null;
    }
    Serializable serializableExtra = getIntent().getSerializableExtra("extra_at_users");
    ArrayList list;
    if (serializableExtra instanceof ArrayList) {
      list = (ArrayList) serializableExtra;
    } else {
      list = null;
    }
    if (list != null) {
      ArrayList<ShareRecommendBean.AtUserBean> filtered = new ArrayList<>();
      for (Object item : list) {
        if (item instanceof ShareRecommendBean.AtUserBean) {
          filtered.add((ShareRecommendBean.AtUserBean) item);
        }
      }
      return new ArrayList<>(filtered);
    }
    return null;
  }
}
