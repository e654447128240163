/*
 * Issue values for the skill page. SkillScreenStateReducer sets EMPTY for an empty list and
 * CONTRACT_REJECTED when validation fails.
 */
package app.skill;

public enum SkillListState {
    EMPTY,
    NETWORK,
    CONTRACT_REJECTED
}
