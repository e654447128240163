/*
 * A stateless singleton that marks the two breakthrough outcomes and MAX_LEVEL as terminal event
 * types, and every other type as not.
 */
package app.skill;

public final class ResultClassifier {
    
    public static final ResultClassifier INSTANCE;
    
    static {
        INSTANCE = new ResultClassifier();
    }

    private ResultClassifier() {
    }
    
    public final boolean isTerminal(final SkillEventType skillEventType) {
        // Guards the switch, which would throw on a null enum.
        if (skillEventType == null) {
            return false;
        }
        switch (skillEventType) {
            case BREAKTHROUGH_FAILED:
            case BREAKTHROUGH_SUCCEEDED:
            case MAX_LEVEL: {
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
