/*
 * Singleton that shows the personal ID notice over the current activity and copies the ID to the
 * clipboard. showNotice moves to the main thread if needed and walks the ContextWrapper chain to
 * an Activity. It uses a toast instead when no usable ComponentActivity is found. A view tag
 * guards against showing two notices in one activity. The notice itself is a wrap-content
 * ComposeView driven by NoticeContent, which removes the view on dismiss.
 */
package belravel;

import resources.StringIds;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.update.ToastHelper;

public final class RechargeNoticeHelper {
    /**
     * The flag is always true and is exposed only through isEnabled.
     */
    private static final boolean enabled = true;
    public static final RechargeNoticeHelper instance = new RechargeNoticeHelper();

    private RechargeNoticeHelper() {
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    public final void showNotice(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The notice view must be attached on the main thread.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    RechargeNoticeHelper.instance.showNotice(context);
                }
            });
            return;
        }
        Activity findActivity = RechargeNoticeHelper.instance.findActivity(context);
        androidx.activity.ComponentActivity activity = findActivity instanceof androidx.activity.ComponentActivity ? (androidx.activity.ComponentActivity) findActivity : null;
        // A context that is not inside a ComponentActivity, or whose activity is finishing or
        // destroyed, gets only a toast with the notice message.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            ToastHelper.showToastRes$default(ToastHelper.INSTANCE, StringIds.belraVelMessage, null, 2, null);
            return;
        }
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        // Already shown in this activity.
        if ((viewGroup != null ? viewGroup.findViewWithTag("cn_agent_recharge_notice") : null) != null) {
            return;
        }
        ComposeView composeView = new ComposeView(activity, null, 0);
        // The tag must be set before the view is added so later calls find it. NoticeContent
        // removes the view on dismiss, which allows the notice to be shown again.
        composeView.setTag("cn_agent_recharge_notice");
        composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1837818883, true, new NoticeContent(composeView)));
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        activity.addContentView(composeView, new ViewGroup.LayoutParams(-2, -2));
    }

    /**
     * Unwraps base contexts until an Activity is found. For example, a ContextThemeWrapper around
     * an Activity is unwrapped once. A context whose chain ends in a non-wrapper that is not an
     * Activity returns null.
     */
    private final Activity findActivity(Context context) {
        Context context2 = context;
        while (!(context2 instanceof Activity)) {
            if (!(context2 instanceof ContextWrapper)) {
                return null;
            }
            context2 = ((ContextWrapper) context2).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getBaseContext(...)");
        }
        return (Activity) context2;
    }

    public final void copyIdToClipboard(Context context, String personalId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(personalId, "personalId");
        // Blank IDs are ignored, so no clipboard write or toast happens.
        if (StringsKt.isBlank(personalId)) {
            return;
        }
        // "clipboard" is the Context.CLIPBOARD_SERVICE name. If the service is unavailable,
        // nothing is copied and no toast is shown.
        Object systemService = context.getSystemService("clipboard");
        Object obj = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        if (obj != null) {
            ((ClipboardManager) obj).setPrimaryClip(ClipData.newPlainText("ID", personalId));
            ToastHelper.showToastRes$default(ToastHelper.INSTANCE, StringIds.idCopied, null, 2, null);
        }
    }
}
