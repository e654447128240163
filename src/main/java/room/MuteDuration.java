package room;

/** How long a room member stays muted: the options the mute dialog offers. */
public enum MuteDuration {
    TEN_MINUTES,
    ONE_HOUR,
    PERMANENT
}
