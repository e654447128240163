/*
 * Notice kinds whose icon NoticeTextResolver.labelResFor chooses.
 */
package world;

public enum NoticeKind {
    PAT,
    FEED
}
