/*
 * Dialog fragment for choosing a gift and its recipients and sending it. The "type" argument, read
 * in initView, picks one of three modes. Mode 1 sends to users on a room's seats, with a
 * select-all button. Mode 2 sends to one user with an empty room id. Mode 3 sends in a room to one
 * user built from the arguments. initView binds three RecyclerViews to the seatUsers, categories
 * and gifts lists, which the adapters and listeners share by reference, and then starts the loads.
 * Network callbacks fill these lists in place and notify the adapters. A send click finds the
 * selected gift's price, builds a GiftSendGiftBody, prepares a pending intent through
 * GiftIntentGateway and sends the request. A successful send reports the gift through the
 * DataCallback, posts PaySuccessEvent and dismisses.
 */
package app.invite;

import kotlin.jvm.internal.Intrinsics;

import widget.ShareDynamicState;

import app.resources.ResourceIds;
import resources.StringIds;
import app.resources.ViewIds;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jalvivo.uniya.network.basbean.ChatRoomBitListBean;
import com.jalvivo.uniya.network.basbean.GiftListInfoBean;
import com.jalvivo.uniya.network.basbean.PaySuccessEvent;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseDialogFragment;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.util.FormatUtils;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.DebugLog;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.network.util.EventBusUtils;
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomGiftResponseKt;
import com.jalvivo.uniya.ui.room.compose.viewmodel.RoomGiftSendReceipt;
import com.jalvivo.uniya.ui.wallet.WalletActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.im.Logger;

import app.gift.GiftIntentGateway;
import app.gift.PendingGiftSendIntent;

import events.AppEvent;

import widget.ClickFeedback;

import app.locale.AppStrings;

import net.melsatia.DataCallback;

import app.decoration.HorizontalScrollBarDecoration;

public final class GiftSendDialog extends BaseDialogFragment {
    /**
     * Every view field is a Lazy lookup against getRootView, so no getter may run before the
     * layout is inflated; initView is the first place that reads them.
     */
    private final Lazy balanceText;
    /**
     * Starts true. When false, outside touches do not cancel the dialog and the key listener
     * consumes Back.
     */
    private boolean cancelable;
    /**
     * The adapter fields stay null until initView attaches them; every load callback and listener
     * checks for null before notifying.
     */
    private ShareDynamicState categoryAdapter;
    /**
     * Categories from the last load; the first one is selected when they arrive.
     */
    private final ArrayList<GiftListInfoBean> categories;
    private final Lazy categoryRecycler;
    /**
     * The room id used by the seat and gift list requests and sent as publicRoomId. It is 0 when
     * the argument is missing, and it is never set in mode 2.
     */
    private int chatRoomId;
    private final Lazy closeView;
    private final Lazy bottomPanel;
    private ShareDynamicState giftAdapter;
    private final Lazy micLayout;
    private final Lazy sendText;
    /**
     * Gifts of the selected category, replaced as a whole by showGiftList; the gift adapter and
     * its click listener hold this same list.
     */
    private final ArrayList<GiftListInfoBean.GiftListBean> gifts;
    private final Lazy giftRecycler;

    private final Lazy seatRecycler;
    /**
     * True while every seat is selected in mode 1. sendGiftToRoom reads it to choose
     * ALL_OCCUPIED_SEATS over MANUAL.
     */
    private boolean allSelected;
    private ShareDynamicState seatAdapter;
    private final Lazy selectAllButton;
    /**
     * Shared with SeatUserAdapter and the seat click listener; each entry's isSelectBase marks it
     * as a recipient.
     */
    private final ArrayList<ChatRoomBitListBean.BitUserInfo> seatUsers;
    /**
     * 1, 2 or 3 from the "type" argument, with 1 as the default. Any other value shows no extra
     * views, loads nothing and makes the send button do nothing.
     */
    private int mode;
    /**
     * The recipient in modes 2 and 3. In mode 2 it holds the value stored under the "chatRoomId"
     * argument.
     */
    private int userId;
    private String userName;
    private String userAvatar;
    private final Lazy sendLayout;

    public static final Factory FACTORY = new Factory(null);
    public static final int STABILITY = 8;

    /**
     * Only the Lazy wrappers are built here; no view is looked up until a getter first runs.
     */
    public GiftSendDialog() {
        this.closeView = LazyKt.lazy(() -> findCloseView());
        this.bottomPanel = LazyKt.lazy(() -> findBottomPanel());
        this.micLayout = LazyKt.lazy(() -> findMicLayout());
        this.seatRecycler = LazyKt.lazy(() -> findSeatRecycler());
        this.selectAllButton = LazyKt.lazy(() -> findSelectAllButton());
        this.categoryRecycler = LazyKt.lazy(() -> findCategoryRecycler());

        this.sendLayout = LazyKt.lazy(() -> findSendLayout());

        this.balanceText = LazyKt.lazy(() -> findBalanceText());
        this.giftRecycler = LazyKt.lazy(() -> findGiftRecycler());
        this.sendText = LazyKt.lazy(() -> findSendText());

        this.cancelable = true;
        this.mode = 1;
        this.userName = "";
        this.userAvatar = "";
        this.seatUsers = new ArrayList<>();
        this.categories = new ArrayList<>();
        this.gifts = new ArrayList<>();
    }

    /**
     * Each getter unwraps its Lazy, and the Kotlin null check throws if the id is missing from the
     * inflated layout.
     */
    private ShapeLinearLayout getMicLayout() {
        Object value = this.micLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ShapeLinearLayout) value;
    }

    private TextView getSendText() {
        Object value = this.sendText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    private ShapeLinearLayout getBottomPanel() {
        Object value = this.bottomPanel.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ShapeLinearLayout) value;
    }

    private View getCloseView() {
        Object value = this.closeView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (View) value;
    }

    private RecyclerView getGiftRecycler() {
        Object value = this.giftRecycler.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }

    private RecyclerView getCategoryRecycler() {
        Object value = this.categoryRecycler.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }

    private RecyclerView getSeatRecycler() {
        Object value = this.seatRecycler.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }

    private ShapeTextView getSelectAllButton() {
        Object value = this.selectAllButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ShapeTextView) value;
    }

    private TextView getBalanceText() {
        Object value = this.balanceText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    private ShapeLinearLayout getSendLayout() {
        Object value = this.sendLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ShapeLinearLayout) value;
    }

    /**
     * The seat row container is the view under ViewIds.hpBar; mode 2 hides it.
     */
    private ShapeLinearLayout findMicLayout() {
        return (ShapeLinearLayout) getRootView().findViewById(ViewIds.hpBar);
    }

    private TextView findSendText() {
        return (TextView) getRootView().findViewById(ViewIds.sendText);
    }

    private ShapeLinearLayout findBottomPanel() {
        return (ShapeLinearLayout) getRootView().findViewById(ViewIds.bottomPanel);
    }

    private View findCloseView() {
        return getRootView().findViewById(ViewIds.closeView);
    }

    private RecyclerView findGiftRecycler() {
        return (RecyclerView) getRootView().findViewById(ViewIds.giftRecycler);
    }

    private RecyclerView findCategoryRecycler() {
        return (RecyclerView) getRootView().findViewById(ViewIds.categoryRecycler);
    }

    private RecyclerView findSeatRecycler() {
        return (RecyclerView) getRootView().findViewById(ViewIds.seatRecycler);
    }

    private ShapeTextView findSelectAllButton() {
        return (ShapeTextView) getRootView().findViewById(ViewIds.selectAllButton);
    }

    private TextView findBalanceText() {
        return (TextView) getRootView().findViewById(ViewIds.balanceText);
    }

    private ShapeLinearLayout findSendLayout() {
        return (ShapeLinearLayout) getRootView().findViewById(ViewIds.sendLayout);
    }

    /**
     * These static accessors let the package's listener and callback classes reach private state.
     * They return the live fields, so changes made through them affect the dialog directly.
     */
    public static ShapeTextView selectAllButtonOf(GiftSendDialog giftSendDialog) {
        return giftSendDialog.getSelectAllButton();
    }

    public static ShareDynamicState categoryAdapterOf(GiftSendDialog giftSendDialog) {
        return giftSendDialog.categoryAdapter;
    }

    public static ShareDynamicState seatAdapterOf(GiftSendDialog giftSendDialog) {
        return giftSendDialog.seatAdapter;
    }

    public static int chatRoomIdOf(GiftSendDialog giftSendDialog) {
        return giftSendDialog.chatRoomId;
    }

    public static ArrayList<GiftListInfoBean.GiftListBean> giftsOf(GiftSendDialog giftSendDialog) {
        return giftSendDialog.gifts;
    }

    public static ArrayList<GiftListInfoBean> categoriesOf(GiftSendDialog giftSendDialog) {
        return giftSendDialog.categories;
    }

    public static ArrayList<ChatRoomBitListBean.BitUserInfo> seatUsersOf(GiftSendDialog giftSendDialog) {
        return giftSendDialog.seatUsers;
    }

    public static int modeOf(GiftSendDialog giftSendDialog) {
        return giftSendDialog.mode;
    }

    public static int userIdOf(GiftSendDialog giftSendDialog) {
        return giftSendDialog.userId;
    }

    /**
     * GiftCategoryClickListener calls this to switch the grid to the tapped category.
     */
    public static void showGiftListOf(GiftSendDialog giftSendDialog, GiftListInfoBean giftListInfoBean, ArrayList<GiftListInfoBean.GiftListBean> arrayList) {
        giftSendDialog.showGiftList(giftListInfoBean, arrayList);
    }

    public static void setAllSelected(GiftSendDialog giftSendDialog, boolean allSelected) {
        giftSendDialog.allSelected = allSelected;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.dialogGiftSend;
    }

    /**
     * Order matters here. Arguments are read before visibility is set, and the adapters are
     * attached before any load starts, so the load callbacks find adapters to notify.
     */
    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(this.cancelable);
        }
        Dialog keyDialog = getDialog();
        if (keyDialog != null) {
            keyDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> onDialogKey(this, dialogInterface, keyCode, keyEvent));
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each mode reads different keys. For example, type 2 with a chatRoomId argument of 57
            // stores 57 in userId and leaves chatRoomId at 0.
            int i = bundle.getInt("type", 1);
            this.mode = i;
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        this.chatRoomId = bundle.getInt("chatRoomId", 0);
                        this.userId = bundle.getInt("userId", 0);
                        this.userName = bundle.getString("userName", "");
                        this.userAvatar = bundle.getString("userAvatar", "");
                    }
                } else {
                    this.userId = bundle.getInt("chatRoomId", 0);
                }
            } else {
                this.chatRoomId = bundle.getInt("chatRoomId", 0);
            }
        }
        // Type 3 hides only select-all and type 2 hides only the seat row. The view that is not
        // touched keeps its inflated visibility.
        int mode = this.mode;
        if (mode != 1) {
            if (mode != 2) {
                if (mode == 3) {
                    getSelectAllButton().setVisibility(View.GONE);
                }
            } else {
                getMicLayout().setVisibility(View.GONE);
            }
        } else {
            getMicLayout().setVisibility(View.VISIBLE);
            getSelectAllButton().setVisibility(View.VISIBLE);
        }
        // The adapters get the live lists, so a later clear or addAll followed by a notify is how
        // new data reaches the screen.
        this.seatAdapter = setupSeatAdapter(getSeatRecycler(), this.seatUsers);
        this.categoryAdapter = setupCategoryAdapter(getCategoryRecycler(), this.categories);
        this.giftAdapter = setupGiftAdapter(getGiftRecycler(), this.gifts);
        getCloseView().setOnClickListener(view1 -> onCloseClick(this, view1));
        getBottomPanel().setOnClickListener(view1 -> onBottomPanelClick(view1));
        // The balance comes from UserPrefs and is formatted with "0.00"; onNormalEvent refreshes
        // it.
        getBalanceText().setText(MessageUtil.INSTANCE.formatNumber(UserPrefs.getAccountInfoZuanShi(getAppContext()), false, FormatUtils.INSTANCE.createDecimalFormat("0.00")));
        ClickFeedback.apply(getSendLayout());
        getSendLayout().setOnClickListener(view1 -> onWalletClick(this, view1));
        ClickFeedback.apply(getSelectAllButton());
        getSelectAllButton().setOnClickListener(view1 -> onSelectAllClick(this, view1));
        ClickFeedback.apply(getSendText());
        getSendText().setOnClickListener(view1 -> onSendClick(this, view1));
        // Modes 1 and 3 load seats and then categories. Mode 2 loads only the personal gift list
        // and never fills seatUsers.
        int loadMode = this.mode;
        if (loadMode != 1) {
            if (loadMode != 2) {
                if (loadMode == 3) {
                    loadSeatUsers();
                    loadGiftCategories();
                    return;
                }
                return;
            }
            loadPersonalGifts();
            return;
        }
        loadSeatUsers();
        loadGiftCategories();
    }

    /**
     * Key code 4 is Back. The dialog consumes it only when cancelable is false; otherwise Back is
     * left to the dialog's default handling.
     */
    private static boolean onDialogKey(GiftSendDialog giftSendDialog, DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return keyCode == 4 && !giftSendDialog.cancelable;
    }

    private static void onCloseClick(GiftSendDialog giftSendDialog, View view) {
        giftSendDialog.dismiss();
    }

    private static void onBottomPanelClick(View view) {
    }

    /**
     * A quick repeat click is dropped before the wallet opens; after opening the wallet, this
     * dialog closes.
     */
    private static void onWalletClick(GiftSendDialog giftSendDialog, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        WalletActivity.Companion.start(giftSendDialog.getHostActivity());
        giftSendDialog.dismiss();
    }

    /**
     * Only acts in mode 1. It sets every seat user's flag to the opposite of allSelected, updates
     * allSelected and the button label to match, then rebinds the seats.
     */
    private static void onSelectAllClick(GiftSendDialog giftSendDialog, View view) {
        if (MessageUtil.INSTANCE.isFastClick() || giftSendDialog.mode != 1) {
            return;
        }
        if (giftSendDialog.allSelected) {
            Iterator it = giftSendDialog.seatUsers.iterator();
            while (it.hasNext()) {
                ((ChatRoomBitListBean.BitUserInfo) it.next()).setSelectBase(false);
            }
            giftSendDialog.allSelected = false;
            giftSendDialog.getSelectAllButton().setText(giftSendDialog.getString(StringIds.selectAll));
        } else {
            Iterator it2 = giftSendDialog.seatUsers.iterator();
            while (it2.hasNext()) {
                ((ChatRoomBitListBean.BitUserInfo) it2.next()).setSelectBase(true);
            }
            giftSendDialog.allSelected = true;
            giftSendDialog.getSelectAllButton().setText(giftSendDialog.getString(StringIds.unselectAll));
        }
        ShareDynamicState adapter = giftSendDialog.seatAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The loop keeps the last selected gift it meets; the single-select listeners normally leave
     * only one. The count is fixed at 1 and written to the bean before the send.
     */
    private static void onSendClick(GiftSendDialog giftSendDialog, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        GiftListInfoBean.GiftListBean giftListBean = null;
        Iterator it = giftSendDialog.gifts.iterator();
        while (it.hasNext()) {
            GiftListInfoBean.GiftListBean item = (GiftListInfoBean.GiftListBean) it.next();
            if (item.isSelectBase()) {
                giftListBean = item;
            }
        }
        if (giftListBean != null) {
            int giftNum = 1;
            giftListBean.setNum(giftNum);
            // Mode 3 uses the room path with a seat list that loadSeatUsers filled with the single
            // preset user; any other mode sends nothing.
            int i = giftSendDialog.mode;
            if (i == 1) {
                giftSendDialog.sendGiftToRoom(giftListBean.getGiftId(), giftNum);
            } else if (i == 2) {
                giftSendDialog.sendGiftToUser(giftListBean.getGiftId(), giftNum);
            } else if (i == 3) {
                giftSendDialog.sendGiftToRoom(giftListBean.getGiftId(), 1);
            }
        }
    }

    /**
     * Mode 1 fetches the users on the room's seats. Other modes add one entry built from userId,
     * userName and userAvatar and select it.
     */
    private void loadSeatUsers() {
        if (this.mode != 1) {
            ChatRoomBitListBean.BitUserInfo bitUserInfo = new ChatRoomBitListBean.BitUserInfo();
            bitUserInfo.setUserId(this.userId);
            bitUserInfo.setNickName(this.userName);
            bitUserInfo.setHeadPortrait(this.userAvatar);
            this.seatUsers.add(bitUserInfo);
            // This selects index 0, which is the entry just added when the list started empty.
            this.seatUsers.get(0).setSelectBase(true);
            ShareDynamicState adapter = this.seatAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        DebugLog.INSTANCE.logNetUrl(getLogTag(), "麦上所有用户", "app/api/chatRoom/getChatRoomMicrophoneList/v1_0_0");
        DebugLog.INSTANCE.logNetParamsText(getLogTag(), "麦上所有用户", "objectId = " + this.chatRoomId);
        ApiProvider.INSTANCE.subscribeLatest(ApiProvider.INSTANCE.getApi().chatRoomBitAllUser(this.chatRoomId), new BaseHttpObserver() {
            @Override
            public void showError(String message) {
                // A load error is only logged; the dialog stays open with whatever seat list it
                // had.
                DebugLog.INSTANCE.logNetError(GiftSendDialog.this.getLogTag(), "麦上所有用户", message);
            }

            @Override
            public void handleData(BaseResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                DebugLog.INSTANCE.logNetScc(GiftSendDialog.this.getLogTag(), "麦上所有用户", t);
                List data = (List) t.getData();
                // Kotlin's checkNotNull throws if the response carried no list.
                Intrinsics.checkNotNull(data);
                // An empty list leaves the current seats untouched. Otherwise the seats are
                // replaced, and entries with no user info are skipped.
                if (!data.isEmpty()) {
                    GiftSendDialog giftSendDialog = GiftSendDialog.this;
                    giftSendDialog.seatUsers.clear();
                    for (Object item : data) {
                        ChatRoomBitListBean chatRoomBitListBean = (ChatRoomBitListBean) item;
                        if (chatRoomBitListBean.getUserInfo() != null) {
                            giftSendDialog.seatUsers.add(chatRoomBitListBean.getUserInfo());
                        }
                    }
                    // The first seat starts selected; allSelected and the button label are left as
                    // they were.
                    if (!giftSendDialog.seatUsers.isEmpty()) {
                        ChatRoomBitListBean.BitUserInfo first = giftSendDialog.seatUsers.get(0);
                        Intrinsics.checkNotNullExpressionValue(first, "get(...)");
                        first.setSelectBase(true);
                        ShareDynamicState adapter = giftSendDialog.seatAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * On an error, or on an empty or null list, the dialog shows a toast and dismisses. Otherwise
     * the first category is selected and its gifts are shown.
     */
    private void loadGiftCategories() {
        DebugLog.INSTANCE.logNetUrl(getLogTag(), "礼物分类 - 语音房", "app/api/chatRoom/getGiftAndCategoryList/v1_0_0");
        DebugLog.INSTANCE.logNetParamsText(getLogTag(), "礼物分类 - 语音房", "objectId = " + this.chatRoomId);
        ApiProvider.INSTANCE.subscribeLatest(ApiProvider.INSTANCE.getApi().getGiftListAndKindListChatRoom(this.chatRoomId), new BaseHttpObserver() {
            @Override
            public void showError(String message) {
                DebugLog.INSTANCE.logNetError(GiftSendDialog.this.getLogTag(), "礼物分类 - 语音房", message);
                Toast.makeText(GiftSendDialog.this.getAppContext(), message, Toast.LENGTH_SHORT).show();
                GiftSendDialog.this.dismiss();
            }

            @Override
            public void handleData(BaseResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                DebugLog.INSTANCE.logNetScc(GiftSendDialog.this.getLogTag(), "礼物分类 - 语音房", t);
                List data = (List) t.getData();
                if (data == null || data.isEmpty()) {
                    Toast.makeText(GiftSendDialog.this.getAppContext(), AppStrings.formatString(StringIds.giftListEmpty), Toast.LENGTH_SHORT).show();
                    GiftSendDialog.this.dismiss();
                    return;
                }
                GiftSendDialog giftSendDialog = GiftSendDialog.this;
                giftSendDialog.categories.clear();
                // The list is refilled in place, so the category adapter's reference stays valid.
                giftSendDialog.categories.addAll(data);
                if (!giftSendDialog.categories.isEmpty()) {
                    GiftListInfoBean giftListInfoBean = giftSendDialog.categories.get(0);
                    Intrinsics.checkNotNullExpressionValue(giftListInfoBean, "get(...)");
                    giftListInfoBean.setSelectBase(true);
                    ArrayList<GiftListInfoBean.GiftListBean> giftList = giftListInfoBean.getGiftList();
                    Intrinsics.checkNotNullExpressionValue(giftList, "getGiftList(...)");
                    giftSendDialog.showGiftList(giftListInfoBean, giftList);
                }
                // The strip is notified after showGiftList has run, so the first tab's selection
                // is drawn together with the new gift grid.
                ShareDynamicState adapter = giftSendDialog.categoryAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Replaces gifts with the given category's list, stamps each gift with the category id and
     * clears its flag, then selects the first gift. Example: a category with 3 gifts leaves gift 0
     * selected and gifts 1 and 2 unselected; an empty category leaves nothing selected, and send
     * then shows noGiftSelected.
     */
    private void showGiftList(GiftListInfoBean giftListInfoBean, ArrayList<GiftListInfoBean.GiftListBean> arrayList) {
        this.gifts.clear();
        this.gifts.addAll(arrayList);
        for (GiftListInfoBean.GiftListBean giftListBean : this.gifts) {
            giftListBean.setSelectBase(false);
            giftListBean.setCategoryId(giftListInfoBean.getCategoryId());
        }
        if (!this.gifts.isEmpty()) {
            GiftListInfoBean.GiftListBean firstGift = this.gifts.get(0);
            Intrinsics.checkNotNullExpressionValue(firstGift, "get(...)");
            firstGift.setSelectBase(true);
        }

        // A new two-row horizontal grid manager is set on every call, which replaces the previous
        // layout state.
        LinearLayoutManager layoutManager = new GridLayoutManager(getAppContext(), 2);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        getGiftRecycler().setLayoutManager(layoutManager);

        ShareDynamicState adapter = this.giftAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The scroll to the first gift is posted so it runs after the new items have been laid
        // out.
        getGiftRecycler().post(() -> scrollGiftsToTop(this));
    }

    private static void scrollGiftsToTop(GiftSendDialog giftSendDialog) {
        giftSendDialog.getGiftRecycler().scrollToPosition(0);
    }

    /**
     * Loads gifts for mode 2. It handles errors and empty data the same way as loadGiftCategories,
     * but the request takes no room id and logs through Logger.
     */
    private void loadPersonalGifts() {
        DebugLog.INSTANCE.logNetUrl(getLogTag(), "礼物分类 - 个人", "app/api/message/getGiftAndCategoryList/v1_0_0");
        ApiProvider.INSTANCE.subscribeLatest(ApiProvider.INSTANCE.getApi().getGiftListAndKindListMessage(), new BaseHttpObserver() {
            @Override
            public void showError(String message) {
                Logger.INSTANCE.logInfo(GiftSendDialog.this.getLogTag(), "礼物分类 - 个人", message);
                Toast.makeText(GiftSendDialog.this.getAppContext(), message, Toast.LENGTH_SHORT).show();
                GiftSendDialog.this.dismiss();
            }

            @Override
            public void handleData(BaseResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                Logger.INSTANCE.logVerbose(GiftSendDialog.this.getLogTag(), "礼物分类 - 个人", t);
                List data = (List) t.getData();
                if (data == null || data.isEmpty()) {
                    Toast.makeText(GiftSendDialog.this.getAppContext(), AppStrings.formatString(StringIds.giftListEmpty), Toast.LENGTH_SHORT).show();
                    GiftSendDialog.this.dismiss();
                    return;
                }
                GiftSendDialog giftSendDialog = GiftSendDialog.this;
                giftSendDialog.categories.clear();
                giftSendDialog.categories.addAll(data);
                if (!giftSendDialog.categories.isEmpty()) {
                    GiftListInfoBean giftListInfoBean = giftSendDialog.categories.get(0);
                    Intrinsics.checkNotNullExpressionValue(giftListInfoBean, "get(...)");
                    giftListInfoBean.setSelectBase(true);
                    ArrayList<GiftListInfoBean.GiftListBean> giftList = giftListInfoBean.getGiftList();
                    Intrinsics.checkNotNullExpressionValue(giftList, "getGiftList(...)");
                    giftSendDialog.showGiftList(giftListInfoBean, giftList);
                }
                ShareDynamicState adapter = giftSendDialog.categoryAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * giftId is the gift and giftCount the count. recipientIds is built from the ids of the selected seat
     * users, with "," passed as the separator. The send stops with a message in three cases: the
     * gift is not found as selected, no recipient is chosen in MANUAL mode, or no pending intent
     * can be prepared.
     */
    private void sendGiftToRoom(int giftId, int giftCount) {
        ArrayList arrayList = this.seatUsers;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((ChatRoomBitListBean.BitUserInfo) obj).isSelectBase()) {
                arrayList2.add(obj);
            }
        }
        // Example: seats 12 (selected), 34 and 56 (selected) give "12,56". With no seat selected
        // the result is "", which MANUAL mode rejects below.
        final String recipientIds = kotlin.collections.CollectionsKt.joinToString(arrayList2, ",", "", "", -1, "...",
                item -> selectedUserId((ChatRoomBitListBean.BitUserInfo) item));
        // A null price means no matching gift is selected; findGiftPrice has already shown the
        // toast.
        Integer unitPrice = findGiftPrice(giftId);
        if (unitPrice != null) {
            BaseRequestBody.GiftSendGiftBody giftSendGiftBody = new BaseRequestBody.GiftSendGiftBody();
            giftSendGiftBody.giftId = (long) giftId;
            giftSendGiftBody.giftCode = "";
            giftSendGiftBody.giftNum = giftCount;
            giftSendGiftBody.publicRoomId = String.valueOf(this.chatRoomId);
            giftSendGiftBody.toUserIds = recipientIds;

            // 语音房模式且已全选时发给所有麦位，否则按手动选中的用户发送
            giftSendGiftBody.recipientMode = (this.mode == 1 && this.allSelected) ? "ALL_OCCUPIED_SEATS" : "MANUAL";
            // This is the selected gift's price as narrowed to int by findGiftPrice.
            giftSendGiftBody.expectedUnitPrice = unitPrice;

            DebugLog.INSTANCE.logNetUrl(getLogTag(), "聊天室内送礼", "solvane/gift/send-gift");
            DebugLog.INSTANCE.logNetParams(getLogTag(), "聊天室内送礼", giftSendGiftBody);

            // 手动模式下没有选中接收者时不发起请求
            if (Intrinsics.areEqual(giftSendGiftBody.recipientMode, "MANUAL")) {
                // A lone "0" id is handled the same way as having no recipient.
                if (Intrinsics.areEqual(giftSendGiftBody.toUserIds, "0")) {
                    Toast.makeText(getAppContext(), AppStrings.formatString(StringIds.noRecipientSelected), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String toUserIds = giftSendGiftBody.toUserIds;
                    if (toUserIds == null || StringsKt.isBlank(toUserIds)) {
                        Toast.makeText(getAppContext(), AppStrings.formatString(StringIds.noRecipientSelected), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }

            // The intent is prepared only after the recipient checks have passed; a null result
            // stops the send before any request is made.
            final PendingGiftSendIntent pendingIntent = GiftIntentGateway.INSTANCE.prepareGiftSend(giftSendGiftBody);
            if (pendingIntent == null) {
                Toast.makeText(getAppContext(), AppStrings.formatString(StringIds.giftSendUnavailable), Toast.LENGTH_SHORT).show();
                return;
            }
            // The key is set on the same body object that was passed to prepareGiftSend and that
            // is sent next.
            giftSendGiftBody.idempotencyKey = pendingIntent.getIdempotencyKey();

            // recipientIds is passed to the callback so the receipt can be parsed against the ids
            // that were sent.
            ApiProvider.INSTANCE.subscribe3(ApiProvider.INSTANCE.getApi().giftSendGift(giftSendGiftBody), new GiftSendCallback(recipientIds, pendingIntent, this, "聊天室内送礼", giftCount));
        }
    }

    /**
     * The joinToString transform above calls this to turn a seat user into the text of its id.
     */
    public static CharSequence selectedUserId(ChatRoomBitListBean.BitUserInfo info) {
        return toUserIdText(info);
    }

    private static CharSequence toUserIdText(ChatRoomBitListBean.BitUserInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return String.valueOf(it.getUserId());
    }

    /**
     * Handles sends in mode 2. It uses one recipient from userId, an empty publicRoomId and no
     * recipientMode. Unlike the room path, it checks the recipient and prepares the intent before
     * logging the request.
     */
    private void sendGiftToUser(int giftId, int giftCount) {
        Integer unitPrice = findGiftPrice(giftId);
        if (unitPrice != null) {
            BaseRequestBody.GiftSendGiftBody giftSendGiftBody = new BaseRequestBody.GiftSendGiftBody();
            giftSendGiftBody.toUserIds = String.valueOf(this.userId);
            giftSendGiftBody.giftId = (long) giftId;
            giftSendGiftBody.giftCode = "";
            giftSendGiftBody.giftNum = giftCount;
            giftSendGiftBody.publicRoomId = "";
            giftSendGiftBody.expectedUnitPrice = unitPrice;

            // A userId of 0, the default when the argument is missing, becomes "0" and is rejected
            // here.
            if (Intrinsics.areEqual(giftSendGiftBody.toUserIds, "0")) {
                Toast.makeText(getAppContext(), AppStrings.formatString(StringIds.invalidRecipient), Toast.LENGTH_SHORT).show();
                return;
            } else {
                String toUserIds = giftSendGiftBody.toUserIds;
                if (toUserIds == null || StringsKt.isBlank(toUserIds)) {
                    Toast.makeText(getAppContext(), AppStrings.formatString(StringIds.invalidRecipient), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            final PendingGiftSendIntent pendingIntent = GiftIntentGateway.INSTANCE.prepareGiftSend(giftSendGiftBody);
            if (pendingIntent == null) {
                Toast.makeText(getAppContext(), AppStrings.formatString(StringIds.giftSendUnavailable), Toast.LENGTH_SHORT).show();
                return;
            }
            giftSendGiftBody.idempotencyKey = pendingIntent.getIdempotencyKey();

            DebugLog.INSTANCE.logNetUrl(getLogTag(), "送礼给用户", "solvane/gift/send-gift");
            DebugLog.INSTANCE.logNetParams(getLogTag(), "送礼给用户", giftSendGiftBody);

            ApiProvider.INSTANCE.subscribe3(ApiProvider.INSTANCE.getApi().giftSendGift(giftSendGiftBody), new BaseHttpObserver() {
                @Override
                public void handleData(BaseResponse t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    // The receipt is parsed against a one-element list holding userId.
                    RoomGiftSendReceipt receipt = RoomGiftResponseKt.parseSendReceipt(t.getData(), kotlin.collections.CollectionsKt.listOf(String.valueOf(GiftSendDialog.this.userId)));

                    GiftIntentGateway.INSTANCE.releaseIntent(pendingIntent);

                    DebugLog.INSTANCE.logNetScc(GiftSendDialog.this.getLogTag(), "送礼给用户", t);
                    if (!GiftSendDialog.this.gifts.isEmpty()) {
                        GiftSendDialog giftSendDialog = GiftSendDialog.this;
                        // Only the first selected gift is reported; the loop stops at the first
                        // flagged bean.
                        GiftListInfoBean.GiftListBean giftListBean = null;
                        Iterator it = giftSendDialog.gifts.iterator();
                        while (it.hasNext()) {
                            GiftListInfoBean.GiftListBean next = (GiftListInfoBean.GiftListBean) it.next();
                            if (next.isSelectBase()) {
                                giftListBean = next;
                                break;
                            }
                        }
                        if (giftListBean != null) {
                            // The count is the giftCount that was sent, which is 1 from
                            // onSendClick.
                            giftListBean.setNum(giftCount);
                            giftListBean.setUserIds(kotlin.collections.CollectionsKt.joinToString(receipt.getRecipientUserIds(), ",", "", "", -1, "...", null));
                            DataCallback callback = giftSendDialog.getCallback();
                            if (callback != null) {
                                callback.onSuccess(giftListBean);
                            }
                        }
                    }
                    // PaySuccessEvent is posted and dismiss called even when no gift was found to
                    // report.
                    EventBusUtils.INSTANCE.postEvent(new PaySuccessEvent());
                    GiftSendDialog.this.dismiss();
                }

                // Shows the server message. Unlike the success path, dismiss is not called.
                @Override
                public void showError(String message) {
                    DebugLog.INSTANCE.logNetError(GiftSendDialog.this.getLogTag(), "送礼给用户", message);
                    Toast.makeText(GiftSendDialog.this.getAppContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Returns the price of a gift only if it is selected and its id equals i. Otherwise it shows
     * noGiftSelected and returns null. The price is narrowed to int with a cast.
     */
    private Integer findGiftPrice(int i) {
        Object next;
        Iterator it = this.gifts.iterator();
        // The loop leaves next set to the matching bean, or to null once the iterator runs out.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            GiftListInfoBean.GiftListBean giftListBean = (GiftListInfoBean.GiftListBean) next;
            if (giftListBean.isSelectBase() && giftListBean.getGiftId() == i) {
                break;
            }
        }
        GiftListInfoBean.GiftListBean selectedGift = (GiftListInfoBean.GiftListBean) next;
        if (selectedGift != null) {
            return Integer.valueOf((int) selectedGift.getPrice());
        }
        Toast.makeText(getAppContext(), AppStrings.formatString(StringIds.noGiftSelected), Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * Seat taps change the selection only in mode 1; in modes 2 and 3 the preset recipient stays
     * selected.
     */
    private ShareDynamicState setupSeatAdapter(RecyclerView recyclerView, final ArrayList<ChatRoomBitListBean.BitUserInfo> arrayList) {
        SeatUserAdapter seatUserAdapter = new SeatUserAdapter(arrayList, ResourceIds.itemSeatUser);
        seatUserAdapter.setOnItemClickListener(new ShareDynamicState.OnItemClickListener() {
            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (GiftSendDialog.this.mode == 1) {
                    ChatRoomBitListBean.BitUserInfo bitUserInfo = arrayList.get(position);
                    Intrinsics.checkNotNullExpressionValue(bitUserInfo, "get(...)");
                    // Toggle the flag, then bring allSelected back in line: a deselect always
                    // clears it, and a select rescans every seat. Example: with three seats of
                    // which two are selected, tapping the third makes all three selected, so
                    // allSelected becomes true and the label shows unselectAll.
                    bitUserInfo.setSelectBase(!bitUserInfo.isSelectBase());
                    if (!bitUserInfo.isSelectBase()) {
                        GiftSendDialog.this.allSelected = false;
                        GiftSendDialog.this.getSelectAllButton().setText(GiftSendDialog.this.getString(StringIds.selectAll));
                    } else {
                        boolean allChecked = true;
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            if (!((ChatRoomBitListBean.BitUserInfo) it.next()).isSelectBase()) {
                                allChecked = false;
                            }
                        }
                        if (allChecked) {
                            GiftSendDialog.this.getSelectAllButton().setText(GiftSendDialog.this.getString(StringIds.unselectAll));
                            GiftSendDialog.this.allSelected = true;
                        } else {
                            GiftSendDialog.this.getSelectAllButton().setText(GiftSendDialog.this.getString(StringIds.selectAll));
                            GiftSendDialog.this.allSelected = false;
                        }
                    }
                    ShareDynamicState adapter = GiftSendDialog.this.seatAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onItemLongClick(int position, RecyclerView.ViewHolder holder) {
                ShareDynamicState.OnItemClickListener.DefaultImpls.onItemLongClick(this, position, holder);
            }
        });

        // The seats scroll as a single horizontal row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAppContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // With a change duration of 0, a rebind after a selection change shows no change
            // animation.
            itemAnimator.setChangeDuration(0L);
        }
        recyclerView.setAdapter(seatUserAdapter);
        return seatUserAdapter;
    }

    private ShareDynamicState setupGiftAdapter(RecyclerView recyclerView, ArrayList<GiftListInfoBean.GiftListBean> arrayList) {
        // The item layout is ResourceIds.header, and the click listener shares the same gift list
        // as the adapter.
        GiftAdapter giftAdapter = new GiftAdapter(arrayList, this, ResourceIds.header);
        giftAdapter.setOnItemClickListener(new GiftItemClickListener(arrayList, giftAdapter));

        // A two-row horizontal grid; showGiftList sets an equivalent manager again on each
        // category switch.
        LinearLayoutManager layoutManager = new GridLayoutManager(getAppContext(), 2);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new HorizontalScrollBarDecoration(null, null, 3, null));

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0L);
        }
        recyclerView.setAdapter(giftAdapter);
        return giftAdapter;
    }

    private ShareDynamicState setupCategoryAdapter(RecyclerView recyclerView, ArrayList<GiftListInfoBean> arrayList) {
        // Tab taps go through GiftCategoryClickListener, which reaches this adapter through
        // categoryAdapterOf.
        GiftCategoryAdapter giftCategoryAdapter = new GiftCategoryAdapter(arrayList, ResourceIds.itemGiftCategory);
        giftCategoryAdapter.setOnItemClickListener(new GiftCategoryClickListener(arrayList, this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getAppContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0L);
        }
        recyclerView.setAdapter(giftCategoryAdapter);
        return giftCategoryAdapter;
    }

    public static final class Factory {
        private Factory() {}

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only "type" and "chatRoomId" are set. For type 2, initView reads chatRoomId as the
         * recipient userId. For type 3, these arguments alone give a userId of 0 and an empty name
         * and avatar.
         */
        public final GiftSendDialog create(int type, int chatRoomId) {
            GiftSendDialog giftSendDialog = new GiftSendDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putInt("chatRoomId", chatRoomId);
            giftSendDialog.setArguments(bundle);
            return giftSendDialog;
        }
    }

    @Override
    public void onNormalEvent(AppEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The base class handles the event first. Here only a user-info update refreshes the
        // balance, which is read through the host activity.
        super.onNormalEvent(event);

        if (event.type == AppEvent.EventType.UPDATA_USER_INFO_SCC) {
            // 用户信息更新后刷新余额显示
            getBalanceText().setText(MessageUtil.INSTANCE.formatNumber(UserPrefs.getAccountInfoZuanShi(getHostActivity()), false, FormatUtils.INSTANCE.createDecimalFormat("0.00")));
        }
    }
}
