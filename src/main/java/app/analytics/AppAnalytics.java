/*
 * AppAnalytics sends login, sign-up, profile and tour events to a replaceable AnalyticsSink and
 * remembers, in a PendingSignUpStore, which provider still awaits a sign-up event. Its
 * collaborators are volatile statics; configure swaps them as a group, and init wires stores
 * backed by SharedPreferences together with a sink that drops events. Until init or configure
 * runs, events go to the dropping sink and the pending store always reads null. logLogin records
 * the provider on a first login, and logSignUp consumes it, so each recorded provider is used by
 * one sign-up event.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import kotlin.Unit;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class AppAnalytics {
    public static final AppAnalytics INSTANCE = new AppAnalytics();
    private static final kotlin.text.Regex EMAIL_PATTERN = new kotlin.text.Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+");
    private static volatile AnalyticsSink sink = NoOpAnalyticsSink.INSTANCE;
    private static volatile PendingSignUpStore pendingSignUp = NoOpPendingSignUpStore.INSTANCE;
    private static volatile MetaEventsSource metaEventsSource;
    private static volatile MetaPreferences metaPreferences;
    /**
     * Default diagnostics callback ignores its message until configure installs another.
     */
    private static volatile kotlin.jvm.functions.Function1 diagnostics =
            message -> Unit.INSTANCE;
    public static final int $stable = 8;

    private AppAnalytics() {
    }

    /**
     * The application context is used so that the preferences-backed stores do not hold on to the
     * caller's context.
     */
    public final void init(@NonNull Context context, int userCount) {
        Context appContext = context.getApplicationContext();
        configure(
                NoOpAnalyticsSink.INSTANCE,
                new PendingSignUpPreferences(appContext),
                null,
                new MetaEventsFlagSource(appContext),
                new MetaPreferenceHolder(appContext),
                message -> {
                    Log.i("AppAnalytics", (String) message);
                    return Unit.INSTANCE;
                });
        // Runs after configure so the user id goes to the sink that was just installed.
        setUserIdFromCount(userCount);
    }

    public final void configure(
            @NonNull AnalyticsSink analyticsSink,
            @NonNull PendingSignUpStore pendingSignUpStore,
            @Nullable AnalyticsHook hook,
            @Nullable MetaEventsSource metaSource,
            @Nullable MetaPreferences metaPrefs,
            @NonNull kotlin.jvm.functions.Function1 diagnosticsCallback) {
        // The five assignments are made under the instance lock, which applyMetaEvents also takes.
        synchronized (this) {
            sink = analyticsSink;
            pendingSignUp = pendingSignUpStore;
            metaEventsSource = metaSource;
            metaPreferences = metaPrefs;
            diagnostics = diagnosticsCallback;
        }
        // Meta events are enabled only when a source exists and its stored flag is exactly true; a
        // null source, a missing key (null) or false all pass false.
        applyMetaEvents(metaSource != null && Intrinsics.areEqual(metaSource.getServerMetaEvents(), true));
    }

    /**
     * Example: GOOGLE on a first login logs method "google" and stores "google" as pending; any
     * later login clears the pending value.
     */
    public final void logLogin(@NonNull SignUpMethod method, boolean firstLogin) {
        sink.logEvent("login", MapsKt.mapOf(TuplesKt.to("method", method.getProvider())));
        pendingSignUp.setPendingSignUpMethod(firstLogin ? method.getProvider() : null);
    }

    /**
     * Maps the stored provider text back to a SignUpMethod; an unknown text, a missing value or a
     * non-social method gives false, so "line" gives true and "email" false.
     */
    public final boolean hasPendingSocialSignUp() {
        String method = pendingSignUp.getPendingSignUpMethod();
        if (method == null) return false;
        SignUpMethod signUp = null;
        for (SignUpMethod m : SignUpMethod.getEntries()) {
            if (Intrinsics.areEqual(m.getProvider(), method)) {
                signUp = m;
                break;
            }
        }
        return signUp != null && signUp.isSocialLogin();
    }

    private final void onSignUpCompleted(int userCount, String method) {
    }

    /**
     * The pending value is cleared before logging, so a second call without a new login logs
     * method "unknown".
     */
    public final void logSignUp(int userCount) {
        String method = pendingSignUp.getPendingSignUpMethod();
        if (method == null) method = "unknown";
        pendingSignUp.setPendingSignUpMethod(null);
        sink.logEvent("sign_up", MapsKt.mapOf(TuplesKt.to("method", method)));
        onSignUpCompleted(userCount, method);
    }

    public final void logProfilePageView() {
        sink.logEvent("profile_page_view", MapsKt.emptyMap());
    }

    public final void logProfileSubmitTap() {
        sink.logEvent("profile_submit_tap", MapsKt.emptyMap());
    }

    public final void logProfileSubmitFail(@NonNull String stage) {
        sink.logEvent("profile_submit_fail", MapsKt.mapOf(TuplesKt.to("stage", stage)));
    }

    public final void logTourStepView(@NonNull String step) {
        sink.logEvent("tour_step_view", MapsKt.mapOf(TuplesKt.to("step", step)));
    }

    public final void logTourEnd(@NonNull String step) {
        sink.logEvent("tour_end", MapsKt.mapOf(TuplesKt.to("step", step)));
    }

    public final void logTourDone() {
        sink.logEvent("tour_done", MapsKt.emptyMap());
    }

    public final void logTourSkip(@NonNull String step) {
        sink.logEvent("tour_skip", MapsKt.mapOf(TuplesKt.to("step", step)));
    }

    /**
     * Counts of zero or below clear the user id; 42 sets it to "42".
     */
    public final void setUserIdFromCount(int userCount) {
        String userId = userCount > 0 ? String.valueOf(userCount) : null;
        sink.setUserId(userId);
    }

    /**
     * Returns null when the key is absent, so callers can tell an unset flag from a stored false;
     * the false default is never reached because contains is checked first.
     */
    @Nullable
    public final Boolean readServerMetaEvents(@NonNull SharedPreferences preferences) {
        if (preferences.contains("server_meta_events")) {
            return preferences.getBoolean("server_meta_events", false);
        }
        return null;
    }

    private final synchronized void applyMetaEvents(boolean enabled) {
    }

    /**
     * Keeps the pending provider in a private preferences file; apply writes to disk in the
     * background while later reads already see the new value.
     */
    private static final class PendingSignUpPreferences implements PendingSignUpStore {
        private static final PrivateCtorMarker marker = new PrivateCtorMarker((kotlin.jvm.internal.DefaultConstructorMarker) null);
        private final SharedPreferences preferences;

        public PendingSignUpPreferences(@NonNull Context context) {
            this.preferences = context.getSharedPreferences("uniya_analytics", Context.MODE_PRIVATE);
        }

        @Nullable
        @Override
        public String getPendingSignUpMethod() {
            return preferences.getString("pending_sign_up_method", null);
        }

        @Override
        public void setPendingSignUpMethod(@Nullable String method) {
            // A null method removes the key, so the getter returns null instead of a stored value.
            SharedPreferences.Editor editor = preferences.edit();
            if (method == null) {
                editor.remove("pending_sign_up_method");
            } else {
                editor.putString("pending_sign_up_method", method);
            }
            editor.apply();
        }

        private static final class PrivateCtorMarker {
            public PrivateCtorMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            private PrivateCtorMarker() {
            }
        }
    }

    /**
     * Reads the flag from preferences on every call, through readServerMetaEvents.
     */
    private static final class MetaEventsFlagSource implements MetaEventsSource {
        private final SharedPreferences preferences;

        public MetaEventsFlagSource(@NonNull Context context) {
            this.preferences = context.getSharedPreferences("uniya_analytics_meta", Context.MODE_PRIVATE);
        }

        @Nullable
        @Override
        public Boolean getServerMetaEvents() {
            return AppAnalytics.INSTANCE.readServerMetaEvents(preferences);
        }
    }

    private static final class MetaPreferenceHolder implements MetaPreferences {
        private final SharedPreferences preferences;

        public MetaPreferenceHolder(@NonNull Context context) {
            // Opens the same preferences file as MetaEventsFlagSource.
            this.preferences = context.getSharedPreferences("uniya_analytics_meta", Context.MODE_PRIVATE);
        }
    }

    private static final class NoOpAnalyticsSink implements AnalyticsSink {
        public static final NoOpAnalyticsSink INSTANCE = new NoOpAnalyticsSink();

        private NoOpAnalyticsSink() {
        }

        @Override
        public void logEvent(@NonNull String name, @NonNull Map<String, Object> params) {
        }

        @Override
        public void setUserId(@Nullable String userId) {
        }
    }

    /**
     * Always reads null, so before init hasPendingSocialSignUp returns false and logSignUp logs
     * "unknown".
     */
    private static final class NoOpPendingSignUpStore implements PendingSignUpStore {
        public static final NoOpPendingSignUpStore INSTANCE = new NoOpPendingSignUpStore();

        private NoOpPendingSignUpStore() {
        }

        @Nullable
        @Override
        public String getPendingSignUpMethod() {
            return null;
        }

        @Override
        public void setPendingSignUpMethod(@Nullable String method) {
        }
    }
}
