/*
 * Hands out a HeartbeatHandle for a long value and a no-argument callback.
 */
package room.presence;

public interface LeaseProvider {
    HeartbeatHandle acquire(long value, kotlin.jvm.functions.Function0 callback);
}
