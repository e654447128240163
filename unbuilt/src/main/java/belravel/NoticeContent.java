package belravel;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.platform.ComposeView;

import f0.b1_2;
import f0.y2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content for the notice view. It keeps the view so that dismissing can remove it from its parent.
 */
final class NoticeContent implements Function2 {
    final ComposeView view;

    NoticeContent(ComposeView composeView) {
        this.view = composeView;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((f0.r_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(f0.r_2 composer, int i) {
        if ((i & 3) == 2 && composer.t()) {
            composer.C();
            return;
        }
        if (f0.t_2.k()) {
            f0.t_2.o(-1837818883, i, -1, "com.example.app.pay.BelraVelNotice.show.<anonymous> (BelraVelNotice.kt:80)");
        }
        composer.W(-1001031906);
        Object remembered = composer.f();
        f0.r_2.a_2 composerCompanion = f0.r_2.a;
        // The visibility flag is created as true only when the slot holds the companion's a()
        // value. Later passes reuse the stored flag.
        if (remembered == composerCompanion.a()) {
            remembered = y2_2.j(Boolean.TRUE, null, 2, null);
            composer.M(remembered);
        }
        final b1_2 mutableState = (b1_2) remembered;
        composer.L();
        // Once the flag is false, the dialog is no longer emitted, even before the view itself has
        // been removed.
        if (readVisible(mutableState)) {
            composer.W(-1001028260);
            boolean changed = composer.l(this.view);
            final ComposeView composeView = this.view;
            Object rememberedDismiss = composer.f();
            if (changed || rememberedDismiss == composerCompanion.a()) {
                rememberedDismiss = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return hideAndRemove$lambda$0(composeView, mutableState);
                    }
                };
                composer.M(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.L();
            BelraVelNoticeKt.BelraVelDialog(onDismiss, composer, 0);
        }
        if (f0.t_2.k()) {
            f0.t_2.n();
        }
    }

    private static final boolean readVisible(b1_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void writeVisible(b1_2 mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Hides first, then posts the removal to the view's queue. This keeps the view attached while
     * its own dismiss callback is still running.
     */
    private static final Unit hideAndRemove$lambda$0(final ComposeView composeView, b1_2 mutableState) {
        writeVisible(mutableState, false);
        composeView.post(new Runnable() {
            @Override
            public final void run() {
                removeView$lambda$1(composeView);
            }
        });
        return Unit.INSTANCE;
    }

    private static final void removeView$lambda$1(ComposeView composeView) {
        // Once the view is detached, the parent is null or not a ViewGroup and nothing happens. A
        // repeated dismiss is therefore harmless.
        ViewParent parent = composeView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(composeView);
        }
    }
}
