package app.ui.profile;

/**
 * Loading state of a profile section.
 */
public enum ContentState {
    Loading,
    Content,
    Empty,
    Failed;

    private static final ta.a_2 entries = ta.b_2.a(values());
}
