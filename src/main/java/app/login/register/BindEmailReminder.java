package app.login.register;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import isSettled.AccountRepository;

import com.jalvivo.uniya.network.util.UserPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Shows a Compose popup above the current screen that reminds a user without
 * a login email to bind one. The popup appears only when the reminder is due
 * for the current account.
 */
public final class BindEmailReminder {

    /**
     * One preferences file for all accounts; each account's last-show time is stored under its id
     * as the key.
     */
    private static final String PREFS_NAME = "cn_bind_email_reminder";

    private final ComponentActivity activity;
    /**
     * Per-instance guard; it is reset only when the security request fails.
     */
    private boolean shown;

    public BindEmailReminder(@NonNull ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * Lets the popup's confirm action reach the activity to launch the email screen.
     */
    public static ComponentActivity getActivity(final BindEmailReminder reminder) {
        return reminder.activity;
    }

    /**
     * Checks the account security status and shows the reminder popup when
     * the user has no login email and the reminder is due.
     */
    public void maybeShowReminder() {
        if (shown) return;
        // Set before the async request, so a second call while the request is pending returns at
        // once.
        shown = true;
        final int accountId = UserPrefs.getId(activity);
        // Scope the last-show timestamp to the current account.
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        final String key = String.valueOf(accountId);
        // A missing key reads as 0, which isDue treats as never shown, so an account's first check
        // is always due.
        if (!ReminderSchedule.INSTANCE.isDue(prefs.getLong(key, 0), System.currentTimeMillis())) return;
        // The supplier reports whether the activity is still alive.
        new AccountRepository(() -> !activity.isFinishing() && !activity.isDestroyed()).fetchSecurity(
                security -> {
                    // A null result or a non-blank email writes nothing and leaves shown true, so
                    // this instance never checks again.
                    if (security != null) {
                        final String email = ((com.jalvivo.uniya.network.basbean.AccountSecurityBean) security).getEmail();
                        if (email == null || StringsKt.isBlank(email)) {
                            // Recorded before the popup is added, so the 7-day interval counts
                            // from when it was shown.
                            prefs.edit().putLong(key, System.currentTimeMillis()).apply();
                            showComposeReminder();
                        }
                    }
                    return Unit.INSTANCE;
                },
                // A failed request allows another attempt on a later call.
                message -> {
                    shown = false;
                    return Unit.INSTANCE;
                });
    }

    /** Presents the reminder as a composable overlay on the activity's content. */
    private void showComposeReminder() {
        // The holder lets removeCards refer to the view created after it.
        final Ref.ObjectRef<ComposeView> holder = new Ref.ObjectRef<>();
        final Function0<Unit> removeCards = () -> {
            // Detach the overlay from its parent on a later pass of the main looper.
            holder.element.post(() -> {
                final ViewParent p = holder.element.getParent();
                // Once removed, the parent is null, so a second removal does nothing.
                if (p instanceof ViewGroup) ((ViewGroup) p).removeView(holder.element);
            });
            return Unit.INSTANCE;
        };
        holder.element = new ComposeView(activity);
        holder.element.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-309364134, true,
                new Content(removeCards, this)));
        // addContentView layers the overlay above the existing content at its wrapped size.
        activity.addContentView(holder.element, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
