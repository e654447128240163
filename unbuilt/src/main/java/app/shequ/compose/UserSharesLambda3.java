package app.shequ.compose;

import Ba.q_2;

import G.e_2;

import f0.r_2;
import f0.t_2;

import ma.C_2;

/* compiled from: UserSharesActivity.kt */
final class UserSharesLambda3 implements q_2 {
    public static final UserSharesLambda3 Instance = new UserSharesLambda3();

    /**
     * Identical to UserSharesLambda2 except that LoadMoreFooter receives false here.
     */
    public final void render(e_2 item, r_2 composer, int i) {
        Ca.q_2.h(item, "$this$item");
        // The early return needs bit 16 set, bit 1 clear, and t() true. For example, i = 16
        // qualifies, but i = 17 does not.
        if ((i & 17) == 16 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(234131412, i, -1, "com.example.app.shequ.ComposableSingletons$UserSharesActivityKt.lambda-3.<anonymous> (UserSharesActivity.kt:302)");
        }
        DynamicFeedListParts.LoadMoreFooter(false, composer, 6);
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((e_2) obj, (r_2) obj2, ((Number) obj3).intValue());
        return C_2.a;
    }
}
