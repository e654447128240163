/*
 * Runs app startup checks and routes to the main screen or to login. initData checks the
 * signature, saves invite and chat data from the intent, exits early on a launcher re-entry, and
 * on a recreate request clears the activity stack, floating window and media caches. initView then
 * shows the privacy dialog on first run, or goes straight to permission handling. Both paths start
 * a one-second timer whose finish picks MainActivity or login. The navigated flag, set on
 * initData's early exits, makes initView skip all of this.
 */
package com.jalvivo.uniya.common

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import app.audio.AudioCache
import onTempUpClick.AuthNavigator
import app.file.FileCache
import app.image.ImageCache
import app.video.VideoCache
import app.immersive.BarFlag
import app.im.ChatNotifier
import app.invite2.InviteLinkStore
import app.resources.ResourceIds
import app.security.SignatureVerifier
import app.update.LauncherIntentChecker
import com.jalvivo.uniya.AppBaseActivity
import com.jalvivo.uniya.MainActivity
import com.jalvivo.uniya.MyApplication
import com.jalvivo.uniya.custom.FloatWindowUtil
import com.jalvivo.uniya.network.util.ActivityStack
import com.jalvivo.uniya.network.util.DebugLog
import com.jalvivo.uniya.network.util.PermissionDialogHelper
import com.jalvivo.uniya.network.util.PermissionDialogHelper.PermissionResultCallback
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.login.LoginSelectActivity
import net.melsatia.DataCallback

/**
 * @description: 启动页
 */

class SplashActivity : AppBaseActivity(), PermissionResultCallback {
    companion object {}

    override fun getLayoutId(): Int = ResourceIds.splashLayout

    /**
     * Stays false unless the intent carries "isRecreate" as true.
     */
    private var recreate = false
    /**
     * Set when initData stops early, so initView shows no dialog and starts no timer.
     */
    private var navigated = false

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer keeps onFinish from opening another screen after this activity is
        // gone.
        splashTimer.cancel()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads see this intent; it then gets the same invite and
        // chat handling as in initData.
        setIntent(intent)
        InviteLinkStore.INSTANCE.saveFromUri(this, intent.data)
        ChatNotifier.INSTANCE.handleIntent(intent)
    }


    override fun initData(savedInstanceState: Bundle?) {
        // A failed signature check skips all further setup and routing.
        if (!SignatureVerifier.INSTANCE.enforceSignature(this)) {
            navigated = true
            return
        }

        InviteLinkStore.INSTANCE.saveFromUri(this, intent?.data)
        ChatNotifier.INSTANCE.handleIntent(intent)
        // Null categories are passed as an empty set; when the checker reports a launcher intent,
        // the activity closes without routing anywhere.
        if (LauncherIntentChecker.isLauncherIntent(
                isTaskRoot,
                intent?.action,
                intent?.categories ?: emptySet()
            )
        ) {
            navigated = true
            finish()
            return
        }
        intent.putExtra("initImmersionBar", false)
        // The default is the current field value, false, so a missing extra means no reset.
        recreate = intent.getBooleanExtra("isRecreate", recreate)
        if (recreate) {
            ActivityStack.instance.finishAll()
            FloatWindowUtil.INSTANCE.removeFloat()
            VideoCache.clear()
            ImageCache.clear()
            AudioCache.clear()
            FileCache.clear()
        }

    }

    override fun initView() {
        if (navigated) return
        try {
            // Errors from bar setup are logged and swallowed, so the dialog and countdown still
            // run.
            mHeaderView?.transparent(false)?.addFlag(BarFlag.FLAG_HIDE_BAR)?.apply()
            actionBar?.hide()
        } catch (e: Exception) {
            DebugLog.logException(tagName, "发生异常", e.message)
            e.printStackTrace()
        }
        // On first run the timer starts only from the dialog's onStart; onComplete closes the
        // activity without routing.
        if (UserPrefs.isFirstResumeApp(appContext)) {
            val privacyDialog = PrivacyDialogFragment.newInstance().apply {
                setCallback(object : DataCallback {
                    override fun onStart() {
                        // Marking first run done comes first, so the dialog is not shown again on
                        // the next launch.
                        UserPrefs.markFirstResumeDone(this@SplashActivity.appContext)
                        (application as? MyApplication)?.initSdks()
                        PermissionDialogHelper.INSTANCE.handlePermissionResult(this@SplashActivity.activity, this@SplashActivity)
                        startCountdown()
                    }

                    override fun onProgress(progress: Int) {
                    }

                    override fun onSuccess(info: com.jalvivo.uniya.network.basbean.BaseDataBean?) {
                    }

                    override fun onComplete() {
                        finish()
                    }
                })
            }
            privacyDialog.show(supportFragmentManager, PrivacyDialogFragment::class.java.name)
        } else {
            PermissionDialogHelper.INSTANCE.handlePermissionResult(activity, this)
            startCountdown()
        }
    }

    private fun startCountdown() {
        splashTimer.start()
    }

    /**
     * The interval equals the total of 1000 ms, so onFinish fires after about one second and
     * onTick has nothing to do.
     */
    private val splashTimer = object : CountDownTimer(1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // Skips routing if the activity is already closing or destroyed.
            if (!isFinishing && !isDestroyed) {
                //判断是否登录
                val isLogin = activity.ensureLoggedIn()
                // Both branches finish the splash, so Back does not return to it.
                if (isLogin) {
                    MainActivity.start(activity)
                    finish()
                } else {
                    AuthNavigator.INSTANCE.prepareLogin(activity)
                    LoginSelectActivity.start(activity)
                    finish()
                }
            }
        }
    }

    /**
     * Does nothing; routing depends only on the timer.
     */
    override fun onComplete() {

    }

}
