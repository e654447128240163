package app.nordanix;

/** Script kind of a [BadgeBlock]. */
public enum ScriptKind {
    /**
     * Every BadgeBlock carries one of these; a null kind is rejected.
     */
    NUMBER,
    LATIN,
    ARABIC,
    CJK,
    OTHER
}
