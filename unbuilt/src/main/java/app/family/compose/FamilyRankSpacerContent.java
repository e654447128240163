package app.family.compose;

import Ba.q_2;

import E.n1_2;
import E.q1_2;

import G.e_2;

import f0.r_2;
import f0.t_2;

import ma.C_2;

import t1.h_2;

final class FamilyRankSpacerContent implements q_2 {
    public static final FamilyRankSpacerContent INSTANCE = new FamilyRankSpacerContent();

    FamilyRankSpacerContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((e_2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return C_2.a;
    }

    /**
     * The body is a single q1_2.a call with 80. The skip test and the t_2.o/t_2.n pair match
     * FamilyRankItemContent, here under key 1185105740.
     */
    public final void Content(e_2 item, r_2 $composer, int $changed) {
        Ca.q_2.h(item, "$this$item");
        if (($changed & 17) == 16 && $composer.t()) {
            $composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(1185105740, $changed, -1, "com.example.app.ui.jiazu.compose.ComposableSingletons$FamilyRankScreenKt.lambda-2.<anonymous> (FamilyRankScreen.kt:128)");
        }
        q1_2.a(n1_2.i(y0.m_2.c, h_2.g(80)), $composer, 6);
        if (t_2.k()) {
            t_2.n();
        }
    }
}
