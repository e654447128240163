/*
 * Root content for the ComposeView that RechargeNoticeHelper attaches. A remembered visible flag
 * starts as true, and while it is true BelraVelDialog is shown. Dismissing sets the flag to false,
 * so the dialog leaves composition on the next recomposition. It then posts removal of the
 * ComposeView from its parent. Because the tagged view is removed, a later showNotice call can
 * attach a new notice.
 */
package belravel;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class NoticeContent implements Function2 {
    /**
     * The hosting view. The dismiss handler detaches it.
     */
    final ComposeView view;

    NoticeContent(ComposeView composeView) {
        this.view = composeView;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(androidx.compose.runtime.Composer composer, int i) {
        // Skips when the caller's flags mark nothing as changed and skipping is allowed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1837818883, i, -1, "com.example.app.pay.BelraVelNotice.show.<anonymous> (BelraVelNotice.kt:80)");
        }
        composer.startReplaceGroup(-1001031906);
        Object remembered = composer.rememberedValue();
        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
        // The flag is created once per composition slot and starts as true, so the dialog shows on
        // the first frame.
        if (remembered == composerCompanion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        final MutableState mutableState = (MutableState) remembered;
        composer.endReplaceGroup();
        // Reading the state subscribes this scope. Setting it to false triggers a recomposition
        // that leaves out the dialog.
        if (readVisible(mutableState)) {
            composer.startReplaceGroup(-1001028260);
            // The dismiss lambda is rebuilt only when a different view instance is held.
            boolean changed = composer.changedInstance(this.view);
            final ComposeView composeView = this.view;
            Object rememberedDismiss = composer.rememberedValue();
            if (changed || rememberedDismiss == composerCompanion.getEmpty()) {
                rememberedDismiss = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return hideAndRemove$lambda$0(composeView, mutableState);
                    }
                };
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.endReplaceGroup();
            // onDismiss serves both the dialog's dismiss request and its dismiss button.
            BelraVelNoticeKt.BelraVelDialog(onDismiss, composer, 0);
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    private static final boolean readVisible(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void writeVisible(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Hides the dialog first, then detaches the host view later.
     */
    private static final Unit hideAndRemove$lambda$0(final ComposeView composeView, MutableState mutableState) {
        writeVisible(mutableState, false);
        // post queues the removal on the view's message queue, so it runs after this dismiss call
        // has returned rather than during it.
        composeView.post(new Runnable() {
            @Override
            public final void run() {
                removeView$lambda$1(composeView);
            }
        });
        return Unit.INSTANCE;
    }

    private static final void removeView$lambda$1(ComposeView composeView) {
        ViewParent parent = composeView.getParent();
        // If the view has already been detached, or its parent is not a ViewGroup, nothing
        // happens. A repeated dismiss therefore does no harm.
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(composeView);
        }
    }
}
