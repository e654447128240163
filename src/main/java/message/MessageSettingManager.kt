/*
 * Decides whether a user may send a message in a room. It fetches the user setting on the IO
 * dispatcher and maps it to a CheckResult. A room mute yields Muted with localized text and the
 * end time. A missing setting yields Allowed with the content unchanged, and any exception yields
 * Error.
 */
package message

import kotlinx.coroutines.Dispatchers
import res.StringRes
import android.content.Context
import android.util.Log
import com.jalvivo.uniya.network.basbean.UserSettingBean
import kotlinx.coroutines.withContext
import java.util.Locale

object MessageSettingManager {

    sealed class CheckResult {
        data class Allowed(val content: String) : CheckResult()
        data class Muted(val reason: String, val endTime: Int) : CheckResult()
        data class Error(val error: String) : CheckResult()
    }

    /**
     * Gives the seconds left until endTime, read as epoch seconds; the result is 0 when endTime is
     * not positive or already past. For example, endTime = now + 90 gives 90.
     */
    private fun remainingSeconds(endTime: Int): Int {
        if (endTime <= 0) return 0
        val now = (System.currentTimeMillis() / 1000).toInt()
        val diff = endTime - now
        return if (diff > 0) diff else 0
    }

    /**
     * 构建禁言提示文字
     */
    private fun buildMuteText(context: Context, seconds: Int): String {
        // A remaining time of 0 falls back to the mute text without a duration.
        return if (seconds > 0) {
            context.getString(StringRes.mutedWithTime, formatDuration(seconds))
        } else {
            context.getString(StringRes.muted)
        }
    }

    suspend fun checkMessagePermission(
        context: Context,
        originalContent: String,
        publicRoomId: String,
        type: Int
    ): CheckResult {
        return try {
            Log.d("MessageSettingManager", "===== 开始检查消息权限 =====")
            Log.d("MessageSettingManager", "参数: originalContent=$originalContent, publicRoomId=$publicRoomId, type=$type")

            // A null setting comes from a failed request and lets the original message through.
            val userSetting = fetchUserSetting(context, publicRoomId, type) ?: run {
                Log.w("MessageSettingManager", "无法获取用户设置，允许发送消息")
                return CheckResult.Allowed(originalContent)
            }

            Log.d("MessageSettingManager", "用户设置详情: isRoomMute=${userSetting.isRoomMute}")

            if (userSetting.isRoomMute == 1) {
                val endTime = userSetting.roomMuteEndDt
                val rem = remainingSeconds(endTime)
                Log.d("MessageSettingManager", "用户处于沉默状态，剩余时间: $rem 秒")
                val text = buildMuteText(context, rem)
                // The end time is passed on as received, even when it has already passed.
                return CheckResult.Muted(text, endTime)
            }

            Log.d("MessageSettingManager", "✅ 用户状态正常，允许发送原始消息")
            CheckResult.Allowed(originalContent)
        } catch (e: Exception) {
            Log.e("MessageSettingManager", "❌ 检查消息权限异常", e)
            CheckResult.Error(context.getString(StringRes.permissionCheckFailed))
        }
    }

    /**
     * Formats as h:mm:ss for an hour or more, otherwise as m:ss; negative input counts as 0. For
     * example, 3725 gives 1:02:05 and 65 gives 1:05.
     */
    fun formatDuration(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        val h = s / 3600
        val m = (s % 3600) / 60
        val sec = s % 60
        return if (h > 0) {
            String.format(Locale.ROOT, "%d:%02d:%02d", h, m, sec)
        } else {
            String.format(Locale.ROOT, "%d:%02d", m, sec)
        }
    }

    suspend fun fetchUserSetting(
        context: Context,
        publicRoomId: String,
        type: Int
    ): UserSettingBean? = withContext(Dispatchers.IO) {
        // The request runs on the IO dispatcher, and the caller continues on its own context
        // afterwards.
        FetchUserSetting(publicRoomId, type).run()
    }
}
