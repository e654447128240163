package app.family.compose;

import Ba.q_2;

/**
 * Composable lambda singletons of the family rank screen.
 */
public final class FamilyRankComposables {
    public static final FamilyRankComposables INSTANCE = new FamilyRankComposables();

    /**
     * Keys 400076200 and 1185105740 equal the keys the content classes pass to t_2.o, so keep each
     * pair identical.
     */
    private static q_2 rankItemLambda = r0.m_2.b(400076200, false, FamilyRankItemContent.INSTANCE);

    private static q_2 spacerLambda = r0.m_2.b(1185105740, false, FamilyRankSpacerContent.INSTANCE);

    public final q_2 getRankItemContent() {
        return rankItemLambda;
    }

    public final q_2 getSpacerContent() {
        return spacerLambda;
    }
}
