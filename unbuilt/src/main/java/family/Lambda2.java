package family;

import Ba.q_2;

import G.e_2;

import f0.r_2;

import f0.t_2;

import ma.C_2;

final class Lambda2 implements q_2 {
    public static final Lambda2 INSTANCE = new Lambda2();

    Lambda2() {
    }

    public final void render(e_2 item, r_2 composer, int i) {
        Ca.q_2.h(item, "$this$item");
        // When the masked flags equal 16 and composer.t() holds, the method returns early and the
        // footer is not drawn.
        if ((i & 17) == 16 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(1453835999, i, -1, "com.jalvivo.uniya.ui.jiazu.ComposableSingletons$FamilyListActivityKt.lambda-2.<anonymous> (FamilyListActivity.kt:827)");
        }
        // This variant passes false; Lambda1 is the same except it passes true.
        FamilyListActivityKt.showLoadMoreFooter(false, composer, 6);
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        render((e_2) o, (r_2) o1, ((Number) o2).intValue());
        return C_2.a;
    }
}
