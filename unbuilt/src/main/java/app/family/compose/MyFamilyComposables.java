package app.family.compose;

import Ba.p_2;
import Ba.q_2;

public final class MyFamilyComposables {
    public static final MyFamilyComposables INSTANCE = new MyFamilyComposables();

    /**
     * The header is a three-argument q_2 and the footer a two-argument p_2, so each must be
     * invoked with its own arity.
     */
    private static q_2 headerLambda = r0.m_2.b(393315727, false, MyFamilyHeaderContent.INSTANCE);

    private static p_2 footerLambda = r0.m_2.b(343534775, false, MyFamilyFooterContent.INSTANCE);

    public final q_2 getMyFamilyHeaderContent() {
        return headerLambda;
    }

    public final p_2 getMyFamilyFooterContent() {
        return footerLambda;
    }
}
