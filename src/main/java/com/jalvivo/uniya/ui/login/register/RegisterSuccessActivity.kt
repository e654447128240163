/*
 * Shows a post-registration screen that displays a personal id, lets the user copy it, and leads
 * into the main app. start stores the id in the launch intent, and personalId reads it back when
 * first used. The back-press callback set up in onCreate and the primary button both go through
 * enterApp. enterApp notifies ActivityGuard, starts MainActivity with clearTask set, then finishes
 * this screen.
 */
package com.jalvivo.uniya.ui.login.register

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.uniya.MainActivity
import com.jalvivo.uniya.network.util.UserPrefs
import app.resources.BaseComposeActivity
import common.DrawableIds
import common.StringIds
import app.login.register.RegisterComposables
import androidx.compose.runtime.currentComposer
import layout.measure.ActivityGuard

class RegisterSuccessActivity : BaseComposeActivity() {

    /**
     * Lazy, so the intent is read only on first use, after the activity exists. orEmpty turns a
     * missing extra into an empty id rather than null, and both the text and the clipboard use
     * that value as it is.
     */
    private val personalId: String by lazy {
        intent.getStringExtra(EXTRA_PERSONAL_ID).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press enters the app instead of returning to registration
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Passing this as lifecycle owner ties the callback to the activity's lifecycle.
            // Enabled from construction, it takes back presses in place of the default handling.
            override fun handleOnBackPressed() {
                enterApp()
            }
        })
    }

    @Composable
    override fun ComposeContent() {
        // Box layers the cropped full-screen background under the content column.
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(DrawableIds.register_success_background),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // systemBarsPadding keeps the content clear of the system bars, while the background
            // image behind it still fills the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(120.dp))

                Text(
                    text = stringResource(StringIds.register_success_title),
                    color = Color(0xFFB388FF),
                    fontSize = 18.sp,
                )
                Spacer(modifier = Modifier.height(32.dp))
                // The id is inserted into the formatted string resource as its argument.
                Text(
                    text = stringResource(StringIds.register_success_personal_id, personalId),
                    color = Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // clickable comes before padding, so the 8dp padding is part of the tappable area
                // around the text.
                Text(
                    text = stringResource(StringIds.copy_personal_id),
                    color = Color(0xFF986BFF),
                    fontSize = 14.sp,
                    modifier = Modifier
                        .clickable { copyPersonalIdToClipboard() }
                        .padding(8.dp),
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(StringIds.register_success_hint),
                    color = Color(0xFFB0B0C8),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.width(320.dp),
                )
                Spacer(modifier = Modifier.height(48.dp))
                // The current composer and a zero value are passed explicitly. The click runs
                // enterApp, the same path as a back press.
                RegisterComposables.PrimaryButton(stringResource(StringIds.enter_app), ::enterApp, currentComposer, 0)
            }
        }
    }

    private fun copyPersonalIdToClipboard() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The id is used as both the clip label and the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText(personalId, personalId))
        showInfoToast(getString(StringIds.personal_id_copied))
    }

    private fun enterApp() {
        // The user id comes from UserPrefs, not from the personalId extra.
        ActivityGuard.onEnterApp(activity, UserPrefs.getId(activity))
        MainActivity.start(activity, clearTask = true)
        // finish follows the launch so this screen is closed after MainActivity starts.
        finish()
    }

    companion object {
        private const val EXTRA_PERSONAL_ID = "personal_id"

        /**
         * Stores the id under EXTRA_PERSONAL_ID, the key personalId reads back.
         */
        fun start(context: Context, personalId: String) {
            context.startActivity(
                Intent(context, RegisterSuccessActivity::class.java)
                    .putExtra(EXTRA_PERSONAL_ID, personalId),
            )
        }
    }
}
