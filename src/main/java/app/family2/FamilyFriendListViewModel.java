/*
 * Backs a screen that lists the user's IM friends and lets the user invite one of them into the
 * family identified by familyNumber. Friend data comes from the Tencent IM friendship manager:
 * loadFriends fetches the friend list, and fetchFriendDetails fetches per-friend details and turns
 * both into sorted FamilyFriendItem rows. Every change is published through one MutableStateFlow,
 * updated with compareAndSet retry loops. An invite runs in sequence: mark the friend as pending
 * in state, resolve the numeric user id, post the HTTP invite, then write the family number into
 * the friend's custom field and reload the list. A friend counts as invited when that custom field
 * equals familyNumber, so setFamilyNumber must be called before the invited flags mean anything.
 */
package app.family2;

import app.family.compose.FamilyFriendItem;
import app.im.ProviderUserIdResolver;
import app.pinyin.PinyinHelper;
import app.resources.ResourceIds2;
import text.ResourceText;
import androidx.lifecycle.ViewModel;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.DebugLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * IM SDK and HTTP callbacks both write the shared state, so every write goes through compareAndSet
 * rather than a plain set.
 */
public final class FamilyFriendListViewModel extends ViewModel {

    public static final Companion Companion = new Companion();

    /**
     * Single source of UI state: the friend list, the loading flag, the error message and the user
     * id of the invite in progress. Readers only get the read-only view returned by getState.
     */
    private final MutableStateFlow<FamilyFriendListUiState> mutableState = StateFlowKt.MutableStateFlow(new FamilyFriendListUiState(null, false, null, null, 15, null));
    private final StateFlow<FamilyFriendListUiState> state = FlowKt.asStateFlow(mutableState);

    /**
     * Used both as the invite body field and as the value compared against each friend's custom
     * field. It starts empty until setFamilyNumber is called.
     */
    private String familyNumber = "";

    public final StateFlow<FamilyFriendListUiState> getState() {
        return state;
    }

    /**
     * Reloads right away so that each row's invited flag is recomputed against the new number.
     */
    public final void setFamilyNumber(String familyNumber) {
        this.familyNumber = familyNumber;
        loadFriends();
    }

    /**
     * A friend already flagged as invited is ignored, and neither callback is called. The
     * invitingUserId in state is set before any network work. It is cleared on every failure path
     * and when the custom-info write finishes.
     */
    public final void inviteFriend(FamilyFriendItem friend, Function0<Unit> onSuccess, Function1<String, Unit> onError) {
        if (friend.isInvited()) {
            return;
        }
        // Retry until the state update is applied atomically
        FamilyFriendListUiState current;
        do {
            current = mutableState.getValue();
        } while (!mutableState.compareAndSet(current, current.copy(current.getFriendList(), current.isLoading(), current.getErrorMessage(), friend.getUserId())));
        // The IM user id is a string. The resolver maps it to the numeric id that the invite API
        // expects, and the HTTP step runs only on success.
        ProviderUserIdResolver.INSTANCE.resolve(friend.getUserId(), toUserId -> {
            sendInviteRequest(friend, toUserId, onSuccess, onError);
            return Unit.INSTANCE;
        }, errMsg -> {
            // Resolution failed, so the pending marker is cleared before the caller is told, with
            // a null message replaced by the localized invite failure text.
            FamilyFriendListUiState previous;
            do {
                previous = mutableState.getValue();
            } while (!mutableState.compareAndSet(previous, previous.copy(previous.getFriendList(), previous.isLoading(), previous.getErrorMessage(), null)));
            onError.invoke(errMsg == null ? ResourceText.getString(ResourceIds2.invite_failed) : errMsg);
            return Unit.INSTANCE;
        });
    }

    /**
     * Builds the invite body from the current familyNumber and the resolved numeric id. An HTTP
     * success then tags the friend in the IM friend record, so the list shows the friend as
     * invited only after both steps have run.
     */
    private final void sendInviteRequest(FamilyFriendItem friend, long toUserId, Function0<Unit> onSuccess, Function1<String, Unit> onError) {
        BaseRequestBody.FamilyInviteBody body = new BaseRequestBody.FamilyInviteBody();
        body.familyNumber = familyNumber;
        body.toUserId = toUserId;

        DebugLog.INSTANCE.logNetUrl("FamilyFriendListVM", "邀请好友加入家族", "api/family/family-invite");
        DebugLog.INSTANCE.logNetParams("FamilyFriendListVM", "邀请好友加入家族", body);

        ApiProvider.INSTANCE.subscribeOnce(ApiProvider.INSTANCE.getApi().familyInvite(body), new BaseHttpObserver() {
            @Override
            public void showError(String errMsg) {
                DebugLog.INSTANCE.logNetError("FamilyFriendListVM", "邀请好友加入家族", errMsg);
                // Clear the pending marker before reporting, so the UI stops showing this friend
                // as being invited.
                FamilyFriendListUiState current;
                do {
                    current = mutableState.getValue();
                } while (!mutableState.compareAndSet(current, current.copy(current.getFriendList(), current.isLoading(), current.getErrorMessage(), null)));
                String message = errMsg == null ? ResourceText.getString(ResourceIds2.invite_failed) : errMsg;
                onError.invoke(message);
            }

            @Override
            public void handleData(BaseResponse t) {
                DebugLog.INSTANCE.logNetScc("FamilyFriendListVM", "邀请好友加入家族", t.getData());
                // The response data is only logged; reaching handleData is what counts as success.
                markFriendAsFamily(friend, onSuccess, onError);
            }
        });
    }

    /**
     * Sets loading and clears any old error while keeping the current list visible, then asks the
     * IM SDK for the friend list. Results arrive on the SDK callback, and each outcome ends with
     * its own state write that turns loading off.
     */
    public final void loadFriends() {
        FamilyFriendListUiState current;
        do {
            current = mutableState.getValue();
        } while (!mutableState.compareAndSet(current, current.copy(current.getFriendList(), true, null, current.getInvitingUserId())));
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friendInfos) {
                DebugLog.INSTANCE.logNetScc("FamilyFriendListVM", "获取好友列表成功", "count: " + (friendInfos != null ? friendInfos.size() : null));
                // A null or empty list ends the load with an empty list and skips the details API.
                if (friendInfos == null || friendInfos.isEmpty()) {
                    FamilyFriendListUiState current;
                    do {
                        current = mutableState.getValue();
                    } while (!mutableState.compareAndSet(current, current.copy(Collections.emptyList(), false, current.getErrorMessage(), current.getInvitingUserId())));
                    return;
                }

                // Only non-null user ids go to the details query. When at least one id exists,
                // entries without an id are still rendered later from friendInfos, with an empty
                // uid.
                List<String> userIds = new ArrayList<>();
                for (V2TIMFriendInfo friendInfo : friendInfos) {
                    String userID = friendInfo.getUserID();
                    if (userID != null) {
                        userIds.add(userID);
                    }
                }

                if (userIds.isEmpty()) {
                    FamilyFriendListUiState current;
                    do {
                        current = mutableState.getValue();
                    } while (!mutableState.compareAndSet(current, current.copy(Collections.emptyList(), false, current.getErrorMessage(), current.getInvitingUserId())));
                } else {
                    fetchFriendDetails(userIds, friendInfos);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                DebugLog.INSTANCE.logNetError("FamilyFriendListVM", "获取好友列表失败", "code: " + errCode + ", desc: " + errMsg);
                // On failure the list already shown is kept, and the SDK message is surfaced, or
                // the localized load failure text when that message is null.
                String message = errMsg == null ? ResourceText.getString(ResourceIds2.load_friends_failed) : errMsg;
                FamilyFriendListUiState current;
                do {
                    current = mutableState.getValue();
                } while (!mutableState.compareAndSet(current, current.copy(current.getFriendList(), false, message, current.getInvitingUserId())));
            }
        });
    }

    /**
     * Display data always comes from friendInfos in their original order. The details query only
     * helps decide the invited flag, and if it fails a list is still built from the original
     * entries alone.
     */
    private final void fetchFriendDetails(List<String> userIds, List<V2TIMFriendInfo> friendInfos) {
        DebugLog.INSTANCE.logNetScc("FamilyFriendListVM", "开始获取好友详细信息", "userIds: " + userIds);

        // Logging-only pass that dumps each friend's custom fields decoded as UTF-8 and changes no
        // state.
        for (V2TIMFriendInfo info : friendInfos) {
            HashMap<String, byte[]> customInfo = info.getFriendCustomInfo();
            DebugLog.INSTANCE.logNetScc("FamilyFriendListVM", "原始好友列表中的自定义信息", 
                "userId: " + info.getUserID() + 
                ", customInfo keys: " + (customInfo != null ? customInfo.keySet() : null) + ", customInfo: " + customInfo);
            if (customInfo != null) {
                for (Map.Entry entry : customInfo.entrySet()) {
                    String key = (String) entry.getKey();
                    byte[] value = (byte[]) entry.getValue();
                    String valueStr = new String(value, StandardCharsets.UTF_8);
                    DebugLog.INSTANCE.logNetScc("FamilyFriendListVM", "自定义字段", 
                        "key: " + key + ", value: " + valueStr);
                }
            }
        }

        V2TIMManager.getFriendshipManager().getFriendsInfo(userIds, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> result) {
                DebugLog.INSTANCE.logNetScc("FamilyFriendListVM", "获取好友详细信息成功", "count: " + (result != null ? result.size() : null));

                // Second logging-only pass, this time over the details result, including each
                // entry's result code and info.
                if (result != null) {
                    for (V2TIMFriendInfoResult friendResult : result) {
                        V2TIMFriendInfo friendInfo = friendResult.getFriendInfo();
                        HashMap<String, byte[]> customInfo = friendInfo != null ? friendInfo.getFriendCustomInfo() : null;
                        DebugLog.INSTANCE.logNetScc("FamilyFriendListVM", "getFriendsInfo 返回的自定义信息", 
                            "userId: " + (friendInfo != null ? friendInfo.getUserID() : null) + 
                            ", resultCode: " + friendResult.getResultCode() +
                            ", resultInfo: " + friendResult.getResultInfo() +
                            ", customInfo keys: " + (customInfo != null ? customInfo.keySet() : null) + ", customInfo: " + customInfo);
                        if (customInfo != null) {
                            for (Map.Entry entry : customInfo.entrySet()) {
                                String key = (String) entry.getKey();
                                byte[] value = (byte[]) entry.getValue();
                                String valueStr = new String(value, StandardCharsets.UTF_8);
                                DebugLog.INSTANCE.logNetScc("FamilyFriendListVM", "getFriendsInfo 自定义字段", 
                                    "key: " + key + ", value: " + valueStr);
                            }
                        }
                    }
                }

                // Index the details by user id so each original entry can find its own result. A
                // result without friend info lands under a null key, and a repeated id keeps the
                // last result.
                Map<String, V2TIMFriendInfoResult> infoResultMap;
                if (result != null) {
                    infoResultMap = new LinkedHashMap<>();
                    for (V2TIMFriendInfoResult friendResult : result) {
                        V2TIMFriendInfo fi = friendResult.getFriendInfo();
                        infoResultMap.put(fi != null ? fi.getUserID() : null, friendResult);
                    }
                } else {
                    infoResultMap = Collections.emptyMap();
                }

                List<FamilyFriendItem> items = new ArrayList<>();
                for (V2TIMFriendInfo friendInfo : friendInfos) {
                    V2TIMUserFullInfo profile = friendInfo.getUserProfile();
                    String remark = friendInfo.getFriendRemark();
                    // Name precedence is a non-empty remark, then the profile nickname, then an
                    // empty string.
                    String displayName = (remark != null && remark.length() > 0) ? remark :
                        (profile != null ? profile.getNickName() : null);
                    if (displayName == null) {
                        displayName = "";
                    }
                    // The group letter must be exactly one uppercase A to Z character, because
                    // Regex.matches tests the whole string. Anything else, such as a lowercase
                    // letter or a longer string, is grouped under "#".
                    String letter = PinyinHelper.INSTANCE.getFirstLetter(displayName);
                    Regex regex = new Regex("[A-Z]");
                    boolean isLetter = regex.matches(letter);
                    String groupLetter = isLetter ? letter : "#";

                    // Invited if either the fetched details or the original list entry carry this family's number
                    V2TIMFriendInfoResult infoResult = infoResultMap.get(friendInfo.getUserID());
                    boolean isInvitedFromResult = FamilyFriendListViewModel.this.isFamilyFriendFromResult(infoResult);
                    boolean isInvitedFromOriginal = FamilyFriendListViewModel.this.isFamilyFriend(friendInfo);
                    boolean isInvited = isInvitedFromResult || isInvitedFromOriginal;

                    DebugLog.INSTANCE.logNetScc("FamilyFriendListVM", "好友 " + friendInfo.getUserID() + " 邀请状态",
                        "isInvitedFromResult: " + isInvitedFromResult + ", isInvitedFromOriginal: " + isInvitedFromOriginal + ", final: " + isInvited);

                    String userId = friendInfo.getUserID();
                    // A missing id, avatar, gender or birthday falls back to an empty string or
                    // zero, so FamilyFriendItem gets no null strings.
                    String uid = userId != null ? userId : "";
                    String face = profile != null ? profile.getFaceUrl() : null;
                    String avatarUrl = face != null ? face : "";
                    int gender = profile != null ? profile.getGender() : 0;
                    long birthday = profile != null ? profile.getBirthday() : 0;
                    int ageYears = getAgeYears(birthday);

                    items.add(new FamilyFriendItem(uid, avatarUrl, displayName, gender, ageYears, isInvited, groupLetter));
                }

                List<FamilyFriendItem> sorted = new ArrayList<>(items);
                // Letter groups come first and "#" last, because false sorts before true, and the
                // groups themselves are ordered by letter. List.sort is stable, so friends sharing
                // a letter keep the SDK order. For groups B, #, A the result is A, B, #.
                sorted.sort(Comparator.comparing((FamilyFriendItem it) -> "#".equals(it.getGroupLetter()))
                    .thenComparing(FamilyFriendItem::getGroupLetter));

                // Only the list and the loading flag change; the error message and the invite
                // marker stay as they are.
                FamilyFriendListUiState current;
                do {
                    current = mutableState.getValue();
                } while (!mutableState.compareAndSet(current, current.copy(sorted, false, current.getErrorMessage(), current.getInvitingUserId())));
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // A details failure is not shown as an error. The list is still built, with the
                // invited flag taken from the original entries only.
                DebugLog.INSTANCE.logNetError("FamilyFriendListVM", "获取好友详细信息失败", "code: " + errCode + ", desc: " + errMsg);

                List<FamilyFriendItem> items = new ArrayList<>();
                for (V2TIMFriendInfo friendInfo : friendInfos) {
                    V2TIMUserFullInfo profile = friendInfo.getUserProfile();
                    String remark = friendInfo.getFriendRemark();
                    String displayName = (remark != null && remark.length() > 0) ? remark :
                        (profile != null ? profile.getNickName() : null);
                    if (displayName == null) {
                        displayName = "";
                    }
                    String letter = PinyinHelper.INSTANCE.getFirstLetter(displayName);
                    Regex regex = new Regex("[A-Z]");
                    boolean isLetter = regex.matches(letter);
                    String groupLetter = isLetter ? letter : "#";

                    boolean isInvited = FamilyFriendListViewModel.this.isFamilyFriend(friendInfo);

                    String userId = friendInfo.getUserID();
                    String uid = userId != null ? userId : "";
                    String face = profile != null ? profile.getFaceUrl() : null;
                    String avatarUrl = face != null ? face : "";
                    int gender = profile != null ? profile.getGender() : 0;
                    long birthday = profile != null ? profile.getBirthday() : 0;
                    int ageYears = getAgeYears(birthday);

                    items.add(new FamilyFriendItem(uid, avatarUrl, displayName, gender, ageYears, isInvited, groupLetter));
                }

                List<FamilyFriendItem> sorted = new ArrayList<>(items);
                sorted.sort(Comparator.comparing((FamilyFriendItem it) -> "#".equals(it.getGroupLetter()))
                    .thenComparing(FamilyFriendItem::getGroupLetter));

                FamilyFriendListUiState current;
                do {
                    current = mutableState.getValue();
                } while (!mutableState.compareAndSet(current, current.copy(sorted, false, current.getErrorMessage(), current.getInvitingUserId())));
            }
        });
    }

    /**
     * Records the invite in the IM friend record by writing familyNumber under the custom key that
     * the invited checks read as their fallback. Either outcome clears the invite marker and
     * reloads the list, so the flags come from the server copy.
     */
    private final void markFriendAsFamily(FamilyFriendItem friend, Function0<Unit> onSuccess, Function1<String, Unit> onError) {
        V2TIMFriendInfo friendInfo = new V2TIMFriendInfo();
        friendInfo.setUserID(friend.getUserId());

        HashMap<String, byte[]> customInfo = new HashMap<>();
        String tag = "Tag_SNS_Custom_Family";
        byte[] familyBytes = familyNumber.getBytes(StandardCharsets.UTF_8);
        customInfo.put(tag, familyBytes);
        friendInfo.setFriendCustomInfo(customInfo);

        DebugLog.INSTANCE.logNetScc("FamilyFriendListVM", "设置好友自定义信息", 
            "userId: " + friend.getUserId() + ", familyNumber: " + familyNumber);

        V2TIMManager.getFriendshipManager().setFriendInfo(friendInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                DebugLog.INSTANCE.logNetScc("FamilyFriendListVM", "更新好友自定义信息成功", friend.getUserId());
                FamilyFriendListUiState current;
                do {
                    current = mutableState.getValue();
                } while (!mutableState.compareAndSet(current, current.copy(current.getFriendList(), current.isLoading(), current.getErrorMessage(), null)));
                // The reload starts before onSuccess, so the caller is notified while the
                // refreshed list is still loading.
                loadFriends();
                onSuccess.invoke();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                DebugLog.INSTANCE.logNetError("FamilyFriendListVM", "更新好友自定义信息失败", "code: " + errCode + ", desc: " + errMsg);
                FamilyFriendListUiState current;
                do {
                    current = mutableState.getValue();
                } while (!mutableState.compareAndSet(current, current.copy(current.getFriendList(), current.isLoading(), current.getErrorMessage(), null)));
                loadFriends();
                onSuccess.invoke();
            }
        });
    }

    /**
     * Age is only the difference of calendar years, in the device's default time zone. A birth
     * year two years before the current year gives 2 whether or not the birthday has passed this
     * year. Zero or negative input returns 0, and a birthday in a later year is clamped to 0.
     */
    private final int getAgeYears(long birthdaySeconds) {
        if (birthdaySeconds <= 0L) {
            return 0;
        }
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Calendar birthday = Calendar.getInstance();
        // The SDK value is treated as seconds and scaled to milliseconds for Calendar.
        birthday.setTimeInMillis(birthdaySeconds * 1000);
        int birthYear = birthday.get(Calendar.YEAR);
        return Math.max(currentYear - birthYear, 0);
    }

    /**
     * Reads the family marker from a friend's custom info, preferring the "Family" key and falling
     * back to "Tag_SNS_Custom_Family". It matches only when the decoded UTF-8 text is non-empty
     * and equal to the current familyNumber, so a friend tagged for another family shows as not
     * invited.
     */
    private final boolean isFamilyFriend(V2TIMFriendInfo friendInfo) {
        HashMap<String, byte[]> customInfo = friendInfo.getFriendCustomInfo();
        if (customInfo == null || customInfo.isEmpty()) {
            return false;
        }
        byte[] raw = customInfo.get("Family");
        if (raw == null) {
            raw = customInfo.get("Tag_SNS_Custom_Family");
        }
        if (raw == null || raw.length == 0) {
            return false;
        }
        try {
            String value = new String(raw, StandardCharsets.UTF_8);
            DebugLog.INSTANCE.logNetScc("FamilyFriendListVM", "原始好友 Family 值", 
                "userId: " + friendInfo.getUserID() + ", value: " + value + ", familyNumber: " + familyNumber);
            return value.length() > 0 && value.equals(familyNumber);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs the same test as isFamilyFriend on a details result. It first returns false when the
     * result or its friend info is absent, which is the case for any friend missing from the
     * details map.
     */
    private final boolean isFamilyFriendFromResult(V2TIMFriendInfoResult infoResult) {
        if (infoResult == null) {
            return false;
        }
        V2TIMFriendInfo friendInfo = infoResult.getFriendInfo();
        if (friendInfo == null) {
            return false;
        }
        HashMap<String, byte[]> customInfo = friendInfo.getFriendCustomInfo();
        if (customInfo == null || customInfo.isEmpty()) {
            return false;
        }
        byte[] raw = customInfo.get("Family");
        if (raw == null) {
            raw = customInfo.get("Tag_SNS_Custom_Family");
        }
        if (raw == null || raw.length == 0) {
            return false;
        }
        try {
            String value = new String(raw, StandardCharsets.UTF_8);
            DebugLog.INSTANCE.logNetScc("FamilyFriendListVM", "Family 值", 
                "userId: " + friendInfo.getUserID() + ", value: " + value + ", familyNumber: " + familyNumber);
            return value.length() > 0 && value.equals(familyNumber);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Holds no members, has a private constructor, and its single instance is the static Companion
     * field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
