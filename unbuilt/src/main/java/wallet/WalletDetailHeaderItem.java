package wallet;

import Ba.q_2;

import Ca.Intrinsics;

import E.V0_2;
import E.n1_2;
import E.s_2;

import G.LazyItemScope;

import G0.y0_2;

import V0.MeasurePolicy;

import X0.g_2;

import app.resources.ResourceIds2;

import b0.Z2_2;

import f0.Composer;
import f0.N2_2;
import f0.t_2;

import ma.Unit;

import t1.h_2;
import t1.x_2;

import y0.Alignment;
import y0.Modifier;
import y0.j_2;

/**
 * Single stateless instance that renders the list header item. invoke expects the arguments in the
 * order lazyItemScope, composer, change flags.
 */
final class WalletDetailHeaderItem implements q_2 {
    public static final WalletDetailHeaderItem INSTANCE = new WalletDetailHeaderItem();

    // Padded full-width box holding a gray 14sp text line.
    public final void renderHeader(LazyItemScope lazyItemScope, Composer composer, int changed) {
        Intrinsics.h(lazyItemScope, "$this$item");
        // No argument bits are computed because the text never reads the scope. Only bits 1 and 16
        // decide the early return: bit 16 set and bit 1 clear.
        if ((changed & 17) == 16 && composer.t()) {
            composer.C();
            return;
        }
        if (t_2.k()) {
            // The key matches the header lambda's key in WalletDetailSingletons.
            t_2.o(-300285720, changed, -1, "com.jalvivo.uniya.ui.wallet.ComposableSingletons$WalletDetailActivityKt.lambda-1.<anonymous> (WalletDetailActivity.kt:352)");
        }
        Modifier paddedModifier = V0_2.r(n1_2.h(Modifier.c, 0.0f, 1, null), h_2.g(16));
        MeasurePolicy measurePolicy = E.m_2.i(Alignment.a.e(), false);
        // Long.hashCode folds the 64-bit key to an int as high 32 bits XOR low 32 bits.
        int compositeKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
        f0.E_2 localMap = composer.I();
        Modifier materializedModifier = j_2.e(composer, paddedModifier);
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
        // The text is emitted after the node properties are set and before composer.T(), so it
        // belongs to this box.
        Z2_2.j(c1.g_2.a(ResourceIds2.wallet_detail_header, composer, 0), null, y0_2.d(4285558662L), null, x_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        composer.T();
        if (t_2.k()) {
            t_2.n();
        }
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        // A wrong argument type throws ClassCastException; changed may be any Number.
        renderHeader((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
