/*
 * Outcomes the session policy can choose for an IM session event.
 */
package app.session;

public enum KickAction {
    PROMPT_LOGOUT,
    REFRESH_USER_SIG,
    IGNORE
}
