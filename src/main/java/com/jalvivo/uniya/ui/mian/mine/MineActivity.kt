/*
 * Shows the signed-in user's profile. onReady starts a userInfo request and stores the result in a
 * state holder; composition reads that holder and adds the balance rows once data arrives. The
 * tutorial is driven by lifecycle callbacks: onResume refreshes ActivityGuard, runs the open step
 * and shows the overlay; onPause hides the overlay; onDestroy clears both anchor rectangles. The
 * Back row and the Edit row report their window bounds on every layout, so the overlay can point
 * at where they are now.
 */
package com.jalvivo.uniya.ui.mian.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.BaseComposeActivity
import com.jalvivo.uniya.R
import com.jalvivo.uniya.mine.SettingActivity
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.UserDiamondBean
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.mian.mine.medal.MedalCenterActivity
import com.jalvivo.uniya.ui.user.editInfo.EditInfoActivity
import layout.measure.ActivityGuard
import layout.measure.TutorialOverlay

/**
 * My page, the personal hub opened from the World tab's "Mine" button and the tour's profile
 * step: the signed-in user's name, ID and balances, and the rows that lead to the account's own
 * screens. The new-user tour's profile steps run here: opening it ends OPEN_PROFILE, and the
 * EDIT_PROFILE step points at the "Edit profile" row (PROFILE_EDIT) until it is tapped, and
 * BACK_TO_WORLD at its "Back" row (PROFILE_BACK).
 */
class MineActivity : BaseComposeActivity() {
    /**
     * Holds null until the request succeeds. An error leaves it null, so the balance rows stay
     * hidden.
     */
    private val balance = mutableStateOf<UserDiamondBean?>(null)
    /**
     * Created lazily, on its first use in onResume, and limited to the two anchors this screen
     * reports.
     */
    private val guideHelper by lazy { TutorialOverlay(this, setOf(ActivityGuard.Anchor.PROFILE_EDIT, ActivityGuard.Anchor.PROFILE_BACK)) }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MineActivity::class.java))
        }
    }

    override fun onReady(savedInstanceState: Bundle?) {
        ApiProvider.subscribeDefault(ApiProvider.api.userInfo(), object : BaseHttpObserver<UserDiamondBean>() {
            override fun onSuccess(response: BaseResponse<UserDiamondBean>) {
                balance.value = response.data
            }

            // A null message is shown as an empty warning.
            override fun onError(message: String?) {
                showWarnToast(message ?: "")
            }
        })
    }

    /**
     * The guard is updated and the open-profile step is run before the overlay shows, so the
     * overlay draws the step that is now current.
     */
    override fun onResume() {
        super.onResume()
        ActivityGuard.update(this)
        ActivityGuard.runStep(this, ActivityGuard.SourceType.OPEN_PROFILE)
        guideHelper.show()
    }

    override fun onPause() {
        // Hidden before super.onPause, while the activity is still fully active.
        guideHelper.dismiss()
        super.onPause()
    }

    override fun onDestroy() {
        // Clears both rectangles so the overlay never points at rows from a destroyed screen.
        ActivityGuard.setAnchorRect(ActivityGuard.Anchor.PROFILE_EDIT, null)
        ActivityGuard.setAnchorRect(ActivityGuard.Anchor.PROFILE_BACK, null)
        super.onDestroy()
    }

    @Composable
    override fun ComposeContent() {
        val bean = balance.value
        Column(Modifier.fillMaxSize().background(Color(0xFF1B1230)).padding(24.dp)) {
            Text(stringResource(R.string.back), color = Color(0xFFB8ACFF), fontSize = 16.sp,
                modifier = Modifier.padding(bottom = 16.dp)
                    .onGloballyPositioned {
                        // Runs after every layout pass, so the stored rectangle follows scrolling
                        // or resizing.
                        ActivityGuard.setAnchorRect(ActivityGuard.Anchor.PROFILE_BACK, it.boundsInWindow().toAndroidRect())
                    }
                    .clickable { finish() })
            Text(stringResource(R.string.mine_title), color = Color.White, fontSize = 20.sp)
            Text(UserPrefs.getUserNickName(this@MineActivity), color = Color.White, fontSize = 18.sp,
                modifier = Modifier.padding(top = 16.dp))
            Text(stringResource(R.string.mine_id, UserPrefs.getPersonalId(this@MineActivity)), color = Color(0xFFB8ACFF))
            // Coins and diamonds appear only after a successful load.
            if (bean != null) {
                Text(stringResource(R.string.mine_coins, bean.curCoin), color = Color.White, modifier = Modifier.padding(top = 16.dp))
                Text(stringResource(R.string.mine_diamonds, bean.curDiamond), color = Color.White)
            }
            Text(stringResource(R.string.medal_acquired_title), color = Color.White, fontSize = 16.sp,
                modifier = Modifier.padding(top = 24.dp).clickable { MedalCenterActivity.start(this@MineActivity) })
            Text(stringResource(R.string.setting), color = Color.White, fontSize = 16.sp,
                modifier = Modifier.padding(top = 24.dp).clickable { SettingActivity.start(this@MineActivity) })
            Text(stringResource(R.string.mine_edit_profile), color = Color.White, fontSize = 16.sp,
                modifier = Modifier.padding(top = 24.dp)
                    .onGloballyPositioned {
                        ActivityGuard.setAnchorRect(ActivityGuard.Anchor.PROFILE_EDIT, it.boundsInWindow().toAndroidRect())
                    }
                    .clickable {
                        // The tutorial step is recorded before the editor starts, so the step has
                        // moved on by the time this activity pauses.
                        ActivityGuard.runStep(this@MineActivity, ActivityGuard.SourceType.EDIT_PROFILE)
                        EditInfoActivity.start(this@MineActivity)
                    })
        }
    }
}
