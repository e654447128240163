package app.login;

import Ba.Function0;
import Ba.Function2;
import Ba.Function3;

import Ca.Intrinsics;

import E.BoxScopeInstance;

import G0.ColorKt;

import app.resources.StringRes;

import V0.MeasurePolicy;

import X0.ComposeUiNode;

import b0.TextKt;

import f0.CompositionLocalMap;
import f0.Updater;
import f0.Composer;
import f0.ComposerKt;

import ma.Unit;

import y0.Alignment;
import y0.ComposedModifierKt;
import y0.Modifier;

// Decoration box of the invite code field: shows a placeholder while the field is empty
final class CompleteProfilePlaceholder implements Function3 {
    /**
     * The code as of the run that created this instance. The invite-code lambda builds a new
     * instance on every run, so this never outlives the value being shown.
     */
    final String inviteCode;

    CompleteProfilePlaceholder(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public final void decorationBox(Function2 innerTextField, Composer composer, int changed) {
        Intrinsics.h(innerTextField, "innerTextField");
        // innerTextField is slot 0: 4 when composer.l(innerTextField) returns true, 2 otherwise. A
        // slot already set by the caller is kept.
        if ((changed & 6) == 0) {
            changed |= composer.l(innerTextField) ? 4 : 2;
        }
        // Skips only when bit 0 is clear and bits 1 and 4 are set. inviteCode is a field, not a
        // parameter, so it takes no part in this test.
        if ((changed & 0x13) == 18 && composer.t()) {
            composer.C();
            return;
        }
        if (ComposerKt.k()) {
            ComposerKt.o(1627427372, changed, -1,
                    "com.jalvivo.uniya.ui.login.method.CompleteProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CompleteProfileActivity.kt:339)");
        }
        CharSequence text = inviteCode;
        Modifier.Companion modifierCompanion = Modifier.c;
        MeasurePolicy boxPolicy = E.BoxKt.i(Alignment.a.o(), false);
        int compositeKeyHash = Long.hashCode(f0.ComposablesKt.b(composer, 0));
        CompositionLocalMap localMap = composer.I();
        Modifier materializedModifier = ComposedModifierKt.e(composer, modifierCompanion);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.T;
        Function0 nodeFactory = nodeCompanion.b();
        if (composer.w() == null) {
            f0.ComposablesKt.d();
        }
        composer.s();
        if (composer.n()) {
            composer.Z(nodeFactory);
        } else {
            composer.K();
        }
        Composer boxUpdater = Updater.b(composer);
        Updater.f(boxUpdater, boxPolicy, nodeCompanion.d());
        Updater.f(boxUpdater, localMap, nodeCompanion.f());
        Updater.f(boxUpdater, compositeKeyHash, nodeCompanion.c());
        Updater.d(boxUpdater, nodeCompanion.a());
        Updater.f(boxUpdater, materializedModifier, nodeCompanion.e());
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        composer.W(141326146);
        // The placeholder appears only while the code is empty. It is emitted before
        // innerTextField, so both share the top-start corner and the field is drawn over it.
        if (text.length() == 0) {
            TextKt.j(c1.StringResources_androidKt.a(StringRes.invite_code_placeholder, composer, 0), null,
                    ColorKt.d(4284901000L), null, t1.TextUnitKt.f(16), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 24960, 0, 262122);
        }
        composer.L();
        // Only innerTextField's slot (changed & 0xe) is forwarded to the field itself.
        innerTextField.invoke(composer, changed & 0xe);
        composer.T();
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
    }

    @Override
    public Object invoke(Object textFieldArg, Object composerArg, Object changedArg) {
        decorationBox((Function2) textFieldArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.a;
    }
}
