/*
 * Holds temporary upload credentials and their size and duration limits, and decides whether they
 * are close to expiry. The instance check passes monotonic time elapsed since construction and the
 * current wall-clock time to the companion check, which takes plain values and can be called
 * directly.
 */
package com.jalvivo.uniya.network.basbean

class TempStsBean : BaseDataBean() {
    var tmpSecretId: String? = null
    var tmpSecretKey: String? = null
    var tmpToken: String? = null
    var tmpSessionToken: String? = null
    var uploadPrefix: String? = null
    var startTime: Long = 0L
    var expiredTime: Long = 0L
    var region: String? = null
    var requestId: String? = null
    var fileType: String? = null
    var uploadPurpose: String? = null
    var videoMaxTime: Int = 15
    var imgMaxKb: Int = 100

    /**
     * Set once at construction from a monotonic clock, so wall-clock changes do not affect elapsed
     * time; the field is marked transient.
     */
    @Transient
    private val receivedAtNanos: Long = System.nanoTime()

    /**
     * Integer division truncates elapsed time, so 59.9 seconds counts as 59.
     */
    fun isNearlyExpired(marginSeconds: Long = 60L): Boolean {
        return Companion.isNearlyExpired(
            startTime = startTime,
            expiredTime = expiredTime,
            elapsedSeconds = (System.nanoTime() - receivedAtNanos) / 1_000_000_000L,
            nowSeconds = System.currentTimeMillis() / 1000L,
            marginSeconds = marginSeconds
        )
    }

    /**
     * Trims slashes at both ends, so "/a/b/" becomes "a/b", while null, "" or "//" returns the
     * fallback.
     */
    fun uploadPrefixOr(fallback: String): String {
        return uploadPrefix?.trim('/')?.takeIf { it.isNotEmpty() } ?: fallback
    }

    companion object {
        // With a valid start time, measure the lifetime from the moment the credentials were received;
        // otherwise compare the wall clock against the expiry time.
        fun isNearlyExpired(
            startTime: Long,
            expiredTime: Long,
            elapsedSeconds: Long,
            nowSeconds: Long,
            marginSeconds: Long
        ): Boolean {
            // An expiry of zero or below counts as expired.
            if (expiredTime <= 0L) return true
            if (startTime in 1..<expiredTime) {
                // With start 1000, expiry 1900 and margin 60, this returns true once 840 seconds
                // have elapsed.
                return elapsedSeconds >= expiredTime - startTime - marginSeconds
            }
            // Used when startTime is not positive or is not before expiredTime.
            return nowSeconds >= expiredTime - marginSeconds
        }
    }
}
