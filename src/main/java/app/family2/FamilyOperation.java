/*
 * Lists the five operations whose outcome FamilyActionResult reports.
 */
package app.family2;

public enum FamilyOperation {
    SET_ADMIN,
    REVOKE_ADMIN,
    TRANSFER_OWNER,
    KICK_OUT,
    QUIT
}
