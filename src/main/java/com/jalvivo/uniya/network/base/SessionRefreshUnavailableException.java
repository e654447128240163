/*
 * IOException signalling that a session refresh cannot be attempted right now; it always carries
 * the same fixed message.
 */
package com.jalvivo.uniya.network.base;

import java.io.IOException;

public final class SessionRefreshUnavailableException extends IOException {
    public SessionRefreshUnavailableException() {
        super("session refresh temporarily unavailable");
    }
}
