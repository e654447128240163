/*
 * Chooses which icon set, wealth or charm, a badge draws from.
 */
package ui.badge;

public enum BadgeKind {
    WEALTH,
    CHARM;

}
