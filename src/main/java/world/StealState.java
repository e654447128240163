/*
 * Steal state carried by every WorldStealItem: stealable or protected.
 */
package world;

public enum StealState {
    STEALABLE,

    PROTECTED
}
