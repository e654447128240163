package wallet;

import Ba.q_2;

import Ca.Intrinsics;

import E.n1_2;
import E.s_2;

import V0.MeasurePolicy;

import X0.g_2;

import f0.Composer;
import f0.N2_2;
import f0.t_2;

import ma.Unit;

import y0.Alignment;
import y0.Modifier;
import y0.j_2;

/**
 * Single stateless instance held by ExchangeDialogSingletons. invoke expects the arguments in the
 * order inner field, composer, change flags.
 */
final class ExchangeDialogContent implements q_2 {
    public static final ExchangeDialogContent INSTANCE = new ExchangeDialogContent();

    // Wraps the inner text field in a full-width box layout node.
    public final void renderContent(Ba.p_2 innerTextField, Composer composer, int changed) {
        Intrinsics.h(innerTextField, "innerTextField");
        // Only when the caller left the innerTextField bits (mask 6) unset: 4 if the field differs
        // from the remembered one, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.l(innerTextField) ? 4 : 2;
        }
        // Early return only when bits 16 and 2 are set and bit 1 is clear, that is, the field was
        // reported unchanged.
        if ((changed & 19) == 18 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            t_2.o(1822656877, changed, -1, "com.jalvivo.uniya.ui.wallet.ComposableSingletons$ExchangeDialogKt.lambda-1.<anonymous> (ExchangeDialog.kt:248)");
        }
        Modifier modifier = n1_2.h(Modifier.c, 0.0f, 1, null);
        Alignment alignment = Alignment.a.h();
        MeasurePolicy measurePolicy = E.m_2.i(alignment, false);
        // Long.hashCode folds the 64-bit key to an int as high 32 bits XOR low 32 bits.
        int compositeKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
        f0.E_2 localMap = composer.I();
        Modifier materializedModifier = j_2.e(composer, modifier);
        g_2.a_2 composeNodeCompanion = g_2.T;
        Ba.a_2 factory = composeNodeCompanion.b();
        if (composer.w() == null) {
            f0.m_2.d();
        }
        composer.s();
        if (composer.n()) {
            composer.Z(factory);
        } else {
            composer.K();
        }
        Composer composerForUpdate = N2_2.b(composer);
        N2_2.f(composerForUpdate, measurePolicy, composeNodeCompanion.d());
        N2_2.f(composerForUpdate, localMap, composeNodeCompanion.f());
        N2_2.f(composerForUpdate, compositeKeyHash, composeNodeCompanion.c());
        N2_2.d(composerForUpdate, composeNodeCompanion.a());
        N2_2.f(composerForUpdate, materializedModifier, composeNodeCompanion.e());
        s_2 boxScope = s_2.a;
        // Only the innerTextField bits (mask 14 = 2 + 4 + 8) are forwarded, so the inner field
        // sees just its own change state.
        innerTextField.invoke(composer, Integer.valueOf(changed & 14));
        composer.T();
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        // A wrong argument type throws ClassCastException; changed may be any Number.
        renderContent((Ba.p_2) innerTextField, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
