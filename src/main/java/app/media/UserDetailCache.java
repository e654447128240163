/*
 * Keeps the logged-in user's senderDisplay JSON in process-wide static fields, fetched by
 * requestUserDetail and stored through update. Every access to the fields is synchronized on the
 * singleton and checks the id against the current user from UserPrefs, so another account's data
 * is neither stored nor returned. Getters hand out deep copies.
 */
package app.media;

import appcontext.AppContextHolder;
import app.im.UserProfileRepository;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.util.UserPrefs;

public final class UserDetailCache {
    public static final UserDetailCache INSTANCE = new UserDetailCache();
    public static final int $stable = 8;

    /**
     * Owner of the cached objects; 0 until the first accepted update.
     */
    private static long userId;
    private static JsonObject cachedDetail;
    private static JsonObject cachedDisplay;

    private UserDetailCache() {
        // no instantiation
    }

    private final long currentUserId() {
        return UserPrefs.getId(AppContextHolder.Companion.get());
    }

    public final synchronized JsonObject getCachedDetail() {
        long uid = currentUserId();
        // No logged-in user (id 0 or below) or a cache owned by a different account gives null.
        if (uid <= 0) return null;
        if (uid != userId) return null;
        return cachedDetail != null ? cachedDetail.deepCopy() : null;
    }

    public final synchronized JsonObject getCachedDisplay() {
        long uid = currentUserId();
        if (uid <= 0) return null;
        if (uid != userId) return null;
        // Falls back to the detail object when no display object was stored.
        JsonObject src = cachedDisplay != null ? cachedDisplay : cachedDetail;
        return src != null ? src.deepCopy() : null;
    }

    /**
     * Requests the current user's detail.
     * Response is stored via {@link #updateFromBean}.
     */
    public final void requestUserDetail() {
        long uid = currentUserId();
        if (uid <= 0) return;
        BaseRequestBody.UserDetailBody body = new BaseRequestBody.UserDetailBody();
        body.userId = uid;
        // The callback carries the id at request time, so update drops the response if the account
        // changed meanwhile.
        ApiProvider.INSTANCE.subscribeOnce(
                UserProfileRepository.INSTANCE.getUserDetail3(body),
                new UserDetailCallback(uid)
        );
    }

    public final synchronized void update(
            Long sourceUserId,
            JsonElement detailSenderDisplay,
            JsonElement displaySenderDisplay
    ) {
        if (sourceUserId == null || sourceUserId <= 0) {
            return;
        }
        long uid = currentUserId();
        if (sourceUserId.longValue() != uid) {
            return;
        }

        JsonObject detail = SenderDisplayParser.INSTANCE.asJsonObject(detailSenderDisplay);
        JsonObject display = SenderDisplayParser.INSTANCE.asJsonObject(displaySenderDisplay);
        // Example: update(42, {a}, null) stores {a} as both detail and display.
        JsonObject effectiveDisplay = display != null ? display : detail;
        if (detail == null && effectiveDisplay == null) {
            return;
        }

        // Switching accounts clears both fields first, so a partial update cannot keep the
        // previous user's other field; for the same user, an absent field keeps its old value.
        if (userId != sourceUserId.longValue()) {
            cachedDetail = null;
            cachedDisplay = null;
        }
        userId = sourceUserId.longValue();
        if (detail != null) {
            cachedDetail = detail.deepCopy();
        }
        if (effectiveDisplay != null) {
            cachedDisplay = effectiveDisplay.deepCopy();
        }
    }

    /**
     * A null bean passes two nulls, which update ignores.
     */
    public final void updateFromBean(Long sourceUserId, UserDetailBean bean) {
        update(
                sourceUserId,
                bean != null ? bean.getSenderDisplay() : null,
                bean != null ? bean.getPublicSenderDisplay() : null
        );
    }
}
