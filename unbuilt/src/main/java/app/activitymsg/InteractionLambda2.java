package app.activitymsg;

import Ba.Function0;
import Ba.Function3;

import E.BoxScopeInstance;
import E.V0_2;
import E.n1_2;

import G.LazyItemScope;

import G0.y0_2;

import V0.MeasurePolicy;

import X0.g_2;

import app.resources.ResourceIds2;

import b0.Z2_2;

import f0.Composer;
import f0.E_2;
import f0.N2_2;
import f0.t_2;

import ma.Unit;

import t1.h_2;
import t1.x_2;

import y0.Modifier;
import y0.c_2;
import y0.j_2;

/**
 * Has no state. The single INSTANCE is shared by every item that uses this lambda, so any field
 * added here would be shared too.
 */
final class InteractionLambda2 implements Function3 {
    public static final InteractionLambda2 INSTANCE = new InteractionLambda2();

    InteractionLambda2() {
    }

    public final void renderItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        // Skips only when the 1 bit of i is clear, the 16 bit is set and the composer allows
        // skipping. For example, i = 16 may skip, while 17 or 0 always renders.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (t_2.isTraceInProgress()) {
            // The key matches the one used for this lambda in InteractionComposables. Keep the two
            // equal.
            t_2.traceEventStart(-653566702, i, -1, "com.jalvivo.uniya.custom.ComposableSingletons$InteractionMsgActivityKt.lambda-2.<anonymous> (InteractionMsgActivity.kt:359)");
        }
        final Modifier modifierPadding = V0_2.t(n1_2.h(Modifier.Companion, 0.0f, 1, null), 0.0f, h_2.g(16), 1, null);
        MeasurePolicy measurePolicyBoxMeasurePolicy = E.m_2.i(c_2.a.e(), false);
        // Long.hashCode folds the long into an int as the high half XOR the low half, so
        // 0x100000002L becomes 3.
        final int iHashCode = Long.hashCode(f0.m_2.b(composer, 0));
        final E_2 applier = composer.I();
        final Modifier modifierMaterialize = j_2.e(composer, modifierPadding);
        g_2.a_2 companion = g_2.T;
        Function0 constructor = companion.b();
        if (composer.w() == null) {
            f0.m_2.invalidApplier();
        }
        // Emit the Box layout node and set its measure policy, locals, key and modifier
        composer.s();
        // A node is created only while inserting. Otherwise the node already at this position is
        // reused and only updated below.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = N2_2.b(composer);
        N2_2.f(updater, measurePolicyBoxMeasurePolicy, companion.d());
        N2_2.f(updater, applier, companion.f());
        N2_2.f(updater, iHashCode, companion.c());
        N2_2.d(updater, companion.a());
        N2_2.f(updater, modifierMaterialize, companion.e());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // This uses the same resource and arguments as InteractionLambda4 and InteractionLambda6.
        // Change all three to keep them matching.
        Z2_2.j(c1.g_2.stringResource(ResourceIds2.placeholderText, composer, 0), null, y0_2.d(4288453788L), null, x_2.f(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
        composer.endNode();
        if (t_2.isTraceInProgress()) {
            t_2.traceEventEnd();
        }
    }

    /**
     * obj3 must be a non-null Number, or the cast or the unboxing throws before anything renders.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderItem((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
