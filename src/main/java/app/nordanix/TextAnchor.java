package app.nordanix;

/** How text is laid out against its anchor point. */
public enum TextAnchor {
    /**
     * CENTER is the anchor filled in by TextSpec's mask constructor.
     */
    CENTER,
    LEFT
}
