/*
 * Shows short toasts from any thread. Each public method switches to the application context when
 * one exists and runs the Toast call on the main looper: directly if the caller is already there,
 * otherwise through a posted Runnable. The $default variants fill in the context from
 * AppContextHolder when bit 2 of the mask is set, following Kotlin's default-argument call
 * convention where that bit marks the second parameter as omitted.
 */
package app.update;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import appcontext.AppContextHolder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import kotlin.Unit;

public final class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    private final void runOnMainThread(final Function0 voidCallback) {
        // Comparing loopers tells whether the caller is on the main thread; a thread without a
        // looper gets null and takes the post path.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            voidCallback.invoke();
        } else {
            // A new Handler for each call; the toast appears only after the calling code has
            // returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    ToastHelper.invokeCallback(voidCallback);
                }
            });
        }
    }

    private static final void invokeCallback(Function0 voidCallback) {
        voidCallback.invoke();
    }

    private static final Unit showTextToast(Context context, CharSequence charSequence) {
        Toast.makeText(context, charSequence, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    private static final Unit showResToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public static void showToastRes$default(ToastHelper toastHelper, int messageRes, Context context, int mask, Object obj) {
        if ((mask & 2) != 0) {
            context = AppContextHolder.Companion.get();
        }
        toastHelper.showToastRes(messageRes, context);
    }

    public static void showToastText$default(ToastHelper toastHelper, CharSequence charSequence, Context context, int mask, Object obj) {
        if ((mask & 2) != 0) {
            context = AppContextHolder.Companion.get();
        }
        toastHelper.showToastText(charSequence, context);
    }

    public final void showToastRes(final int messageRes, final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context outlives any activity, so the toast keeps no reference to a
        // finishing screen.
        Context applicationContext = context.getApplicationContext();
        final Context toastContext = applicationContext != null ? applicationContext : context;
        runOnMainThread(new Function0() {
            @Override
            public final Object invoke() {
                Unit unit;
                unit = ToastHelper.showResToast(toastContext, messageRes);
                return unit;
            }
        });
    }

    public final void showToastText(final CharSequence charSequence, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Null or whitespace-only text shows nothing; the resource variant has no such check.
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        final Context toastContext = applicationContext != null ? applicationContext : context;
        runOnMainThread(new Function0() {
            @Override
            public final Object invoke() {
                Unit unit;
                unit = ToastHelper.showTextToast(toastContext, charSequence);
                return unit;
            }
        });
    }
}
