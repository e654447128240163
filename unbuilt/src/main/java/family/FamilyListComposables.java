package family;

import Ba.q_2;

public final class FamilyListComposables {
    public static final FamilyListComposables INSTANCE = new FamilyListComposables();
    
    /**
     * The keys here must match the ones Lambda1 and Lambda2 pass to t_2.o, or their trace entries
     * disagree.
     */
    private static q_2 lambda1 = r0.m_2.b(
            1036134568,
            false,
            Lambda1.INSTANCE
    );
    
    private static q_2 lambda2 = r0.m_2.b(
            1453835999,
            false,
            Lambda2.INSTANCE
    );

    public final q_2 getLambda1() {
        return lambda1;
    }

    public final q_2 getLambda2() {
        return lambda2;
    }
}
