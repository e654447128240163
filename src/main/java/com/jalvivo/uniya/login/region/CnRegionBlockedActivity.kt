package com.jalvivo.uniya.login.region

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import ui.regionblocked.CnRegionBlockedActivityKt

/**
 * The region-blocked screen, which the first commit lacks (its composable, ui.regionblocked, names
 * this file in its traces). A region-block answer reaches RegionBlockHandler's callback, which
 * MyApplication points here; the screen's button closes the app.
 */
class CnRegionBlockedActivity : ComponentActivity() {
    companion object {
        /** RegionBlockHandler's callback: the screen replaces whatever was open. */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CnRegionBlockedActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { CnRegionBlockedActivityKt.regionBlockedScreen({ finishAffinity() }, currentComposer, 0) }
    }
}
