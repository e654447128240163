/*
 * Two constants, INVALID and TOO_LONG, with no fields or behavior.
 */
package isSettled;

public enum ApiCallback {
    INVALID,
    TOO_LONG;
    
    ApiCallback() {
    }
}
