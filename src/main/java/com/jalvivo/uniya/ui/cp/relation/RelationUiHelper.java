/*
 * Helpers used by relation screens: showing a RelationFailure as a toast, opening the wallet,
 * building gift notice text from the cached relation config, finding the Activity behind a
 * Context, and formatting a day count inside a composable.
 */
package com.jalvivo.uniya.ui.cp.relation;

import kotlin.jvm.internal.Intrinsics;

import app.update.ToastHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.resources.ResourceIds2;

import androidx.compose.ui.res.StringResources_androidKt;

import com.jalvivo.uniya.network.basbean.RelationConfigBean;
import com.jalvivo.uniya.ui.wallet.WalletActivity;

import androidx.compose.runtime.Composer;

import kotlin.collections.SetsKt;

public abstract class RelationUiHelper {
    /**
     * Toast precedence: first the resource mapped from the error code, then a non-blank server
     * message, and last the fallback resource fallbackRes.
     */
    public static final void showFailure(RelationFailure relationFailure, int fallbackRes) {
        Intrinsics.checkNotNullParameter(relationFailure, "failure");
        Integer errorMessageRes = RelationUtilsKt.errorMessageRes(relationFailure.getErrorCode());
        if (errorMessageRes != null) {
            ToastHelper.showToastRes$default(ToastHelper.INSTANCE, errorMessageRes.intValue(), null, 2, null);
            return;
        }
        String message = relationFailure.getMessage();
        if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
            ToastHelper.showToastText$default(ToastHelper.INSTANCE, relationFailure.getMessage(), null, 2, null);
        } else {
            ToastHelper.showToastRes$default(ToastHelper.INSTANCE, fallbackRes, null, 2, null);
        }
    }

    /**
     * When bit 2 of the mask is set, fallbackRes was left out and defaultFailureText is used.
     */
    public static void showFailure$default(RelationFailure relationFailure, int fallbackRes, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fallbackRes = ResourceIds2.defaultFailureText;
        }
        showFailure(relationFailure, fallbackRes);
    }

    /**
     * The prompt toast is shown even when activity is null; only the wallet launch is skipped.
     */
    public static final void openWallet(Activity activity) {
        ToastHelper.showToastRes$default(ToastHelper.INSTANCE, ResourceIds2.walletPromptText, null, 2, null);
        if (activity != null) {
            WalletActivity.Companion.start(activity);
        }
    }

    /**
     * Reads gift ids and names only from the cached config and never loads it, so with no cache,
     * or after a language change, all four values are passed as null. The last argument is true
     * when the primary locale's language is "zh" or "ja". Returns null when buildNoticeBanner
     * returns null. When the gift name is known, the banner's text resource is formatted with the
     * name and count; otherwise a title chosen by z is returned.
     */
    public static final String buildGiftNoticeText(Context context, PrivateGiftNotice privateGiftNotice, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(privateGiftNotice, "notice");
        RelationConfigBean cached = RelationRepository.INSTANCE.getCachedConfig();
        GiftLine giftLineBuildNoticeBanner = RelationUtilsKt.buildNoticeBanner(privateGiftNotice, z, cached != null ? Long.valueOf(cached.getCpGiftId()) : null, cached != null ? cached.getCpGiftName() : null, cached != null ? Long.valueOf(cached.getGuardianGiftId()) : null, cached != null ? cached.getGuardianGiftName() : null, SetsKt.setOf(new String[]{"zh", "ja"}).contains(context.getResources().getConfiguration().getLocales().get(0).getLanguage()));
        if (giftLineBuildNoticeBanner == null) {
            return null;
        }
        if (giftLineBuildNoticeBanner.getNameKnown()) {
            return context.getString(giftLineBuildNoticeBanner.getTextRes(), giftLineBuildNoticeBanner.getName(), Integer.valueOf(giftLineBuildNoticeBanner.getNum()));
        }
        return context.getString(RelationUtilsKt.selectTitleRes(z));
    }

    /**
     * Walks down the getBaseContext chain of ContextWrapper layers until it reaches an Activity.
     * For example, a theme wrapper around an Activity yields that Activity after one step, while a
     * chain ending in a context that is not a ContextWrapper yields null.
     */
    public static final Activity findActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /**
     * days equal to 1 uses the singular resource; any other value, including 0 or a negative
     * number, is formatted into the count resource. Each branch opens its own replace group inside
     * the outer one, so the two branches keep separate composition slots.
     */
    public static final String relationDaysText(int days, Composer composer, int changed) {
        String daysText;
        composer.startReplaceGroup(-1064408058);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1064408058, changed, -1, "com.jalvivo.uniya.ui.cp.relation.relationDaysText (RelationRepository.kt:298)");
        }
        if (days == 1) {
            composer.startReplaceGroup(1748542051);
            daysText = StringResources_androidKt.stringResource(ResourceIds2.oneDayText, composer, 0);
        } else {
            composer.startReplaceGroup(1748543556);
            daysText = StringResources_androidKt.stringResource(ResourceIds2.daysCountText, new Object[]{Integer.valueOf(days)}, composer, 0);
        }
        // Closes the branch group opened in either branch; the outer group is closed after tracing
        // ends.
        composer.endReplaceGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return daysText;
    }
}
