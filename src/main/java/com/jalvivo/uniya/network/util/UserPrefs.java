/*
 * Wraps the private "data" SharedPreferences file with static typed accessors, most of which read
 * or write one key and save through apply(). Country codes pass through two layers.
 * resolveCountryCode persists a non-blank code under a per-user key and then hands it to the
 * in-memory CountryCodeCache, which is keyed by user id plus access token. getCachedCountryCode
 * reads that cache first and falls back to the persisted value. Tokens live in SecurePrefsHelper
 * instead, and getAccessToken moves older stored forms into it, so reaching accountKey can also
 * migrate tokens.
 */
package com.jalvivo.uniya.network.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.jalvivo.uniya.network.base.ApiManager;
import com.jalvivo.uniya.network.base.BaseActivity;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Facade over the app-level {@link CountryCodeCache} plus typed preference
 * accessors.
 */
public abstract class UserPrefs {

    /**
     * The code is trimmed and upper-cased with the root locale, so " de " becomes "DE", and it is
     * persisted when non-blank. The result then goes through CountryCodeCache, which keeps an
     * existing non-blank code for the same account key. With "US" cached, passing "de" stores "DE"
     * in preferences but still returns "US".
     */
    @NonNull
    public static String resolveCountryCode(@NonNull Context context, @NonNull String userCountryCode) {
        String current = StringsKt.trim(userCountryCode).toString().toUpperCase(Locale.ROOT);
        if (!StringsKt.isBlank(current)) {
            getPreferences(context).edit()
                    .putString(countryCacheKey(context), current)
                    .apply();
        }
        if (StringsKt.isBlank(current)) {
            // A blank input never overwrites the persisted code; instead the stored per-user code,
            // or "" when there is none, is what the cache receives.
            current = getPreferences(context).getString(countryCacheKey(context), "");
            if (current == null) {
                current = "";
            }
        }
        // The account key contains the access token, so after a token change the cache takes this
        // code even when it is blank.
        return CountryCodeCache.INSTANCE.resolveCountryCode(accountKey(context), current);
    }

    /**
     * Updates only the in-memory cache, not the persisted "profileCountry:" entry, and a blank
     * code is ignored there. Once the process restarts, getCachedCountryCode falls back to
     * whatever resolveCountryCode last persisted.
     */
    public static void saveCountryCode(@NonNull Context context, @NonNull String code) {
        CountryCodeCache.INSTANCE.storeCountryCode(accountKey(context), code);
    }

    /**
     * The in-memory code is used only when it belongs to the current id and token and is
     * non-blank. Otherwise the per-id persisted code is read, so a token change alone still finds
     * the code saved for that id.
     */
    @NonNull
    public static String getCachedCountryCode(@NonNull Context context) {
        String cached = CountryCodeCache.INSTANCE.lookupCountryCode(accountKey(context));
        if (cached == null) {
            cached = getPreferences(context).getString(countryCacheKey(context), "");
            if (cached == null) {
                cached = "";
            }
        }
        return cached;
    }

    /**
     * Defaults to true, so this reports a first resume until markFirstResumeDone stores false.
     */
    public static boolean isFirstResumeApp(@NonNull Context context) {
        return getPreferences(context).getBoolean("setFirstResumeApp", true);
    }

    public static void markFirstResumeDone(@NonNull Context context) {
        getPreferences(context).edit().putBoolean("setFirstResumeApp", false).apply();
    }

    public static boolean isBlockAnimationGift(@NonNull Context context) {
        return getPreferences(context).getBoolean("blockAnimationGift", false);
    }

    public static void setBlockAnimationGift(@NonNull Context context, boolean block) {
        getPreferences(context).edit().putBoolean("blockAnimationGift", block).apply();
    }

    public static boolean isBlockAnimationEnterRoom(@NonNull Context context) {
        return getPreferences(context).getBoolean("blockAnimationEnterRoom", false);
    }

    public static void setBlockAnimationEnterRoom(@NonNull Context context, boolean block) {
        getPreferences(context).edit().putBoolean("blockAnimationEnterRoom", block).apply();
    }

    public static boolean isBlockAnimationSeat(@NonNull Context context) {
        return getPreferences(context).getBoolean("blockAnimationSeat", false);
    }

    public static void setBlockAnimationSeat(@NonNull Context context, boolean block) {
        getPreferences(context).edit().putBoolean("blockAnimationSeat", block).apply();
    }

    /**
     * Defaults to true, unlike the block flags, which default to false.
     */
    public static boolean isTexiaoTixing(@NonNull Context context) {
        return getPreferences(context).getBoolean("setTexiaoTixing", true);
    }

    public static void setTexiaoTixing(@NonNull Context context, boolean enabled) {
        getPreferences(context).edit().putBoolean("setTexiaoTixing", enabled).apply();
    }

    public static boolean isTexiaoTixingTxkTitle(@NonNull Context context) {
        return getPreferences(context).getBoolean("setTexiaoTixingTxkTitle", true);
    }

    /**
     * Reads the same key with the same default as isTexiaoTixingTxkTitle, so the two always return
     * the same value.
     */
    public static boolean isTexiaoTixingTxkTitleAlt(@NonNull Context context) {
        return getPreferences(context).getBoolean("setTexiaoTixingTxkTitle", true);
    }

    @NonNull
    public static String getDateToday(@NonNull Context context) {
        return String.valueOf(getPreferences(context).getString("setDateToday", ""));
    }

    public static void setKeyboardHeight(@NonNull Context context, int height) {
        getPreferences(context).edit().putInt("keyboardHeight", height).apply();
    }

    public static int getKeyboardHeight(@NonNull Context context) {
        return getPreferences(context).getInt("keyboardHeight", 802);
    }

    /**
     * SharedPreferences has no double type, so the value is stored as its raw IEEE 754 bits in a
     * long.
     */
    public static void setAccountInfoXianJin(@NonNull Context context, double value) {
        getPreferences(context).edit().putLong("setAccountInfoXianJin", Double.doubleToRawLongBits(value)).apply();
    }

    public static void setAccountInfoZuanShi(@NonNull Context context, double value) {
        getPreferences(context).edit().putLong("setAccountInfoZuanShi", Double.doubleToRawLongBits(value)).apply();
    }

    public static double getAccountInfoZuanShi(@NonNull Context context) {
        // Reverses the bit encoding; the default 0L decodes to 0.0 when nothing was saved.
        return Double.longBitsToDouble(getPreferences(context).getLong("setAccountInfoZuanShi", 0L));
    }

    /**
     * Uses the same raw-bits encoding, so reading it back needs Double.longBitsToDouble on the
     * stored long.
     */
    public static void setAccountInfoYuanBao(@NonNull Context context, double value) {
        getPreferences(context).edit().putLong("setAccountInfoYuanBao", Double.doubleToRawLongBits(value)).apply();
    }

    public static void setAccountInfoApple(@NonNull Context context, double value) {
        getPreferences(context).edit().putLong("setAccountInfoApple", Double.doubleToRawLongBits(value)).apply();
    }

    public static void setFamilyId(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setFamilyId", value).apply();
    }

    public static void setChatRoomId(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setChatRoomId", value).apply();
    }

    /**
     * This id is embedded in both accountKey and countryCacheKey, so changing it switches which
     * cached and persisted country code applies.
     */
    public static void setId(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setId", value).apply();
    }

    public static void setLoginType(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("loginType", value).apply();
    }

    public static int getLoginType(@NonNull Context context) {
        // Returns -1 when no login type has been saved.
        return getPreferences(context).getInt("loginType", -1);
    }

    @NonNull
    public static String getPersonalId(@NonNull Context context) {
        String value = getPreferences(context).getString("personalId", "");
        return value == null ? "" : value;
    }

    public static void setPersonalId(@NonNull Context context, @NonNull String personalId) {
        // The id is trimmed before storing, so " 123 " is saved as "123".
        getPreferences(context).edit().putString("personalId", StringsKt.trim(personalId).toString()).apply();
    }

    public static void setHasBaseInfo(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setHasBaseInfo", value).apply();
    }

    public static void setPhone(@NonNull Context context, @NonNull String token) {
        getPreferences(context).edit().putString("setPhone", token).apply();
    }

    @NonNull
    public static String getLocationJsonStr(@NonNull Context context) {
        String value = getPreferences(context).getString("setLocationJsonStr", "");
        return value == null ? "" : value;
    }

    public static void setLocationJsonStr(@NonNull Context context, @NonNull String token) {
        getPreferences(context).edit().putString("setLocationJsonStr", token).apply();
    }

    public static void setVipLevel(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setVipLevel", value).apply();
    }

    public static int getVipLevel(@NonNull Context context) {
        return getPreferences(context).getInt("setVipLevel", 0);
    }

    /** The voice room last shown. */
    public static void saveRoomId(@NonNull Context context, @NonNull String roomId) {
        getPreferences(context).edit().putString("setRoomId", roomId).apply();
    }

    public static void setVipStatusBaiyin(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setVipStatusBaiyin", value).apply();
    }

    public static void setVipStatusHuangjin(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setVipStatusHuangjin", value).apply();
    }

    public static void setVipStatusHeika(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setVipStatusHeika", value).apply();
    }

    public static void setInputPhone(@NonNull Context context, @NonNull String token) {
        getPreferences(context).edit().putString("setInputPhone", token).apply();
    }

    @NonNull
    public static String getLiveStreamGroupId(@NonNull Context context) {
        String value = getPreferences(context).getString("setLiveStreamGroupId", "");
        return value == null ? "" : value;
    }

    public static void setLiveStreamGroupId(@NonNull Context context, @NonNull String groupId) {
        getPreferences(context).edit().putString("setLiveStreamGroupId", groupId).apply();
    }

    @NonNull
    public static String getCountryGroupId(@NonNull Context context) {
        String value = getPreferences(context).getString("setCountryGroupId", "");
        return value == null ? "" : value;
    }

    public static void setCountryGroupId(@NonNull Context context, @NonNull String groupId) {
        getPreferences(context).edit().putString("setCountryGroupId", groupId).apply();
    }

    @NonNull
    public static String getWorldGroupId(@NonNull Context context) {
        String value = getPreferences(context).getString("setWorldGroupId", "");
        return value == null ? "" : value;
    }

    public static void setWorldGroupId(@NonNull Context context, @NonNull String groupId) {
        getPreferences(context).edit().putString("setWorldGroupId", groupId).apply();
    }

    /** The country the Room tab lists rooms of, as picked there; the fallback until one is picked. */
    public static String getRoomCountry(@NonNull Context context, String fallback) {
        // The fallback is returned only when the key is absent and may be null; a stored empty
        // string comes back as is.
        return getPreferences(context).getString("setRoomCountry", fallback);
    }

    public static void setRoomCountry(@NonNull Context context, @NonNull String code) {
        getPreferences(context).edit().putString("setRoomCountry", code).apply();
    }

    /** The region the room lists ask for: the Room tab's country, else the user's own. */
    public static String getRegionCountry(@NonNull Context context) {
        // getCachedCountryCode is evaluated on every call, even when a room country is stored, so
        // each call may touch the cache and the preferences.
        return getRoomCountry(context, getCachedCountryCode(context));
    }

    /**
     * Joins id and access token, so id 42 with token t gives "42:t". A new token changes the key,
     * and CountryCodeCache then treats its held code as belonging to another account. With no
     * saved id and no token the key is "0:".
     */
    @NonNull
    private static String accountKey(@NonNull Context context) {
        return getId(context) + ":" + getAccessToken(context);
    }

    /**
     * Keyed by id only, so the persisted code survives token changes; every state with no saved id
     * shares "profileCountry:0".
     */
    @NonNull
    private static String countryCacheKey(@NonNull Context context) {
        return "profileCountry:" + getId(context);
    }

    public static void setHasSetPassword(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setHasSetPassword", value).apply();
    }

    public static void setYaoqingma(@NonNull Context context, @NonNull String token) {
        getPreferences(context).edit().putString("setYaoqingma", token).apply();
    }

    public static void setUserSex(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setUserSex", value).apply();
    }

    public static int getUserSex(@NonNull Context context) {
        return getPreferences(context).getInt("setUserSex", 0);
    }

    public static void setUserAvatar(@NonNull Context context, @NonNull String token) {
        getPreferences(context).edit().putString("setUserAvatar", token).apply();
    }

    @NonNull
    public static String getUserAvatar(@NonNull Context context) {
        String value = getPreferences(context).getString("setUserAvatar", "");
        return value == null ? "" : value;
    }

    public static void setUserNickName(@NonNull Context context, @NonNull String token) {
        getPreferences(context).edit().putString("setUserNickName", token).apply();
    }

    @NonNull
    public static String getUserNickName(@NonNull Context context) {
        String value = getPreferences(context).getString("setUserNickName", "");
        return value == null ? "" : value;
    }

    public static void setUseryw(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setUseryw", value).apply();
    }

    public static void setVodActionId(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setVodActionId", value).apply();
    }

    public static void setVodTopicId(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setVodTopicId", value).apply();
    }

    public static void setVodMusicId(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("setVodMusicId", value).apply();
    }

    public static void setChatRoomType(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("chatRoomType", value).apply();
    }

    public static int getHasBaseInfo(@NonNull Context context) {
        return getPreferences(context).getInt("setHasBaseInfo", 0);
    }

    /** 0 while the signed-in account still has to complete its profile, 1 once it has. */
    public static int getProfileState(@NonNull Context context) {
        return getPreferences(context).getInt("profileState", 1);
    }

    public static void setProfileState(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("profileState", value).apply();
    }

    /** The account's birthday as "yyyy-MM-dd HH:mm:ss", "" when unknown. */
    @NonNull
    public static String getBirthday(@NonNull Context context) {
        String value = getPreferences(context).getString("birthday", "");
        return value == null ? "" : value;
    }

    public static void setBirthday(@NonNull Context context, @NonNull String birthday) {
        getPreferences(context).edit().putString("birthday", birthday).apply();
    }

    public static void setTempValue(@NonNull Context context, @NonNull String value) {
        getPreferences(context).edit().putString("tempValue", value).apply();
    }

    public static void setPetFollowStatus(@NonNull Context context, int value) {
        getPreferences(context).edit().putInt("petFollowStatus", value).apply();
    }

    @NonNull
    public static String getCity(@NonNull Context context) {
        String value = getPreferences(context).getString("setCity", "");
        return value == null ? "" : value;
    }

    public static void setUserIdRecodeCode(@NonNull Context context, @NonNull String id) {
        getPreferences(context).edit().putString("setUserIdRecodeCode", id).apply();
    }

    public static void setUserInfoJsonStr(@NonNull Context context, @NonNull String token) {
        getPreferences(context).edit().putString("setUserInfoJsonStr", token).apply();
    }

    /**
     * An empty token clears secure storage by removing both the access token and the session
     * token. A non-empty token replaces only the access token.
     */
    public static void saveAccessToken(@NonNull Context context, @NonNull String token) {
        if (token.isEmpty()) {
            SecurePrefsHelper.INSTANCE.removeString(context, "access_token");
            SecurePrefsHelper.INSTANCE.removeString(context, "session_token");
        } else {
            SecurePrefsHelper.INSTANCE.putString(context, "access_token", token);
        }
        // The legacy plain entry is removed in every case, so getAccessToken cannot migrate a
        // stale value back.
        getPreferences(context).edit().remove("setToken").apply();
    }

    /**
     * Follows the same empty-means-remove rule, applied to the refresh token alone.
     */
    public static void saveRefreshToken(@NonNull Context context, @NonNull String token) {
        if (token.isEmpty()) {
            SecurePrefsHelper.INSTANCE.removeString(context, "refresh_token");
        } else {
            SecurePrefsHelper.INSTANCE.putString(context, "refresh_token", token);
        }
    }

    /**
     * Saves the access token, then the refresh token; an empty string for either one clears that
     * token.
     */
    public static void saveTokens(@NonNull Context context, @NonNull String accessToken, @NonNull String refreshToken) {
        saveAccessToken(context, accessToken);
        saveRefreshToken(context, refreshToken);
    }

    /**
     * Every accessor goes through this private-mode file; the platform returns the same instance
     * for a name, so repeated calls share one in-memory map.
     */
    @NonNull
    public static SharedPreferences getPreferences(@NonNull Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when no id has been saved, and accountKey and countryCacheKey then embed that 0.
     */
    public static int getId(@NonNull Context context) {
        return getPreferences(context).getInt("setId", 0);
    }

    /**
     * Returns the access token, migrating a stored session token or the legacy
     * plain-preference token into secure storage when found.
     */
    @NonNull
    public static String getAccessToken(@NonNull Context context) {
        // Sources are checked in order: the secure access token, then a secure session token, then
        // the legacy plain preference, and the first non-empty one wins. With only a session token
        // "s", the first call copies it to access_token, deletes the session entry and returns
        // "s". Later calls return at this first check.
        String accessToken = SecurePrefsHelper.INSTANCE.getString(context, "access_token");
        if (accessToken.length() > 0) {
            return accessToken;
        }

        String sessionToken = SecurePrefsHelper.INSTANCE.getString(context, "session_token");
        if (sessionToken.length() > 0) {
            SecurePrefsHelper.INSTANCE.putString(context, "access_token", sessionToken);
            SecurePrefsHelper.INSTANCE.removeString(context, "session_token");
            return sessionToken;
        }

        SharedPreferences prefs = getPreferences(context);
        String legacyToken = prefs.getString("setToken", "");
        if (legacyToken == null) {
            legacyToken = "";
        }
        if (legacyToken.length() > 0) {
            SecurePrefsHelper.INSTANCE.putString(context, "access_token", legacyToken);
            getPreferences(context).edit().remove("setToken").apply();
        }
        // Returns "" when no source holds a token.
        return legacyToken;
    }

    @NonNull
    public static String getRefreshToken(@NonNull Context context) {
        return SecurePrefsHelper.INSTANCE.getString(context, "refresh_token");
    }

    /**
     * When the activity reports no login, this fails at once with a null message and sends no
     * request. Otherwise it sends the stored refresh token and reports the result through the two
     * callbacks. No stored token is cleared by this method itself.
     */
    public static void logout(@NonNull BaseActivity baseActivity, @NonNull Function0<Unit> onSuccess, @NonNull Function1<? super String, Unit> onFailure) {
        if (!baseActivity.isLoggedIn()) {
            onFailure.invoke(null);
            return;
        }
        String refreshToken = getRefreshToken(baseActivity);
        ApiManager.INSTANCE.subscribeDefault(
                ApiManager.INSTANCE.getApi().tuichudenglu(
                        new BaseRequestBody.SessionLogoutBody(refreshToken)
                ),
                new BaseHttpObserver() {
                    @Override
                    public void handleData(@NonNull BaseResponse response) {
                        onSuccess.invoke();
                    }

                    @Override
                    public void showError(String message) {
                        onFailure.invoke(message);
                    }
                }
        );
    }
}
