/*
 * Five work states; parseStatus in StatusHelper falls back to OTHER.
 */
package isSettled;

public enum WorkStatus {
    WAITING,
    IN_PROGRESS,
    BLOCKED,
    RETRY,
    OTHER;
    
    WorkStatus() {
    }
}
