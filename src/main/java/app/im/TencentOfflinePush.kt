/*
 * Sets up the app's high-importance notification channel, builds local notifications that reopen
 * the app, and forwards foreground and background state to the Tencent IM offline-push manager.
 * Those forwarding calls are made only while TencentIMManager reports a logged-in user. The SDK's
 * success or failure is logged through the shared callback from createCallback. A volatile pending
 * flag is cleared by setup and resetPending and can be read through isPending.
 */
package app.im

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import app.resources.DrawableResId
import app.resources.StringResId
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.jalvivo.uniya.network.util.Logger

object TencentOfflinePush {
    /**
     * Marked volatile so that a read on any thread sees the latest write.
     */
    @Volatile
    private var pending = false
    private const val TAG = "TencentIMOfflinePush"
    private const val CHANNEL_ID = "im_message_channel"

    fun setup(context: Context) {
        createChannel(context)
        clearPending()
    }

    fun createChannel(context: Context) {
        // Notification channels exist only from API 26 on, so older versions skip creating one
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(StringResId.APP_NAME),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = context.getString(StringResId.NOTIFICATION_CHANNEL_DESC)
                enableLights(true)
                lightColor = Color.BLUE
                enableVibration(true)
                // The pattern is no delay, 100 ms of vibration, a 50 ms pause, then another 100 ms
                // of vibration.
                vibrationPattern = longArrayOf(0, 100, 50, 100)
                setShowBadge(true)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun isPending(): Boolean = pending

    fun resetPending() {
        pending = false
    }

    private fun clearPending() {
        pending = false
    }

    /**
     * The unread count is passed to the SDK when the app moves to the background.
     */
    fun doBackground2(unreadMessageCount: Int) {
        if (!TencentIMManager.isImLoggedIn()) {
            return
        }

        V2TIMManager.getOfflinePushManager().doBackground(unreadMessageCount, createCallback("doBackground"))
    }

    fun doForeground2() {
        if (!TencentIMManager.isImLoggedIn()) {
            return
        }

        V2TIMManager.getOfflinePushManager().doForeground(createCallback("doForeground"))
    }

    /**
     * The returned callback only logs, tagged with the operation name. Errors are not retried or
     * reported to the caller.
     */
    private fun createCallback(operation: String): V2TIMCallback {
        return object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                Logger.INSTANCE.logNetError(TAG, operation, "失败: code=$code, desc=$desc")
            }

            override fun onSuccess() {
                Logger.INSTANCE.logMsgPair(TAG, operation, "成功")
            }
        }
    }

    /**
     * The default ID is the current time in milliseconds truncated to an Int, so each call
     * normally posts a new notification. Reusing an ID replaces the earlier notification.
     */
    fun sendLocalNotification(context: Context, title: String, content: String, notificationId: Int = System.currentTimeMillis().toInt(), intentExtra: String? = null) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(DrawableResId.NOTIFY2)
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(Notification.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(buildContentIntent(context, intentExtra))
            .build()
        notificationManager.notify(notificationId, notification)
        Logger.INSTANCE.logMsgPair(TAG, "sendLocalNotification", "本地通知已发送: $title")
    }

    private fun buildContentIntent(context: Context, intentExtra: String?): PendingIntent? {
        // If the package has no launch activity, no intent is built and tapping the notification
        // does nothing.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        if (intentExtra != null && !intentExtra.isBlank()) {
            launchIntent.putExtra("ext", ChatMessageParser.INSTANCE.buildC2cMessage(intentExtra, V2TIMManager.getInstance().loginUser))
        }
        // The request code comes from the extra's hash, so different extras get separate
        // PendingIntents. With FLAG_UPDATE_CURRENT, an equal extra overwrites the existing
        // PendingIntent's extras. A null extra uses code 0.
        val requestCode = intentExtra?.hashCode() ?: 0
        return PendingIntent.getActivity(
            context,
            requestCode,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
