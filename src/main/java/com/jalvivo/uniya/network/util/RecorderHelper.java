/*
 * Static helper for voice messages and account checks. It keeps play, record and preview state
 * ints, reads login state and stored values through UserPrefs using the context from
 * AppContextHolder, sizes a voice bubble from its duration, and wraps an RxPermissions request so
 * its outcome reaches a ResultCallback. The setVoice methods write recorder settings into
 * UserPrefs, and getAudioType reads back the value that setVoiceFormat writes.
 */
package com.jalvivo.uniya.network.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import core.AppContextHolder;
import com.jalvivo.uniya.network.base.ResultCallback;

import io.reactivex.Observable;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;

import kotlin.Unit;

public final class RecorderHelper {

    private RecorderHelper() {
    }

    public static final RecorderHelper instance = new RecorderHelper();

    /** Voice message player, recorder and preview states (0 = idle), reset when Home comes back. */
    private static int playStatus;
    private static int recordStatus;
    private static int previewStatus;

    public static void setPlayStatus(int status) {
        playStatus = status;
    }

    public static void setRecordStatus(int status) {
        recordStatus = status;
    }

    public static void setPreviewStatus(int status) {
        previewStatus = status;
    }

    public static int getPlayStatus() {
        return playStatus;
    }

    public static int getRecordStatus() {
        return recordStatus;
    }

    public static int getPreviewStatus() {
        return previewStatus;
    }

    private static final Unit handlePermissionResult(ResultCallback basePermission, Boolean granted) {
        if (granted) {
            basePermission.onError("");
        } else {
            basePermission.onSuccess("");
        }
        return Unit.INSTANCE;
    }

    private static final void dispatchResult(kotlin.jvm.functions.Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final Unit handlePermissionError(Throwable error) {
        return Unit.INSTANCE;
    }

    private static final void dispatchError(kotlin.jvm.functions.Function1 callback, Object error) {
        callback.invoke(error);
    }

    private static final void onPermissionComplete() {
    }

    /** The signed-in user's id (0 when nobody is signed in). */
    public static int userId() {
        return UserPrefs.getId(AppContextHolder.Companion.getContext());
    }

    public final int dpToPx(float dp) {
        return MessageUtil.INSTANCE.dpToPx(dp);
    }

    public final boolean isLoggedIn(){
        AppContextHolder.ContextProviderCompanion companion
        = AppContextHolder.Companion;
        // Both conditions must hold: a stored token alone, with the base-info flag still 0, counts
        // as not logged in.
        return !TextUtils.isEmpty(UserPrefs.getAccessToken(companion.getContext())) &&
                UserPrefs.getHasBaseInfo(companion.getContext()) != 0;
    }

    public final int getAudioType(){
        return UserPrefs.getKeyboardHeight(AppContextHolder.Companion.getContext());
    }

    /**
     * The bubble grows with duration from 20% of the usable width (screen minus 60 dp) and is
     * capped at 60%, with the passed width as a floor below that cap.
     */
    public final int getRecorderViewWidth(Context context, int width, int seconds) {
        LogUtil.instance.log("width:" + width + "   seconds:" + seconds, "getRecorderViewWidth");
        // Example: a usable width of 900 px gives a start of 180 and a cap of 540; 10 s gives
        // 900*10/60 = 150 plus 180 = 330, and 60 s gives 1080, cut to 540.
        int screenWidth = MessageUtil.INSTANCE.getScreenWidth() - RecorderHelper.instance.dpToPx(60);
        float scaleStandard = screenWidth * 0.2f;
        float scaleMax = screenWidth * 0.6f;
        int playTime = seconds;
        // The product is divided as ints before the float is added, so 950 px and 1 s give 15, not
        // 15.83.
        int widthTemps = (int) (screenWidth * playTime / 60 + scaleStandard);
        // When width is larger than scaleMax, the cap wins and the result is scaleMax.
        return (int) Math.min(Math.max(widthTemps, width), scaleMax);
    }

    /**
     * Returns the same stored value as userId().
     */
    public final int getRecordSetting(){
        return UserPrefs.getId(AppContextHolder.Companion.getContext());
    }

    public final void requestPermissions(Activity activity, ResultCallback basePermission, String... permission) {
        // RxPermissions needs a FragmentActivity; any other Activity gets onSuccess at once and no
        // request is made.
        FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
        if(fragmentActivity == null) {
            basePermission.onSuccess("");
            return;
        }

        Observable permissionsListener = new RxPermissions(fragmentActivity).request(Arrays.copyOf(permission, permission.length));
        kotlin.jvm.functions.Function1 onResult = granted -> handlePermissionResult(basePermission, (Boolean) granted);
        // A failed request ends in handlePermissionError, which returns without calling
        // basePermission, so the caller gets no callback in that case.
        kotlin.jvm.functions.Function1 onFailure = error -> handlePermissionError((Throwable) error);
        // The request emits one Boolean for the whole set, true only if every permission was
        // granted; dispatchResult passes it through onResult to handlePermissionResult, and
        // completion does nothing.
        permissionsListener.subscribe(value -> dispatchResult(onResult, value), error -> dispatchError(onFailure, error), () -> onPermissionComplete());
    }

    public final void setVoiceFormat(int audioFormat){
        UserPrefs.setKeyboardHeight(AppContextHolder.Companion.getContext(), audioFormat);
    }

    public final void setVoiceBitRate(int audioBitRate){
        UserPrefs.setVodActionId(AppContextHolder.Companion.getContext(), audioBitRate);
    }

    public final void setVoiceSampleRate(int audioSampleRate){
        UserPrefs.setVodMusicId(AppContextHolder.Companion.getContext(), audioSampleRate);
    }

    public final void setVoiceChannels(int voiceChannels){
        UserPrefs.setVodTopicId(AppContextHolder.Companion.getContext(), voiceChannels);
    }
}
