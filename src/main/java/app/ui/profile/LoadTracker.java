/*
 * Keeps track of the latest load request so that results from superseded requests are ignored.
 * newRequest issues a token with a fresh serial, makes it the active token and resets the state to
 * Loading. finishLoading and markFailed compare the token they are given with the active one,
 * return null when it is stale, and otherwise update the state. A token must come from newRequest
 * before it can be finished or failed.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;

public final class LoadTracker {
    private RequestToken activeToken;
    /**
     * Starts at 0 and is incremented before use, so the first token's serial is 1 and two requests
     * for the same uid still get different serials.
     */
    private long counter;
    /**
     * Loading both before any request and right after each newRequest.
     */
    private ContentState state = ContentState.Loading;

    public final RequestToken newRequest(long uid) {
        counter++;
        RequestToken token = new RequestToken(uid, counter);
        activeToken = token;
        state = ContentState.Loading;
        return token;
    }

    public final boolean isCurrent(RequestToken request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Compares with equals against the active token; before any newRequest the active token is
        // null, so nothing is current yet.
        return Intrinsics.areEqual(activeToken, request);
    }

    // Results of requests that are no longer current are ignored.
    public final ContentState finishLoading(RequestToken request, boolean hasContent) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (!isCurrent(request)) {
            // A stale request returns null and leaves both the state and the active token
            // unchanged.
            return null;
        }
        ContentState nextState;
        if (hasContent) {
            nextState = ContentState.Content;
        } else {
            nextState = ContentState.Empty;
        }
        state = nextState;
        return nextState;
    }

    public final ContentState markFailed(RequestToken request) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (!isCurrent(request)) {
            return null;
        }
        // Failure also leaves the active token in place, so a later finishLoading with the same
        // token can still replace Failed.
        state = ContentState.Failed;
        return ContentState.Failed;
    }

    public final RequestToken getRequest() {
        return activeToken;
    }

    public final ContentState getState() {
        return state;
    }
}
