package ui.medalgrant;

import android.app.Dialog;

import app.medal.ui.MedalCenterScreenKt;

import c.v_2;

import com.jalvivo.uniya.network.basbean.MedalItem;
import com.jalvivo.uniya.ui.mian.mine.medal.MedalCenterActivity;

import f0.r_2;
import f0.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the granted-medal popup. Both actions dismiss the dialog, and viewing also opens the
 * medal center at this medal's id.
 */
final class MedalPopupContent implements Function2 {
    final MedalItem item;
    final v_2 activity;
    final Dialog dialog;

    MedalPopupContent(MedalItem item, Dialog dialog, v_2 activity) {
        this.item = item;
        this.dialog = dialog;
        this.activity = activity;
    }

    public final void renderContent(r_2 composer, int changed) {
        if((changed&3)==2 && composer.t()) {
            composer.C();
        }else {

            if (t_2.k()) {
                t_2.o(1585170671, changed, -1, "com.jalvivo.uniya.ui.mian.mine.medal.popup.MedalGrantedPopupCoordinator.show.<anonymous>.<anonymous> (MedalGrantedPopupCoordinator.kt:188)");
            }

            MedalItem medal = item;

            composer.W(-1620289956);
            // Depends only on dialog, because that is the only value this lambda captures.
            boolean dialogChanged = composer.l(dialog);
            Object rememberedValue = composer.f();
            if(dialogChanged || rememberedValue == r_2.a.a()) {
                rememberedValue = new Function0() {
                    @Override
                    public final Unit invoke() {
                        // Dismissing fires the coordinator's listener, which clears popup state
                        // and tries the next medal.
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    }
                };
                composer.M(rememberedValue);
            }
            Function0 onDismiss = (Function0) rememberedValue;
            composer.L();
            composer.W(-1620288174);
            // Rebuilt when any of the three captured values changes, so the lambda never acts on a
            // stale dialog, activity or item.
            boolean inputsChanged = composer.l(dialog) | composer.l(activity) | composer.l(item);
            rememberedValue = composer.f();
            if(inputsChanged || rememberedValue == r_2.a.a()) {
                rememberedValue = new Function0() {
                    @Override
                    public final Unit invoke() {
                        // Dismiss comes first so popup state is released before the medal center
                        // opens.
                        dialog.dismiss();
                        MedalCenterActivity.Companion.start(activity, item.getMedalId());
                        return Unit.INSTANCE;
                    }
                };
                composer.M(rememberedValue);
            }
            Function0 onViewMedal = (Function0) rememberedValue;
            composer.L();
            MedalCenterScreenKt.AcquiredMedalOverlay(medal, onDismiss, onViewMedal, composer, 0);
            if(t_2.k()) {
                t_2.n();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed){
        // The second argument arrives boxed and is unboxed to int flags. The result is always
        // Unit.
        renderContent((r_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
