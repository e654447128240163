package room.presence;

/**
 * Single-method interface; acquire returns the HeartbeatHandle for the given value.
 */
public interface LeaseProvider {
    HeartbeatHandle acquire(long value, Ba.a_2 callback);
}
