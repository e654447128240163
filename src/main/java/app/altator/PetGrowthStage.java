package app.altator;

/**
 * Growth stage of one land in the current round.
 */
public enum PetGrowthStage {
    LOCKED,
    GROWING_EARLY,
    GROWING_MIDDLE,
    GROWING_LATE,
    MATURED
}
