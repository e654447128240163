/*
 * Six constants naming email and verification code input failures; they carry no data.
 */
package isSettled;

public enum InputError {
    EMAIL_INVALID,
    EMAIL_TOO_LONG,
    NEW_CODE_NOT_REQUESTED,
    NEW_CODE_EMPTY,
    CURRENT_CODE_NOT_REQUESTED,
    CURRENT_CODE_EMPTY;
    
    InputError() {
    }
}
