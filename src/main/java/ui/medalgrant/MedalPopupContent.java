/*
 * Compose content for the medal popup dialog, rendering AcquiredMedalOverlay for one MedalItem
 * with a close action and a view-medal action. invoke adapts the Function2 call from Compose into
 * renderContent. renderContent remembers both action lambdas, so recompositions reuse them until
 * the dialog, activity or item instance changes.
 */
package ui.medalgrant;

import android.app.Dialog;

import app.medal.ui.MedalCenterScreenKt;

import androidx.activity.ComponentActivity;

import com.jalvivo.uniya.network.basbean.MedalItem;
import com.jalvivo.uniya.ui.mian.mine.medal.MedalCenterActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class MedalPopupContent implements Function2 {
    final MedalItem item;
    final ComponentActivity activity;
    final Dialog dialog;

    MedalPopupContent(MedalItem item, Dialog dialog, ComponentActivity activity) {
        this.item = item;
        this.dialog = dialog;
        this.activity = activity;
    }

    public final void renderContent(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, nothing is
        // recomposed and the whole group is skipped.
        if((changed&3)==2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }else {

            // The trace calls run only while a composition trace is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1585170671, changed, -1, "com.jalvivo.uniya.ui.mian.mine.medal.popup.MedalGrantedPopupCoordinator.show.<anonymous>.<anonymous> (MedalGrantedPopupCoordinator.kt:188)");
            }

            MedalItem medal = item;

            // onDismiss only closes the dialog. It is remembered in its own group and rebuilt only
            // when the dialog instance changes.
            composer.startReplaceGroup(-1620289956);
            boolean dialogChanged = composer.changedInstance(dialog);
            Object rememberedValue = composer.rememberedValue();
            if(dialogChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0() {
                    @Override
                    public final Unit invoke() {
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onDismiss = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1620288174);
            // The keys are combined with a non-short-circuit OR so that every changedInstance call
            // runs and updates the composer's slots.
            boolean inputsChanged = composer.changedInstance(dialog) | composer.changedInstance(activity) | composer.changedInstance(item);
            rememberedValue = composer.rememberedValue();
            if(inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0() {
                    @Override
                    public final Unit invoke() {
                        // Closes the popup before opening the medal center on this medal's id.
                        dialog.dismiss();
                        MedalCenterActivity.Companion.startWithMedal(activity, item.getMedalId());
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onViewMedal = (Function0) rememberedValue;
            composer.endReplaceGroup();
            MedalCenterScreenKt.AcquiredMedalOverlay(medal, onDismiss, onViewMedal, composer, 0);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed){
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
