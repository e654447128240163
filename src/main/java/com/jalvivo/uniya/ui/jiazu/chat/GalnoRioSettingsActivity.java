/*
 * Shows the settings screen for one family group chat. The group id arrives as an intent extra,
 * and a view model is created and told to enter that group. The Compose content then renders the
 * screen from the view model's state flow. User actions reach static handlers through cached
 * callbacks, and each handler starts a view model operation with a result callback that shows a
 * short toast. The toast handlers read the view model's state when the result arrives (the screen's
 * delegate catches up only at the next frame), so the message reflects the state just set. A successful at-all send
 * closes the screen, as does the close action.
 */
package com.jalvivo.uniya.ui.jiazu.chat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import galnorio.GalnoRioSettingsUi;

import app.family2.GalnoRioSettingsUiState;
import app.family2.GalnoRioViewModel;

import app.resources.BaseComposeActivity;
import app.resources.ResourceIds2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

public final class GalnoRioSettingsActivity extends BaseComposeActivity {
    /**
     * Shared entry point other screens use to open this one; it is built through the marker
     * constructor with a null argument.
     */
    public static final Launcher launcher = new Launcher(null);
    public static final int MAX_VISIBLE = 8;


    /**
     * Starts empty and is replaced in onReady with the intent extra, or stays empty when
     * that extra is absent.
     */
    private String groupId = "";
    /**
     * Set in onReady and read by ComposeContent and every action handler, so it must be
     * assigned before the content is composed.
     */
    private GalnoRioViewModel viewModel;

    @Override
    public void onReady(Bundle savedInstanceState) {
        super.onReady(savedInstanceState);
        // The key must match the one Launcher.start writes.
        String stringExtra = getIntent().getStringExtra("groupId");
        this.groupId = stringExtra == null ? "" : stringExtra;
        GalnoRioViewModel model = (GalnoRioViewModel) new ViewModelProvider(this).get(GalnoRioViewModel.class);
        this.viewModel = model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model = null;
        }
        // Enters the group once per creation with the id read above, which may be the empty
        // string.
        model.enterGroup(this.groupId);
    }

    /**
     * Reads the delegate's current value on every call instead of keeping a copy, so handlers that
     * run later see fresh state.
     */
    private static final GalnoRioSettingsUiState getUiState(State uiStateDelegate) {
        return (GalnoRioSettingsUiState) uiStateDelegate.getValue();
    }

    /**
     * Maps the at-all result code to a message. Codes 0, 2, 3 and 4 have their own strings, while
     * 1 and any other value, for example 7, fall to the generic failure text. The toast is shown
     * first, and only a successful result then closes the activity.
     */
    private static final Unit showSendAtAllResult(Context context, GalnoRioSettingsActivity activity, boolean success, int code) {
        int i;
        switch (code) {
            case 0:
                i = ResourceIds2.atAllResultCode0;
                break;
            case 1:
            default:
                i = ResourceIds2.operationFailed;
                break;
            case 2:
                i = ResourceIds2.atAllResultCode2;
                break;
            case 3:
                i = ResourceIds2.atAllResultCode3;
                break;
            case 4:
                i = ResourceIds2.atAllResultCode4;
                break;
        }
        Toast.makeText(context, i, Toast.LENGTH_SHORT).show();
        if (success) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * On failure it shows the generic text. On success it reports the pinned flag as the state
     * holds it when the result arrives, so pinned true gives the enabled text and false gives the
     * disabled text.
     */
    private static final Unit showPinState(Context context, State uiStateDelegate, boolean success, String msg) {
        int i;
        if (!success) {
            i = ResourceIds2.operationFailed;
        } else {
            i = getUiState(uiStateDelegate).isPinned() ? ResourceIds2.pinEnabled : ResourceIds2.pinDisabled;
        }
        Toast.makeText(context, i, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as above, reading the mute-notify flag from the state at the time the result
     * arrives.
     */
    private static final Unit showMuteNotifyState(Context context, State uiStateDelegate, boolean success, String msg) {
        int i;
        if (!success) {
            i = ResourceIds2.operationFailed;
        } else {
            i = getUiState(uiStateDelegate).isMuteNotify() ? ResourceIds2.muteNotifyEnabled : ResourceIds2.muteNotifyDisabled;
        }
        Toast.makeText(context, i, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    /**
     * Same pattern again, reading the mute-all flag after a successful result.
     */
    private static final Unit showMuteAllState(Context context, State uiStateDelegate, boolean success, String msg) {
        int i;
        if (!success) {
            i = ResourceIds2.operationFailed;
        } else {
            i = getUiState(uiStateDelegate).isMuteAll() ? ResourceIds2.muteAllEnabled : ResourceIds2.muteAllDisabled;
        }
        Toast.makeText(context, i, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    /**
     * The single Boolean from the clear operation picks between the success and failure text;
     * nothing else changes.
     */
    private static final Unit showClearResult(Context context, boolean clearOk) {
        Toast.makeText(context, clearOk ? ResourceIds2.clearHistorySuccess : ResourceIds2.clearHistoryFailed, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    private static final Unit onClose(GalnoRioSettingsActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * The action handlers share one shape: fetch the view model, start an operation, and give it a
     * lambda that unboxes the Boolean and second argument into a toast call. The lambda keeps the
     * context and state delegate captured at composition.
     */
    private static final Unit onToggleMuteAll(GalnoRioSettingsActivity activity, Context context, State uiStateDelegate) {
        GalnoRioViewModel vm = activity.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            vm = null;
        }
        vm.toggleMuteAll((success, msg) -> showMuteAllState(context, activity.viewModel.getUiStateFlow()::getValue, (Boolean) success, (String) msg));
        return Unit.INSTANCE;
    }

    private static final Unit onToggleReceiveMessage(GalnoRioSettingsActivity activity, Context context, State uiStateDelegate) {
        GalnoRioViewModel vm = activity.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            vm = null;
        }
        vm.toggleReceiveMessage((success, msg) -> showMuteNotifyState(context, activity.viewModel.getUiStateFlow()::getValue, (Boolean) success, (String) msg));
        return Unit.INSTANCE;
    }

    private static final Unit onTogglePin(GalnoRioSettingsActivity activity, Context context, State uiStateDelegate) {
        GalnoRioViewModel vm = activity.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            vm = null;
        }
        vm.togglePin((success, msg) -> showPinState(context, activity.viewModel.getUiStateFlow()::getValue, (Boolean) success, (String) msg));
        return Unit.INSTANCE;
    }

    private static final Unit onClearHistory(GalnoRioSettingsActivity activity, Context context) {
        GalnoRioViewModel vm = activity.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            vm = null;
        }
        // The clear operation reports only a Boolean, so no state read is needed for its message.
        vm.clearHistory(cleared -> showClearResult(context, (Boolean) cleared));
        return Unit.INSTANCE;
    }

    /**
     * Receives the text the user entered on the screen.
     */
    private static final Unit onSendAtAll(GalnoRioSettingsActivity activity, Context context, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        GalnoRioViewModel vm = activity.viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            vm = null;
        }
        // The label is resolved with the composition's context and sent along with the user's
        // text.
        String atAllLabel = context.getString(ResourceIds2.atAllMessageLabel);
        Intrinsics.checkNotNullExpressionValue(atAllLabel, "getString(...)");
        // This result carries a success flag plus a numeric code, both unboxed before the toast
        // mapping.
        vm.sendAtAllMessage(text, atAllLabel, (success, code) -> showSendAtAllResult(context, activity, (Boolean) success, (Integer) code));
        return Unit.INSTANCE;
    }

    @Override
    public void ComposeContent(Composer composer, final int changed) {
        composer.startReplaceGroup(1208907677);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1208907677, changed, -1, "com.jalvivo.uniya.ui.jiazu.chat.GalnoRioSettingsActivity.ComposeContent (GalnoRioSettingsActivity.kt:74)");
        }
        GalnoRioViewModel galnoRioViewModel = this.viewModel;
        if (galnoRioViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            galnoRioViewModel = null;
        }
        // Turns the view model's state flow into a delegate. Reading it during composition ties
        // the screen to state updates, and the delegate itself is handed to the handlers so they
        // read the value later rather than this snapshot.
        State uiStateDelegate = SnapshotStateKt.collectAsState(galnoRioViewModel.getUiStateFlow(), null, composer, 0, 1);
        // The context comes from the composition locals, so handlers use the same context the
        // screen renders with.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        GalnoRioSettingsUiState uiState = getUiState(uiStateDelegate);

        // Each callback is remembered and only rebuilt when a captured value changes.
        composer.startReplaceGroup(1617395863);
        // The close callback captures only the activity, so that is the only input checked before
        // reusing the cached lambda.
        boolean invalidClose = composer.changedInstance(this);
        Object cachedClose = composer.rememberedValue();
        if (invalidClose || cachedClose == Composer.Companion.getEmpty()) {
            Object created = (Function0) () -> onClose(this);
            cachedClose = created;
            composer.updateRememberedValue(created);
        }
        Function0 closeCallback = (Function0) cachedClose;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1617397593);
        // The toggle callbacks also capture the context and the delegate, so a change in any of
        // the three creates a new lambda. The non-short-circuit or evaluates all three checks
        // instead of stopping at the first true one.
        boolean invalidMuteAll = composer.changedInstance(this) | composer.changedInstance(context) | composer.changed(uiStateDelegate);
        Object cachedMuteAll = composer.rememberedValue();
        if (invalidMuteAll || cachedMuteAll == Composer.Companion.getEmpty()) {
            Object created = (Function0) () -> onToggleMuteAll(this, context, uiStateDelegate);
            cachedMuteAll = created;
            composer.updateRememberedValue(created);
        }
        Function0 exitCallback = (Function0) cachedMuteAll;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1617413507);
        boolean invalidReceive = composer.changedInstance(this) | composer.changedInstance(context) | composer.changed(uiStateDelegate);
        Object cachedReceive = composer.rememberedValue();
        if (invalidReceive || cachedReceive == Composer.Companion.getEmpty()) {
            Object created = (Function0) () -> onToggleReceiveMessage(this, context, uiStateDelegate);
            cachedReceive = created;
            composer.updateRememberedValue(created);
        }
        Function0 disbandCallback = (Function0) cachedReceive;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1617429637);
        boolean invalidPin = composer.changedInstance(this) | composer.changedInstance(context) | composer.changed(uiStateDelegate);
        Object cachedPin = composer.rememberedValue();
        if (invalidPin || cachedPin == Composer.Companion.getEmpty()) {
            Object created = (Function0) () -> onTogglePin(this, context, uiStateDelegate);
            cachedPin = created;
            composer.updateRememberedValue(created);
        }
        Function0 removeCallback = (Function0) cachedPin;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1617445703);
        // The clear callback does not touch the state delegate, so only the activity and context
        // are checked.
        boolean invalidClear = composer.changedInstance(this) | composer.changedInstance(context);
        Object cachedClear = composer.rememberedValue();
        if (invalidClear || cachedClear == Composer.Companion.getEmpty()) {
            Object created = (Function0) () -> onClearHistory(this, context);
            cachedClear = created;
            composer.updateRememberedValue(created);
        }
        Function0 clearCallback = (Function0) cachedClear;
        composer.endReplaceGroup();

        composer.startReplaceGroup(1617458302);
        boolean invalidSend = composer.changedInstance(this) | composer.changedInstance(context);
        Object cachedSend = composer.rememberedValue();
        if (invalidSend || cachedSend == Composer.Companion.getEmpty()) {
            // This is the only callback that takes an argument, the entered text, so it uses the
            // one-argument function type.
            Object created = (Function1) text -> onSendAtAll(this, context, (String) text);
            cachedSend = created;
            composer.updateRememberedValue(created);
        }
        Function1 sendAtAllCallback = (Function1) cachedSend;
        composer.endReplaceGroup();
        // Callbacks are passed by position, so their order here decides which screen action runs
        // which handler.
        GalnoRioSettingsUi.galnoRioSettingsScreen(uiState, closeCallback, exitCallback, disbandCallback, removeCallback, clearCallback, sendAtAllCallback, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    public static final class Launcher {
        /**
         * Delegates to the private constructor; the argument is ignored.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts the group id under the same key onReady reads, then starts this activity
         * from the given one.
         */
        public final void start(Activity act, String groupId) {
            Intrinsics.checkNotNullParameter(act, "act");
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            act.startActivity(new Intent(act, GalnoRioSettingsActivity.class).putExtra("groupId", groupId));
        }

        private Launcher() {}
    }
}
