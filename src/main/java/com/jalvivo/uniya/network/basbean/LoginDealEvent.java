/*
 * Carries one logout flag that is set at construction and never changes; the no-argument
 * constructor leaves it false.
 */
package com.jalvivo.uniya.network.basbean;

public class LoginDealEvent {
    private boolean isLogout;

    public LoginDealEvent() {
    }

    public boolean isLogout() {
        return isLogout;
    }

    public LoginDealEvent(boolean isLogout) {
        this.isLogout = isLogout;
    }
}
