package family;

import Ba.q_2;

import G.e_2;

import f0.r_2;

import f0.t_2;

import ma.C_2;

final class Lambda1 implements q_2 {
    public static final Lambda1 INSTANCE = new Lambda1();

    Lambda1() {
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
            t_2.o(1036134568, i, -1, "com.jalvivo.uniya.ui.jiazu.ComposableSingletons$FamilyListActivityKt.lambda-1.<anonymous> (FamilyListActivity.kt:823)");
        }
        // This variant passes true; Lambda2 is the same except it passes false.
        FamilyListActivityKt.showLoadMoreFooter(true, composer, 6);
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
