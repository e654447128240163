/*
 * Holds the Compose snapshot state for a pet screen and runs the network calls that greet another
 * user's pet, list foods from the backpack and feed one of them to the pet. Each state is a
 * MutableState that is read and written only through its getter and setter, so Compose readers see
 * every change. greetPet and feedPet share the busy flag, so only one of them runs at a time, and
 * each request carries a fresh random operationId. openBackpack resets the list, shows the panel
 * and calls loadBackpack, which filters the server list and maps it into OtherPetFood items.
 * Results are shown as short toasts on the held activity.
 */
package world;

import kotlin.jvm.internal.DefaultConstructorMarker;

import resources.StringIds;

import android.app.Activity;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.uniya.network.basbean.BackpackItem;
import com.jalvivo.uniya.network.basbean.BackpackList;
import com.jalvivo.uniya.network.basbean.BackpackUse;
import com.jalvivo.uniya.network.basbean.PetGreetResult;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.ui.shop.ShopActivity;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

public final class PetViewModel {

    /**
     * Used to resolve strings, show toasts and start the shop, so it must stay valid while
     * requests are in flight.
     */
    private final Activity activity;
    /**
     * Sent as ownerUserId in both the greet and the feed request bodies.
     */
    private final long userId;
    /**
     * May be null; feedPet sends a null or blank value as null.
     */
    private final String roomNumber;

    private final MutableState greeting = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState foodName = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    private final MutableIntState feedCount = SnapshotIntStateKt.mutableIntStateOf(0);
    private final MutableState backpackVisible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Replaced with a new list on every change and never changed in place; with structural
     * equality, setting an equal list does not count as a change.
     */
    private final MutableState items = SnapshotStateKt.mutableStateOf(
            CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy()
    );
    /**
     * loadBackpack sets this to true and loaded to false before its request, and the error path
     * sets loaded back to true.
     */
    private final MutableState loading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState loaded = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Rises only when a greet succeeds and the server does not report that the pet was already
     * greeted today.
     */
    private final MutableIntState greetCount = SnapshotIntStateKt.mutableIntStateOf(0);
    /**
     * Set before a greet or feed request and checked at the start of both, so a second tap while a
     * request is in flight sends nothing.
     */
    private final MutableState busy = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public PetViewModel(Activity activity, long userId, String roomNumber) {
        this.activity = activity;
        this.userId = userId;
        this.roomNumber = roomNumber;
    }

    // Default-argument constructor: bit 4 of the mask leaves roomNumber null
    public PetViewModel(Activity activity, long userId, String roomNumber, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 5 gives 5 & 4 = 4, so roomNumber becomes null; a mask of 0 passes
        // the given value through.
        this(activity, userId, (mask & 4) != 0 ? null : roomNumber);
    }

    public boolean getGreeting() {
        return (Boolean) greeting.getValue();
    }

    public String getFoodName() {
        return (String) foodName.getValue();
    }

    public int getFeedCount() {
        return feedCount.getIntValue();
    }

    public boolean getBackpackVisible() {
        return (Boolean) backpackVisible.getValue();
    }

    public List getItems() {
        return (List) items.getValue();
    }

    public boolean getLoading() {
        return (Boolean) loading.getValue();
    }

    public boolean getLoaded() {
        return (Boolean) loaded.getValue();
    }

    public int getGreetCount() {
        return greetCount.getIntValue();
    }

    public boolean getBusy() {
        return (Boolean) busy.getValue();
    }

    public void setGreeting(boolean value) {
        greeting.setValue(value);
    }

    public void setFoodName(String value) {
        foodName.setValue(value);
    }

    public void setFeedCount(int value) {
        feedCount.setIntValue(value);
    }

    public void setBackpackVisible(boolean value) {
        backpackVisible.setValue(value);
    }

    public void setItems(List list) {
        items.setValue(list);
    }

    public void setLoading(boolean value) {
        loading.setValue(value);
    }

    public void setLoaded(boolean value) {
        loaded.setValue(value);
    }

    public void setGreetCount(int value) {
        greetCount.setIntValue(value);
    }

    public void setBusy(boolean value) {
        busy.setValue(value);
    }


    public void openShop() {
        // Hides the backpack panel first, so it is closed when the user comes back from the shop.
        setBackpackVisible(false);
        ShopActivity.Launcher.start(activity);
    }


    public void openBackpack() {
        // The list is emptied before the panel is shown, so items from an earlier load never
        // appear while the new request runs.
        setGreeting(false);
        setItems(CollectionsKt.emptyList());
        setBackpackVisible(true);
        loadBackpack();
    }

    public void showErrorToast() {
        String string = activity.getString(StringIds.petActionError);
        showToast(string);
    }

    public void greetPet(final long upId, final String petName) {
        if (getBusy()) {
            return;
        }
        setBusy(true);
        final BaseRequestBody.PetGreetBody body = new BaseRequestBody.PetGreetBody();
        body.ownerUserId = userId;
        body.upId = upId;
        // A new UUID on every call, so calling again after a failure sends a different
        // operationId.
        body.operationId = UUID.randomUUID().toString();
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().greetPet(body), new BaseHttpObserver() {
            @Override
            public void showError(String errorMsg) {
                // Clears busy before the check below, so a null or blank error message still
                // unlocks further actions but shows no toast.
                setBusy(false);
                if (errorMsg != null && !StringsKt.isBlank(errorMsg)) {
                    showToast(errorMsg);
                }
            }

            @Override
            public void handleData(BaseResponse t) {
                setBusy(false);
                setGreeting(false);
                PetGreetResult petGreetResult = (PetGreetResult) t.getData();
                // Already greeted today: a toast is shown, and greetCount is left unchanged.
                if (petGreetResult != null && petGreetResult.getAlreadyGreetedToday()) {
                    String string = activity.getString(StringIds.petAlreadyGreeted);
                    showToast(string);
                    return;
                }
                // A successful greet raises the count by one, for example from 2 to 3, then a
                // toast is shown with the pet's name.
                setGreetCount(getGreetCount() + 1);
                String string2 = activity.getString(StringIds.petGreeted, petName);
                showToast(string2);
            }
        });
    }

    private void loadBackpack() {
        setLoading(true);
        setLoaded(false);
        final BaseRequestBody.backpackListBody body = new BaseRequestBody.backpackListBody();
        // Asks for one page only: cursor 0 and at most 50 entries; no further pages are fetched.
        body.cursor = 0;
        body.mallType = 2;
        body.pageSize = 50;
        body.dataCate = 2;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().backpackList(body), new BaseHttpObserver() {
            @Override
            public void showError(String errorMsg) {
                setLoading(false);
                setLoaded(true);
                setItems(CollectionsKt.emptyList());
                if (errorMsg != null && !StringsKt.isBlank(errorMsg)) {
                    showToast(errorMsg);
                }
            }

            @Override
            public void handleData(BaseResponse t) {
                Iterable goodsList;
                // On success only loading is cleared; loaded is not touched on this path.
                setLoading(false);
                BackpackList backpackList = (BackpackList) t.getData();
                if (backpackList != null) {
                    goodsList = backpackList.getGoodsList();
                } else {
                    goodsList = null;
                }
                Iterable iterable = goodsList;
                // A null response body or a null goods list both end up as an empty list, so items
                // becomes empty rather than null.
                if (iterable == null) {
                    iterable = CollectionsKt.emptyList();
                }
                Iterator iterator = iterable.iterator();
                ArrayList arrayList = new ArrayList();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    BackpackItem backpackItem = (BackpackItem) next;
                    // Keeps only the entries for which canFeed returns true, given the category,
                    // id, effect, name and available count.
                    if (OtherPetFoodRules.INSTANCE.canFeed(backpackItem.getDataCate(), backpackItem.getDataId(), backpackItem.getGoodsEffect(), backpackItem.getGoodsName(), backpackItem.getAvailNum())) {
                        arrayList.add(next);
                    }
                }
                // Presized to the size of the filtered list, falling back to 10 if the size is
                // unknown.
                ArrayList foods = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Object next : arrayList) {
                    BackpackItem backpackItem = (BackpackItem) next;
                    // A null name or image becomes an empty string, so OtherPetFood never holds
                    // null for either field.
                    String goodsName = backpackItem.getGoodsName();
                    String image = backpackItem.getImage();
                    // A missing category (0) falls back to 2
                    foods.add(new OtherPetFood(backpackItem.getBackpackId(), backpackItem.getCounterCate(), backpackItem.getDataId(),
                            goodsName == null ? "" : goodsName, image != null ? image : "", backpackItem.getAvailNum(),
                            backpackItem.getDataCate() == 0 ? 2 : backpackItem.getDataCate(), backpackItem.getGoodsEffect()));
                }
                // The whole list is replaced at once, so readers never see a partly built list.
                setItems(foods);
            }
        });
    }

    /**
     * Ignored while busy; otherwise it sends the chosen backpack entry, the pet id and the room
     * number to the feed endpoint.
     */
    public void feedPet(long upId, String petName, OtherPetFood food) {
        if (getBusy()) {
            return;
        }
        setBusy(true);
        final BaseRequestBody.PetFeedOtherBody body = new BaseRequestBody.PetFeedOtherBody();
        body.ownerUserId = userId;
        body.upId = upId;
        body.backId = food.getBackpackId();
        body.dataId = food.getDataId();
        body.counterCate = food.getCounterCate();
        body.operationId = UUID.randomUUID().toString();
        // For example, "  " and null are both sent as null, while "A1" is sent as it is.
        body.roomNumber = (roomNumber == null || StringsKt.isBlank(roomNumber)) ? null : roomNumber;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().feedOtherPet(body), new BaseHttpObserver() {
            @Override
            public void showError(String errorMsg) {
                // Unlike greetPet, this path only clears busy and shows no toast.
                setBusy(false);
            }

            @Override
            public void onResponseError(String errorMsg, BaseResponse t) {
                // The chosen item ran out, so refresh the backpack
                if (Objects.equals(t.getErrorCode(), "pet.feed.goods.not.enough")) {
                    loadBackpack();
                }
                // The message is shown whether or not the backpack was reloaded above; a null or
                // blank message is skipped.
                if (errorMsg != null && !StringsKt.isBlank(errorMsg)) {
                    showToast(errorMsg);
                }
            }

            @Override
            public void handleData(BaseResponse t) {
                // On success the panel closes, foodName records the food just used and feedCount
                // rises by one, in that order.
                setBusy(false);
                setBackpackVisible(false);
                setFoodName(food.getName());
                setFeedCount(getFeedCount() + 1);
                BackpackUse backpackUse = (BackpackUse) t.getData();
                // addExp is read from the response data; if the data is null, the toast reports 0.
                String string = activity.getString(StringIds.petFed, petName, Integer.valueOf(backpackUse != null ? backpackUse.getAddExp() : 0));
                showToast(string);
            }
        });
    }

    private void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }


}
