/*
 * Maps a notice kind and its enabled and unread flags to a drawable id. It also exposes fixed
 * title and subtitle style ids, read once from StyleIds.
 */
package world;

import resources.DrawableIds;
import app.resources.StyleIds;

import kotlin.NoWhenBranchMatchedException;

public final class NoticeTextResolver {
    public static final NoticeTextResolver INSTANCE = new NoticeTextResolver();
    private static final int titleRes = StyleIds.noticeTitle;
    private static final int subtitleRes = StyleIds.noticeSubtitle;

    private NoticeTextResolver() {
    }

    /**
     * The disabled check runs first, so a disabled notice gets the disabled icon even when unread.
     * For example, PAT with enabled=false and unread=true gives patDisabled, while PAT with true,
     * true gives patUnread.
     */
    public final int labelResFor(final NoticeKind kind, final boolean enabled, final boolean unread) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kind, "kind");
        switch (kind) {
            case PAT:
                if (!enabled) {
                    return DrawableIds.patDisabled;
                }
                if (unread) {
                    return DrawableIds.patUnread;
                }
                return DrawableIds.patEnabled;
            case FEED:
                if (!enabled) {
                    return DrawableIds.feedDisabled;
                }
                if (unread) {
                    return DrawableIds.feedUnread;
                }
                return DrawableIds.feedEnabled;
            // Reached only by a NoticeKind constant that has no case above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getSubtitleRes() {
        return subtitleRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}
