package room.presence;

import kotlin.ranges.IntRange;

/**
 * presence 超时配置：按秒设置，按毫秒读取。
 */
public final class PresenceTimeoutConfig {

    public static final PresenceTimeoutConfig INSTANCE = new PresenceTimeoutConfig();

    /**
     * This is static and volatile: every caller of INSTANCE shares one value, and a write is seen
     * by other threads' next read. It starts at the same 30_000 used as the fallback.
     */
    private static volatile long timeoutMillis = 30_000L;

    public static final int MAX_RETRIES = 8;

    private PresenceTimeoutConfig() {
    }

    /**
     * 将秒数转换为超时毫秒。
     *
     * @param seconds 为空或不在 15-120 秒范围内时返回默认值 30 秒。
     * @return 超时毫秒数。
     */
    public long toTimeoutMillis(Integer seconds) {
        // The null test must run first: IntRange.contains takes a primitive int, so unboxing a
        // null argument would throw. Both bounds are inclusive, so 15 and 120 pass while 14 and
        // 121 fall back to 30_000.
        if (seconds == null || !new IntRange(15, 120).contains(seconds)) {
            return 30_000L;
        }
        // The multiplication is done on a long; 45 gives 45_000, and the largest result is
        // 120_000.
        return seconds.longValue() * 1000L;
    }

    /**
     * 以毫秒返回当前配置。
     *
     * @return presence 超时毫秒数。
     */
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * 按秒更新配置，内部转换为毫秒。
     *
     * @param seconds 为空或不在 15-120 秒范围内时使用默认值 30 秒。
     */
    public void setTimeoutMillis(Integer seconds) {
        // Takes seconds, not milliseconds. Invalid or null input silently stores 30_000 instead of
        // throwing.
        timeoutMillis = toTimeoutMillis(seconds);
    }

}
