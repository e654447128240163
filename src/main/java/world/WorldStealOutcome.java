/*
 * Result of a steal attempt; the repository keeps the stored intent only for UNCERTAIN.
 */
package world;

public enum WorldStealOutcome {
   CONFIRMED_SUCCESS,
   STABLE_FAILURE,
   UNCERTAIN;
}
