/*
 * Hosts the Compose BlockScreen and gives it one callback that finishes this activity. That
 * callback is remembered across recompositions. It is rebuilt only when the slot is empty or the
 * composer marks this activity instance as changed. The screen is opened with no extras through
 * Companion.start.
 */
package com.jalvivo.uniya.mine;

import app.mine.BlockScreenKt;

import kotlin.jvm.functions.Function0;

import app.resources.BaseComposeActivity;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class PingbiActivity extends BaseComposeActivity {
    public static final Launcher Companion = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }


        public final void start(Activity act) {
            act.startActivity(new Intent(act, PingbiActivity.class));
        }
    }

    @Override
    public void ComposeContent(Composer composer, int i) {
        composer.startReplaceGroup(-648339833);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-648339833, i, -1, "com.jalvivo.uniya.mine.PingbiActivity.ComposeContent (PingbiActivity.kt:50)");
        }
        composer.startReplaceGroup(1553862607);
        boolean invalid = ((i & 14) ^ 6) > 4 && composer.changedInstance(this) || (i & 6) == 4;
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> finishActivity(this);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        BlockScreenKt.BlockScreen((Function0) remembered, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    /**
     * Returns Unit so that it fits the Function0 lambda. It only finishes the activity and sets
     * no result.
     */
    private static Unit finishActivity(PingbiActivity pingbi) {
        pingbi.finish();
        return Unit.INSTANCE;
    }
}
