package app.update

import com.jalvivo.uniya.network.basbean.PrivilegedMessageOriginContract
import org.json.JSONObject
import kotlin.random.Random

/**
 * Group system message 313, which the platform's group system sender posts into the live-stream
 * group when a client release is published: recognising it, accepting it only from that sender in
 * that group, and the timing rules of the release recheck it triggers (ReleaseRecheck).
 */
object GroupSystemMessageFilter {
    private const val TYPE_RELEASE = "313"

    /** A check older than this is repeated when the app comes to the foreground. */
    private const val STALE_AFTER_MS = 6 * 60 * 60 * 1000L

    /** Signalled rechecks spread over this window, so a whole group does not ask at once. */
    private const val MAX_SIGNAL_DELAY_MS = 30_000L

    fun isType313(json: String?): Boolean = typeOf(json) == TYPE_RELEASE

    fun isValidPlatformMessage(json: String?, groupId: String?, liveStreamGroupId: String?, senderId: String?): Boolean =
        isType313(json) && isLiveStreamGroup(groupId, liveStreamGroupId) &&
            PrivilegedMessageOriginContract.INSTANCE.isTrustedGroupSystemSender(senderId)

    /** A release signal in the live-stream group only triggers the recheck; it is never notified. */
    fun isBlocked(groupId: String?, liveStreamGroupId: String?, customData: String?): Boolean =
        isLiveStreamGroup(groupId, liveStreamGroupId) && isType313(customData)

    /** The prompt for this build was shown already; a forced update is shown every time. */
    fun isDuplicate(mode: String?, latestBuild: Long, cachedBuild: Long?): Boolean =
        mode != "FORCE" && cachedBuild == latestBuild

    fun isStale(lastCheckMs: Long, nowMs: Long): Boolean = nowMs - lastCheckMs >= STALE_AFTER_MS

    fun randomDelay(random: Random = Random.Default): Long = random.nextLong(MAX_SIGNAL_DELAY_MS)

    private fun isLiveStreamGroup(groupId: String?, liveStreamGroupId: String?): Boolean =
        !groupId.isNullOrEmpty() && groupId == liveStreamGroupId

    // Gson-built payloads may carry the number as "313.0".
    private fun typeOf(json: String?): String? =
        runCatching { JSONObject(json ?: return null).opt("type")?.toString()?.removeSuffix(".0") }.getOrNull()
}
