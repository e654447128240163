package com.jalvivo.uniya.network.base;

/**
 * The name BaseHttpObserver and the pet transport use for SessionManager's TOKEN_INVALID notice.
 */
public final class TokenInvalidNotifier {
    public static final TokenInvalidNotifier INSTANCE = new TokenInvalidNotifier();

    private TokenInvalidNotifier() {
    }

    public final void notifyTokenInvalid() {
        SessionManager.INSTANCE.notifyTokenInvalid();
    }
}
