/*
 * Shows the IM account's blocked users and lets the user remove them from that list. initView
 * wires the header, the list and pull-to-refresh, and each refresh runs loadBlackList.
 * loadBlackList asks the Tencent IM friendship manager for the blocked list and rebuilds blackList
 * with placeholder entries, then fetchUserDetails fills in profiles per user id. Removal runs from
 * the adapter's button through promptRemove and a confirm dialog to removeFromBlackList, which
 * deletes the id on the IM side and then from blackList. blackList is the one list shared with the
 * adapter and the item click listener, and each change to it here is followed by a notify call on
 * the adapter.
 */
package com.jalvivo.uniya.ui.heimingdan;

import kotlin.jvm.internal.Intrinsics;

import resources.Dimens;
import app.resources.Drawables;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.resources.ViewIds;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.UserDetailLoader;
import app.decoration.DividerDecoration;
import app.friend.ChatViewModel;
import app.im.LoginGuardKt;
import app.im.PostalCodeFormatter;
import app.im.TencentIMManager;

import com.geaosu.refreshx.PullToRefreshLayout;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import app.ColorIds;
import com.jalvivo.uniya.AppBaseActivity;
import com.jalvivo.uniya.network.basbean.PersonInfoBean;
import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.network.base.ConfirmDialogFragment;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.view.LayoutHeader;

import widget.ShareDynamicState;

import dialog.ChatMenu;

import refresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class HeiMingDanActivity extends AppBaseActivity {
    /**
     * Views are looked up on first use. The getters must run only after the content view is set,
     * because findViewById returns null before that.
     */
    private final Lazy headerView;
    private final Lazy recyclerView;
    private final Lazy refreshLayout;
    private final Lazy emptyView;
    /**
     * Owned here and passed by reference to BlackListAdapter and ItemClickListener. It is changed
     * only in the IM callbacks and in onUserDetailLoaded.
     */
    private final ArrayList<PersonInfoBean> blackList;
    /**
     * Null until initView runs setupList, which is why each callback checks it before notifying.
     */
    private ShareDynamicState adapter;
    private ChatViewModel viewModel;

    public HeiMingDanActivity() {
        this.headerView = LazyKt.lazy(() -> findHeader(this));
        this.recyclerView = LazyKt.lazy(() -> findRecyclerView(this));
        this.refreshLayout = LazyKt.lazy(() -> findRefreshLayout(this));
        this.emptyView = LazyKt.lazy(() -> findEmptyView(this));
        this.blackList = new ArrayList<>();
    }

    private final LayoutHeader getHeader() {
        return (LayoutHeader) headerView.getValue();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerView.getValue();
    }

    private final PullToRefreshLayout getRefreshLayout() {
        return (PullToRefreshLayout) refreshLayout.getValue();
    }

    private final View getEmptyView() {
        return (View) emptyView.getValue();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.activity_black_list;
    }

    @Override
    public void initView() {
        MessageUtil.INSTANCE.applyImmersiveBar(
                getProgressHelper(),
                getAppContext(),
                getEmptyView(),
                true,
                true,
                ColorIds.defaultColor,
                true
        );

        // Setup header
        getHeader().setTitle(getString(ResourceIds2.black_list_title));
        getHeader().getTitle().setTextColor(Color.WHITE);
        getHeader().getBackImg().setColorFilter(Color.WHITE);
        // The back icon finishes the activity unless MessageUtil reports a fast click.
        getHeader().getBackImg().setOnClickListener(view -> onBackClicked(this, view));

        // Setup list
        adapter = setupList(getRecyclerView(), blackList);

        // Setup refresh layout
        getRefreshLayout().setCanRefresh(true);
        getRefreshLayout().setCanLoadMore(false);
        // Load-more is off, and onRefresh is the only caller of loadBlackList.
        getRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBlackList();
            }

            @Override
            public void onPullDown() {
            }
        });

        // Called last, once the listener is attached, so a refresh started here can reach
        // loadBlackList.
        getRefreshLayout().autoRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
    }

    private static final void onBackClicked(HeiMingDanActivity activity, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) return;
        activity.finish();
    }

    private final void loadBlackList() {
        // When IM is not logged in, the refresh ends with a not-logged-in empty state, and
        // blackList keeps whatever it held before.
        if (!TencentIMManager.INSTANCE.isImLoggedIn()) {
            getRefreshLayout().showEmpty(getString(ResourceIds2.im_not_logged_in));
            return;
        }

        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> list) {
                // Cleared before either branch, so a refresh replaces the rows and never appends
                // to them.
                blackList.clear();
                if (list == null || list.isEmpty()) {
                    getRefreshLayout().showEmpty(getString(ResourceIds2.black_list_empty));
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }

                // Each IM entry becomes a placeholder that carries only the user id. Name, code
                // and avatar come later from fetchUserDetails.
                for (V2TIMFriendInfo info : list) {
                    PersonInfoBean personInfo = toPersonInfo(info);
                    blackList.add(personInfo);
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                if (blackList.isEmpty()) {
                    getRefreshLayout().showEmpty(getString(ResourceIds2.black_list_empty));
                } else {
                    getRefreshLayout().showContent();
                }

                // Enrich the entries with user details
                fetchUserDetails();
            }

            @Override
            public void onError(int code, String desc) {
                // On failure blackList and the adapter keep their previous contents; only the
                // status view changes.
                getRefreshLayout().showEmpty(getString(ResourceIds2.black_list_load_failed));
            }
        });
    }

    /**
     * Builds the first version of a row: userId 0 and the IM user id as provider id, with null
     * stored as an empty string. Code and nickname start empty and age starts at 0 until
     * onUserDetailLoaded overwrites them.
     */
    private final PersonInfoBean toPersonInfo(V2TIMFriendInfo info) {
        PersonInfoBean personInfo = new PersonInfoBean();

        personInfo.setUserId(0);

        String userID = info.getUserID();
        if (userID == null) {
            userID = "";
        }
        personInfo.setProviderUserId(userID);
        personInfo.setRecodeCode("");
        personInfo.setNickname("");
        personInfo.setAge(0);

        return personInfo;
    }

    /**
     * Requests profiles for the distinct, non-blank provider ids in blackList, one loader call per
     * id. Example: ids a, empty, a, b lead to requests for a and b only. The empty id is skipped,
     * and a is fetched once, with onUserDetailLoaded then updating both a rows.
     */
    private final void fetchUserDetails() {
        Iterable<PersonInfoBean> items = this.blackList;
        // Sized from blackList's element count, since blackList is a Collection.
        Collection<String> userIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (PersonInfoBean it : items) {
            String providerUserId = it.getProviderUserId();
            if (providerUserId == null) {
                providerUserId = "";
            }

            userIds.add(providerUserId);
        }

        Collection<String> nonBlankUserIds = new ArrayList<>();
        for (String userId : userIds) {
            if (!StringsKt.isBlank(userId)) {
                nonBlankUserIds.add(userId);
            }
        }

        List uniqueUserIds = CollectionsKt.distinct(nonBlankUserIds);

        for (Object element : uniqueUserIds) {
            String currentUserId = (String) element;

            // Each callback matches rows by id, not by position. It therefore stays correct if a
            // refresh or a removal reshaped blackList before the detail arrived.
            UserDetailLoader.INSTANCE.getUserDetail(currentUserId,
                    details -> onUserDetailLoaded(this, currentUserId, (UserDetailBean) details));
        }

    }

    // Copies the loaded profile into every entry with the given id
    private static final Unit onUserDetailLoaded(HeiMingDanActivity activity, String currentUserId, UserDetailBean details) {
        // Drops the result when no detail came back or the activity is finishing or destroyed, so
        // a late callback leaves a closed screen's list alone.
        if (details != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // index follows the adapter position of each row. For rows a, b, a and a detail for a,
            // positions 0 and 2 are each notified.
            int index = 0;
            for (PersonInfoBean blackItem : activity.blackList) {
                if (Intrinsics.areEqual(blackItem.getProviderUserId(), currentUserId)) {
                    // The detail's personal id becomes the row's code through normalizePostalCode.
                    // A null nickname or avatar is stored as an empty string.
                    blackItem.setRecodeCode(PostalCodeFormatter.INSTANCE.normalizePostalCode(details.getPersonalId()));
                    String nickName = details.getNickName();
                    if (nickName == null) {
                        nickName = "";
                    }

                    blackItem.setNickname(nickName);
                    String avatar = details.getAvatar();
                    if (avatar == null) {
                        avatar = "";
                    }

                    blackItem.setHeadIcon(avatar);
                    ShareDynamicState listAdapter = activity.adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyItemChanged(index);
                    }
                }

                index = index + 1;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Deletes one provider id from the IM blocked list, and removes it from blackList only on
     * success. showLoading runs first, and each exit path, including the blank-id one, ends in
     * showToastByType.
     */
    private final void removeFromBlackList(String userId) {
        showLoading();
        // A blank id, such as the empty string that onRemoveClick passes for a null provider id,
        // fails here with an empty reason and no IM call.
        if (StringsKt.isBlank(userId)) {
            showToastByType(getWarningToastType(), getString(ResourceIds2.remove_black_list_failed, ""));
            return;
        }

        List<String> userIdList = CollectionsKt.listOf(userId);
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIdList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            private static final boolean matchesUserId(String targetUserId, PersonInfoBean it) {
                return Intrinsics.areEqual(it.getProviderUserId(), targetUserId);
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> list) {
                V2TIMFriendOperationResult failed = null;

                // A success callback can still carry a per-user failure. The first result with a
                // non-zero code counts as the failure, and a null list counts as success.
                if (list != null) {
                    for (V2TIMFriendOperationResult result : list) {
                        if (result.getResultCode() != 0) {
                            failed = result;
                            break;
                        }
                    }
                }

                V2TIMFriendOperationResult failedResult = failed;
                if (failedResult != null) {
                    Log.e(getTagName(), "IM移除黑名单失败: code=" + failedResult.getResultCode() + ", desc=" + failedResult.getResultInfo());
                    showToastByType(getWarningToastType(), getString(ResourceIds2.remove_black_list_failed, failedResult.getResultInfo() != null ? failedResult.getResultInfo() : ""));
                } else {
                    // Any type other than error (1) and warning (2) shows the plain toast, after the loading is hidden.
                    showToastByType(0, getString(ResourceIds2.remove_black_list_success));
                    // Removes every row with that id, not just the first, then notifies and
                    // chooses the empty or the content view.
                    CollectionsKt.removeAll(blackList, (obj) -> matchesUserId(userId, (PersonInfoBean) obj));
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (blackList.isEmpty()) {
                        getRefreshLayout().showEmpty(getString(ResourceIds2.black_list_empty));
                    } else {
                        getRefreshLayout().showContent();
                    }
                }

            }

            @Override
            public void onError(int code, String desc) {
                // Call-level failure: it is logged and shown with the SDK's description, and
                // blackList is unchanged.
                Log.e(getTagName(), "IM移除黑名单失败: code=" + code + ", desc=" + desc);
                showToastByType(getWarningToastType(), getString(ResourceIds2.remove_black_list_failed, desc));
            }
        });
    }

    /**
     * Confirm calls removeFromBlackList with the captured id. Select and cancel fall back to the
     * listener interface's default behaviour.
     */
    private final void showRemoveDialog(final String userId) {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Factory.newInstance(
                getString(ResourceIds2.remove_black_list_confirm),
                true,
                true,
                getString(ResourceIds2.dialog_confirm),
                getString(ResourceIds2.dialog_cancel),
                0,
                0,
                false,
                true
        );

        dialog.setListener(new ChatMenu.ChatMenuListener() {
            @Override
            public void onConfirm() {
                removeFromBlackList(userId);
            }

            @Override
            public void onSelect(int index) {
                ChatMenu.ChatMenuListener.DefaultImpls.onSelect(this, index);
            }

            @Override
            public void onCancel() {
                ChatMenu.ChatMenuListener.DefaultImpls.onCancel(this);
            }
        });
        // Tagged with the dialog's class name in the support fragment manager.
        dialog.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
    }

    // Lets the list adapter open the removal dialog
    public static final void promptRemove(HeiMingDanActivity activity, String userId) {
        activity.showRemoveDialog(userId);
    }

    /**
     * Creates the adapter over the shared data list and gives ItemClickListener the same list. It
     * adds a vertical linear layout and a divider decoration with no divider after the last row.
     */
    private final ShareDynamicState setupList(RecyclerView recyclerView, ArrayList<PersonInfoBean> data) {
        recyclerView.setClipToPadding(false);
        BlackListAdapter adapter = new BlackListAdapter(data, this, ResourceIds.item_black_list);
        adapter.setOnItemClickListener(new ItemClickListener(data));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getAppContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.addItemDecoration(new DividerDecoration.Builder(getAppContext())
                .setDividerSize(Dimens.divider_height)
                .setPaddingStart(Dimens.divider_padding)
                .setPaddingEnd(Dimens.divider_padding)
                .setIncludeLastDivider(false)
                .setColorRes(Drawables.divider_color)
                .build());

        // Change animations get zero duration, so the per-row notifyItemChanged calls from detail
        // loading update rows with no visible change animation.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator != null) {
            animator.setChangeDuration(0L);
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return adapter;
    }

    private static final LayoutHeader findHeader(HeiMingDanActivity activity) {
        View view = activity.findViewById(ViewIds.header);
        return (LayoutHeader) view;
    }

    private static final RecyclerView findRecyclerView(HeiMingDanActivity activity) {
        View view = activity.findViewById(ViewIds.recycler_view);
        return (RecyclerView) view;
    }

    private static final PullToRefreshLayout findRefreshLayout(HeiMingDanActivity activity) {
        View view = activity.findViewById(ViewIds.refresh_layout);
        return (PullToRefreshLayout) view;
    }

    private static final View findEmptyView(HeiMingDanActivity activity) {
        return activity.findViewById(ViewIds.empty_view);
    }

    /**
     * The only instance, since the Launcher constructor is private.
     */
    public static final Launcher Companion = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Opens the screen only when the login guard returns true; otherwise start returns without
         * launching anything.
         */
        public final void start(Activity act) {
            if(!LoginGuardKt.requireLoginWithDefaults(act, false, 0, 0, 7, null)) {
                return;
            }
            act.startActivity(new Intent(act, HeiMingDanActivity.class));
        }
    }
}
