package app.share;

/** What the publish screen's picked media are: none yet, photos, or a video. */
public enum MediaType {
    NONE,
    IMAGE,
    VIDEO
}
