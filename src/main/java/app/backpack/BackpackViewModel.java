/*
 * Holds the backpack screen's state and drives its network calls. All screen data lives in one
 * immutable BackpackUiState inside a StateFlow, changed only through read, copy and compareAndSet
 * loops. One-off outcomes go out through two shared flows, one for use results and one for toasts
 * and navigation. Categories are loaded once and the first one is selected; each category load
 * raises a serial so that BackpackListCallback discards pages from older loads. Item use goes
 * through BackpackUseCallback, while other actions may first wait in the pending fields for
 * confirmation before sendBackpackAction calls the server and applies the resulting plan.
 */
package app.backpack;

import androidx.lifecycle.ViewModel;

import app.util.ResourceText;
import appcontext.AppContextHolder;
import app.im.UserInfoCache;
import app.media.UserDetailCache;
import app.resources.StringIds;
import app.ui.idshop.ApiCallback;
import app.ui.idshop.ApiFailure;
import app.ui.idshop.DefaultKeyGenerator;

import com.jalvivo.uniya.network.basbean.BackpackOtherActionResultBean;
import com.jalvivo.uniya.network.basbean.MallCategoryBean;
import com.jalvivo.uniya.network.basbean.UpdateUserInfoEvent;
import com.jalvivo.uniya.network.base.API;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.EventBusUtils;
import com.jalvivo.uniya.network.util.UserPrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BackpackViewModel extends ViewModel implements BackpackCallback {
    public static final Companion Companion = new Companion();
    /**
     * Raised by each loadCategory; list callbacks compare their captured value against it to
     * ignore superseded responses.
     */
    private long requestSerial;
    // In BackpackUiState.copy$default a set bit in the mask keeps that field's current value.
    private final MutableStateFlow _uiState = StateFlowKt.MutableStateFlow(new BackpackUiState(null, null, null, false, false, false, null, false, null, false, null, null, 0, null, null, null, false, 131071, null));
    private final StateFlow uiState = FlowKt.asStateFlow(this._uiState);
    /**
     * No replay and one buffer slot: a use result sent while no collector is active is not
     * replayed later.
     */
    private final MutableSharedFlow _backpackUseEventFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    private final SharedFlow backpackUseEventFlow = FlowKt.asSharedFlow(this._backpackUseEventFlow);
    /**
     * Toasts and navigation requests, with four buffered slots and no replay.
     */
    private final MutableSharedFlow _uiEventFlow = SharedFlowKt.MutableSharedFlow(0, 4, BufferOverflow.SUSPEND);
    private final SharedFlow uiEventFlow = FlowKt.asSharedFlow(this._uiEventFlow);

    /**
     * These static accessors let the callback classes and the anonymous observers reach the
     * private members of a given instance.
     */
    public static final long requestSerialOf(BackpackViewModel $this) {
        return $this.requestSerial;
    }

    public static final MutableSharedFlow effectBusOf(BackpackViewModel $this) {
        return $this._uiEventFlow;
    }

    public static final MutableStateFlow stateOf(BackpackViewModel $this) {
        return $this._uiState;
    }

    public static final MutableSharedFlow eventBusOf(BackpackViewModel $this) {
        return $this._backpackUseEventFlow;
    }

    public static final void handleLogout(BackpackViewModel $this, String newPersonalId) {
        $this.logout(newPersonalId);
    }

    /**
     * Starts a fresh load of the category, superseding all earlier list requests.
     */
    public static final void emitCategoryLoaded(BackpackViewModel $this, BackpackCategory category) {
        $this.loadCategory(category);
    }

    /**
     * Lets BackpackListCallback chain the next page under the same request id.
     */
    public static final void requestBackpackPageOf(BackpackViewModel $this, BackpackCategory category, long requestId, int cursor, List items, int page) {
        $this.requestBackpackPage(category, requestId, cursor, items, page);
    }

    /**
     * Stores the new personal id, drops cached user info, notifies listeners and fetches the user
     * details again.
     */
    private final void logout(String newPersonalId) {
        UserPrefs.setPersonalId(AppContextHolder.Companion.getContext(), newPersonalId);
        UserInfoCache.INSTANCE.clear();
        EventBusUtils.INSTANCE.postEvent(new UpdateUserInfoEvent());
        UserDetailCache.INSTANCE.requestUserDetail();
    }

    private final void sendBackpackAction(String backpackId, BackpackOtherActionUi action) {
        // Ids that are not positive integers are ignored, as is a second action while one is in
        // flight.
        Integer idValue = StringsKt.toIntOrNull(backpackId);
        if (idValue == null || idValue.intValue() <= 0 || ((BackpackUiState) this._uiState.getValue()).isActingOther()) {
            return;
        }
        MutableStateFlow flow = this._uiState;
        while (true) {
            Object current = flow.getValue();
            // Mask 65535 clears only bit 16, the acting-other flag, and sets it true; this blocks
            // further actions until a reply arrives.
            Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, false, false, false, null, false, null, false, null, null, 0, null, null, null, true, 65535, null);
            if (flow.compareAndSet(current, updated)) {
                break;
            }
        }
        BaseRequestBody.BackpackOtherActionBody body = new BaseRequestBody.BackpackOtherActionBody();
        body.backpackId = idValue;
        body.action = action.getAction();
        // A new key is generated on each call.
        body.idempotencyKey = DefaultKeyGenerator.INSTANCE.generate();
        ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().backpackOtherAction(body), new ApiCallback() {
            @Override
            public void onFailure(ApiFailure failure) {
                MutableStateFlow flow = BackpackViewModel.stateOf(BackpackViewModel.this);
                while (true) {
                    Object current = flow.getValue();
                    // The same bit is set back to false, so another action can be started.
                    Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, false, false, false, null, false, null, false, null, null, 0, null, null, null, false, 65535, null);
                    if (flow.compareAndSet(current, updated)) {
                        break;
                    }
                }
                BackpackViewModel.effectBusOf(BackpackViewModel.this).tryEmit(new BackpackUiEvent.Toast(failure.getMessage(), false));
                // Only for these two codes does the failure go on to clear bit 13 and reload the
                // selected category; any other failure ends after the toast.
                if (!Intrinsics.areEqual(failure.getCode(), "ID_PASS_ALREADY_USED") && !Intrinsics.areEqual(failure.getCode(), "BACKPACK_ITEM_NOT_FOUND")) {
                    return;
                }
                MutableStateFlow flow2 = BackpackViewModel.stateOf(BackpackViewModel.this);
                while (true) {
                    Object current2 = flow2.getValue();
                    // Mask 122879 clears bit 13 (8192) and sets it to the empty string.
                    Object updated2 = BackpackUiState.copy$default((BackpackUiState) current2, null, null, null, false, false, false, null, false, null, false, null, null, 0, "", null, null, false, 122879, null);
                    if (flow2.compareAndSet(current2, updated2)) {
                        break;
                    }
                }
                BackpackCategory currentCategory = ((BackpackUiState) BackpackViewModel.stateOf(BackpackViewModel.this).getValue()).getSelectedCategory();
                if (currentCategory != null) {
                    BackpackViewModel.emitCategoryLoaded(BackpackViewModel.this, currentCategory);
                }
            }

            @Override
            public void handleData(BaseResponse t) {
                BackpackOtherActionResultBean data = (BackpackOtherActionResultBean) t.getData();
                // The response data is mapped into a plan whose flags drive the steps below.
                BackpackOtherResultPlan plan = BackpackOtherMapper.INSTANCE.toOutcome(data);
                MutableStateFlow flow = BackpackViewModel.stateOf(BackpackViewModel.this);
                while (true) {
                    Object current = flow.getValue();
                    // Mask 57343 clears bits 13 and 16 (8192+65536): that field becomes empty and
                    // the acting flag false.
                    Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, false, false, false, null, false, null, false, null, null, 0, "", null, null, false, 57343, null);
                    if (flow.compareAndSet(current, updated)) {
                        break;
                    }
                }
                // A new personal id switches the user before any toast or reload runs.
                String requestPersonalId = plan.getNewPersonalId();
                if (requestPersonalId != null) {
                    BackpackViewModel.handleLogout(BackpackViewModel.this, requestPersonalId);
                }
                String toastMessage = plan.getToast();
                if (toastMessage != null) {
                    BackpackViewModel.effectBusOf(BackpackViewModel.this).tryEmit(new BackpackUiEvent.Toast(toastMessage, true));
                }
                if (plan.isOpenIdShop()) {
                    BackpackViewModel.effectBusOf(BackpackViewModel.this).tryEmit(BackpackUiEvent.OpenIdShop.INSTANCE);
                }
                // The reload uses the category selected at this moment, which may differ from the
                // one selected when the action started.
                if (plan.isRefreshList()) {
                    BackpackCategory currentCategory = ((BackpackUiState) BackpackViewModel.stateOf(BackpackViewModel.this).getValue()).getSelectedCategory();
                    if (currentCategory != null) {
                        BackpackViewModel.emitCategoryLoaded(BackpackViewModel.this, currentCategory);
                    }
                }
            }
        });
    }

    private final void loadCategory(BackpackCategory category) {
        // Raising the serial before the request makes this load outdate every earlier one; e.g. at
        // serial 4, page callbacks carrying 3 become no-ops.
        long id = this.requestSerial + 1;
        this.requestSerial = id;
        long requestId = id;
        MutableStateFlow flow = this._uiState;
        while (true) {
            Object current = flow.getValue();
            // Mask 65833 keeps the categories, the loading-categories and using-item flags, the
            // detail text and the acting flag. It sets the new category, empties the items, marks
            // the items as loading, clears the error and the detail and selection flags, resets
            // the selection to "", "" and 1, and empties the pending action fields.
            Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, category, CollectionsKt.emptyList(), false, true, false, null, false, null, false, "", "", 1, "", null, "", false, 65833, null);
            if (flow.compareAndSet(current, updated)) {
                break;
            }
        }
        // Paging starts at cursor 0 and page 1, with no items gathered yet.
        requestBackpackPage(category, requestId, 0, CollectionsKt.emptyList(), 1);
    }

    private final void requestBackpackPage(BackpackCategory category, long requestId, int cursor, List items, int page) {
        BaseRequestBody.backpackListBody body = new BaseRequestBody.backpackListBody();
        body.cursor = cursor;
        body.mallType = category.getId();
        // Sixty items are requested per page, and the category id is sent as the mall type.
        body.pageSize = 60;
        ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().backpackList(body), new BackpackListCallback(requestId, this, items, category, page));
    }

    public final void selectBackpackItem(String backpackId) {
        BackpackUiState currentState = (BackpackUiState) this._uiState.getValue();
        BackpackItemUiState selection = null;
        Iterator it = currentState.getItems().iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (Intrinsics.areEqual(((BackpackItemUiState) item).getBackpackId(), backpackId)) {
                selection = (BackpackItemUiState) item;
                break;
            }
        }
        // Only an item that exists in the list, is of special type and has not expired can be
        // selected, and not while a use is running; otherwise the state is left unchanged.
        if (selection == null || !ShopMapperKt.isSpecialType(selection) || selection.isExpired() || currentState.isUsingItem()) {
            return;
        }
        MutableStateFlow flow = this._uiState;
        while (true) {
            Object current = flow.getValue();
            String name = selection.getTitle();
            int sortOrder = ShopMapperKt.getSortOrder(selection);
            // Mask 123391 clears bits 9 to 12 (512+1024+2048+4096): the selection flag turns true,
            // and the id, title and sort order are stored.
            Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, false, false, false, null, false, null, true, backpackId, name, sortOrder, null, null, null, false, 123391, null);
            if (flow.compareAndSet(current, updated)) {
                break;
            }
        }
    }

    public final void showItemDetail(String backpackId) {
        BackpackItemUiState selection = null;
        Iterator it = ((BackpackUiState) this._uiState.getValue()).getItems().iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (Intrinsics.areEqual(((BackpackItemUiState) item).getBackpackId(), backpackId)) {
                selection = (BackpackItemUiState) item;
                break;
            }
        }
        MutableStateFlow flow = this._uiState;
        while (true) {
            Object current = flow.getValue();
            // An unknown id or a null description falls back to the default detail string.
            String detail = selection != null ? selection.getGoodsDesc() : null;
            if (detail == null) {
                detail = ResourceText.getString(StringIds.defaultItemDetail);
            }
            // Mask 130687 clears bits 7 and 8: the detail is shown with this text.
            Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, false, false, false, null, true, detail, false, null, null, 0, null, null, null, false, 130687, null);
            if (flow.compareAndSet(current, updated)) {
                break;
            }
        }
    }

    public final void useItem(String backpackId, int useStatus) {
        Integer backpackIdNum = StringsKt.toIntOrNull(backpackId);
        // Non-numeric or non-positive ids are rejected before the state is read.
        if (backpackIdNum == null || backpackIdNum.intValue() <= 0) {
            return;
        }
        BackpackUiState currentState = (BackpackUiState) this._uiState.getValue();
        BackpackItemUiState selection = null;
        Iterator it = currentState.getItems().iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (Intrinsics.areEqual(((BackpackItemUiState) item).getBackpackId(), backpackId)) {
                selection = (BackpackItemUiState) item;
                break;
            }
        }
        // Only one use can run at a time, and an id that is not in the current list is ignored.
        if (currentState.isUsingItem() || selection == null) {
            return;
        }
        // Expired items are skipped without any feedback.
        if (!selection.isExpired()) {
            // Any non-zero status is sent as 1; e.g. 2 becomes 1, and 0 stays 0.
            int useNum = useStatus == 0 ? 0 : 1;
            MutableStateFlow flow = this._uiState;
            while (true) {
                Object current = flow.getValue();
                // Mask 130975 sets the using-item flag (bit 5) and clears the error (bit 6);
                // BackpackUseCallback resets the flag on either outcome.
                Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, false, false, true, null, false, null, false, null, null, 0, null, null, null, false, 130975, null);
                if (flow.compareAndSet(current, updated)) {
                    break;
                }
            }
            BaseRequestBody.MallBackpackUseBody body = new BaseRequestBody.MallBackpackUseBody();
            body.backpackId = backpackIdNum;
            body.useNum = useNum;
            // The room and recipient ids are always sent empty from here.
            body.publicRoomId = "";
            body.toUserIds = "";
            ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().mallBackpackUse(body), new BackpackUseCallback(selection, useNum, this));
        }
    }

    @Override
    public void onToast(String id) {
        List currentList = ((BackpackUiState) this._uiState.getValue()).getItems();
        if (currentList.isEmpty()) {
            return;
        }
        for (Object element : currentList) {
            BackpackItemUiState item = (BackpackItemUiState) element;
            // Only an item carrying detail data gets its id stored in bit 13, and the first match
            // ends the method.
            if (Intrinsics.areEqual(item.getBackpackId(), id) && item.getDetail() != null) {
                MutableStateFlow flow = this._uiState;
                while (true) {
                    Object current = flow.getValue();
                    Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, false, false, false, null, false, null, false, null, null, 0, id, null, null, false, 122879, null);
                    if (flow.compareAndSet(current, updated)) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onOpenIdShop() {
        MutableStateFlow flow = this._uiState;
        while (true) {
            Object current = flow.getValue();
            // Mask 81919 clears bits 14 and 15: the pending action becomes null and its backpack
            // id empty.
            Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, false, false, false, null, false, null, false, null, null, 0, null, null, "", false, 81919, null);
            if (flow.compareAndSet(current, updated)) {
                return;
            }
        }
    }

    @Override
    public void onRefreshList() {
        MutableStateFlow flow = this._uiState;
        while (true) {
            Object current = flow.getValue();
            // Sets bit 13 to the empty string; this is the same field onToast fills.
            Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, false, false, false, null, false, null, false, null, null, 0, "", null, null, false, 122879, null);
            if (flow.compareAndSet(current, updated)) {
                return;
            }
        }
    }

    @Override
    public void onNewPersonalId(String backpackId, String action) {
        BackpackUiState currentState = (BackpackUiState) this._uiState.getValue();
        // Ignored while an action is in flight; each lookup below also returns quietly when it
        // finds nothing.
        if (currentState.isActingOther()) {
            return;
        }
        BackpackItemUiState foundItem = null;
        Iterator it = currentState.getItems().iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (Intrinsics.areEqual(((BackpackItemUiState) element).getBackpackId(), backpackId)) {
                foundItem = (BackpackItemUiState) element;
                break;
            }
        }
        if (foundItem == null) {
            return;
        }
        BackpackOtherUi otherUi = foundItem.getDetail();
        if (otherUi == null) {
            return;
        }
        Iterable actions = otherUi.getActions();
        if (actions == null) {
            return;
        }
        BackpackOtherActionUi selectedAction = null;
        for (Object element : actions) {
            if (Intrinsics.areEqual(((BackpackOtherActionUi) element).getAction(), action)) {
                selectedAction = (BackpackOtherActionUi) element;
                break;
            }
        }
        if (selectedAction == null) {
            return;
        }
        if (selectedAction.hasConfirmTitle()) {
            // The action waits for confirmation before it is sent.
            MutableStateFlow flow = this._uiState;
            while (true) {
                Object current = flow.getValue();
                // Mask 81919 stores the action and the item id in bits 14 and 15, where onDismiss
                // later reads them back.
                Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, false, false, false, null, false, null, false, null, null, 0, null, selectedAction, backpackId, false, 81919, null);
                if (flow.compareAndSet(current, updated)) {
                    return;
                }
            }
        }
        // Actions without a confirm title are sent at once.
        sendBackpackAction(backpackId, selectedAction);
    }

    @Override
    public void onDismiss() {
        BackpackUiState currentState = (BackpackUiState) this._uiState.getValue();
        BackpackOtherActionUi actionUi = currentState.getPendingOtherAction();
        if (actionUi == null) {
            return;
        }
        // The id is read before the pending fields are cleared, because sendBackpackAction still
        // needs it afterwards.
        String pendingId = currentState.getPendingOtherBackpackId();
        MutableStateFlow flow = this._uiState;
        while (true) {
            Object current = flow.getValue();
            Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, false, false, false, null, false, null, false, null, null, 0, null, null, "", false, 81919, null);
            if (flow.compareAndSet(current, updated)) {
                break;
            }
        }
        // Sends the stored action, carrying out the step that onNewPersonalId held back.
        sendBackpackAction(pendingId, actionUi);
    }

    public final void refresh() {
        BackpackUiState currentState = (BackpackUiState) this._uiState.getValue();
        // currentState was read before clearSelection, so the id and use number survive the reset.
        String id = currentState.getPendingUseBackpackId();
        // A blank id means nothing is waiting, so only the selection is cleared.
        if (StringsKt.isBlank(id)) {
            clearSelection();
            return;
        }
        clearSelection();
        // useItem checks the id, the list and the using flag again, so a stale id does nothing.
        useItem(id, currentState.getPendingUseNum());
    }

    public final void clearDialog() {
        MutableStateFlow flow = this._uiState;
        while (true) {
            Object current = flow.getValue();
            // Mask 130943 clears only bit 7, hiding the detail while keeping its text.
            Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, false, false, false, null, false, null, false, null, null, 0, null, null, null, false, 130943, null);
            if (flow.compareAndSet(current, updated)) {
                return;
            }
        }
    }

    public final void clearSelection() {
        MutableStateFlow flow = this._uiState;
        while (true) {
            Object current = flow.getValue();
            // Same mask as selectBackpackItem, resetting bits 9 to 12 to false, "", "" and 1.
            Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, false, false, false, null, false, null, false, "", "", 1, null, null, null, false, 123391, null);
            if (flow.compareAndSet(current, updated)) {
                return;
            }
        }
    }

    public final SharedFlow<BackpackUiEvent> getEffects() {
        return this.uiEventFlow;
    }

    public final StateFlow<BackpackUiState> getUiState() {
        return this.uiState;
    }

    public final SharedFlow<BackpackUseEvent> getEventFlow() {
        return this.backpackUseEventFlow;
    }

    public final void loadCategoriesIfNeeded() {
        BackpackUiState currentState = (BackpackUiState) this._uiState.getValue();
        // Skipped while categories or items are loading, or once any category is stored.
        if (currentState.isLoadingCategories() || currentState.isLoadingItems() || !currentState.getCategories().isEmpty()) {
            return;
        }
        MutableStateFlow flow = this._uiState;
        while (true) {
            Object current = flow.getValue();
            // Mask 123175 sets loading-categories, ends item loading, and clears the error, the
            // detail flag and the selection.
            Object updated = BackpackUiState.copy$default((BackpackUiState) current, null, null, null, true, false, false, null, false, null, false, "", "", 1, null, null, null, false, 123175, null);
            if (flow.compareAndSet(current, updated)) {
                break;
            }
        }
        API api = ApiProvider.INSTANCE.getApi();
        BaseRequestBody.MallCateListBody body = new BaseRequestBody.MallCateListBody();
        body.source = 1;
        body.includeOtherTab = Boolean.TRUE;
        ApiProvider.INSTANCE.subscribeLatest(api.mallCateList(body), new BaseHttpObserver() {
            @Override
            public void showError(String message) {
                MutableStateFlow flow2 = BackpackViewModel.stateOf(BackpackViewModel.this);
                while (true) {
                    Object current2 = flow2.getValue();
                    // Mask 130976 clears bits 0 to 4 and bit 6: the categories, selection and
                    // items empty out, both loading flags drop and the error is set.
                    Object updated2 = BackpackUiState.copy$default((BackpackUiState) current2, CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), false, false, false, message, false, null, false, null, null, 0, null, null, null, false, 130976, null);
                    if (flow2.compareAndSet(current2, updated2)) {
                        return;
                    }
                }
            }

            @Override
            public void handleData(BaseResponse t) {
                Iterable list = (List) t.getData();
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                List categories = new ArrayList();
                for (Object element : list) {
                    // Beans for which the mapper returns null are skipped.
                    BackpackCategory category = ShopMapperKt.toCategoryTab((MallCategoryBean) element);
                    if (category != null) {
                        categories.add(category);
                    }
                }
                // The first category is selected; when there are none, nothing loads and
                // items-loading stays false.
                BackpackCategory selectedCategory = (BackpackCategory) CollectionsKt.firstOrNull(categories);
                MutableStateFlow flow2 = BackpackViewModel.stateOf(BackpackViewModel.this);
                while (true) {
                    Object current2 = flow2.getValue();
                    // Items-loading is set only when a category will be loaded next.
                    Object updated2 = BackpackUiState.copy$default((BackpackUiState) current2, categories, selectedCategory, CollectionsKt.emptyList(), false, selectedCategory != null, false, null, false, null, false, null, null, 0, null, null, null, false, 130976, null);
                    if (flow2.compareAndSet(current2, updated2)) {
                        break;
                    }
                }
                if (selectedCategory != null) {
                    BackpackViewModel.emitCategoryLoaded(BackpackViewModel.this, selectedCategory);
                }
            }
        });
    }

    public final void selectCategory(BackpackCategory category) {
        BackpackUiState currentState = (BackpackUiState) this._uiState.getValue();
        // Reselecting the shown category does nothing unless its list is empty.
        if (Intrinsics.areEqual(category, currentState.getSelectedCategory()) && !currentState.getItems().isEmpty()) {
            return;
        }
        loadCategory(category);
    }

    public final void reloadSpecialCategory() {
        BackpackUiState currentState = (BackpackUiState) this._uiState.getValue();
        BackpackCategory cat = currentState.getSelectedCategory();
        // Only category 13 is reloaded, and only when no category, item or other-action request is
        // running.
        if (cat != null && cat.getId() == 13 && !currentState.isLoadingCategories() && !currentState.isLoadingItems() && !currentState.isActingOther()) {
            loadCategory(cat);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
