/*
 * Supplies the decoration content for the intro text field: a full-size box, aligned top-start,
 * that shows the placeholder text while the intro string is empty and then composes the field
 * itself. The dialog builds one instance per pass with the current intro and placeholder. The text
 * field calls it through the three-argument invoke, which unboxes the flags and forwards them to
 * drawPlaceholderContent.
 */
package zalritec;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Alignment;

final class PlaceholderContent implements kotlin.jvm.functions.Function3 {
    /**
     * Both strings are fixed at construction, so a new intro needs a new instance; the dialog
     * creates one on every pass.
     */
    final String intro;
    final String placeholder;

    PlaceholderContent(String intro, String placeholder) {
        this.intro = intro;
        this.placeholder = placeholder;
    }

    // Wraps the text field and shows the placeholder while the intro is empty.
    public final void drawPlaceholderContent(
            Function2 inner,
            androidx.compose.runtime.Composer composer,
            int changed
    ) {
        // A null inner throws here, before any composer call, so no group or node is left
        // half-open.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inner, "inner");
        // inner's slot is worked out only when the caller left it empty: 4 or 2 from
        // composer.changedInstance(inner).
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(inner) ? 4 : 2;
        }
        // Mask 19 covers the bit values 1, 2 and 16. The body is skipped only when inner's slot
        // reads 2 (same instance), bit 16 is set, the value-1 bit is clear and the composer allows
        // skipping. A changed inner gives 4, which always runs the body.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1943230233, changed, -1, "com.jalvivo.uniya.ui.jiazu.compose.dialog.ZalriTecDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ZalriTecDialog.kt:76)");
            }
            androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            CharSequence introValue = intro;
            String placeholderValue = placeholder;
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);

            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Creates a fresh layout node on first insertion or reuses the existing one otherwise.
            // The setters below apply to that node, and endNode closes it, so the two calls must
            // stay paired.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeJ.set(composer, policy, node.getSetMeasurePolicy());
            ComposeJ.set(composer, locals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(composer, hashCode, node.getSetCompositeKeyHash());
            ComposeJ.init(composer, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(composer, composedModifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The replace group wraps the conditional placeholder, so its slots appear or vanish
            // as one unit when the intro switches between empty and non-empty, without shifting
            // the field's slots that follow.
            composer.startReplaceGroup(-612564204);
            if (introValue.length() == 0) {
                ComposeJ.text(placeholderValue, null, ColorKt.Color(4287004316L), null, TextUnitKt.getSp(15.55), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            }
            composer.endReplaceGroup();
            // The field is emitted after the placeholder in the same top-start box, so it draws on
            // top. changed & 14 passes on only inner's slot bits and the value-8 bit.
            inner.invoke(composer, changed & 14);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive boxed: a first argument that is not a Function2, or a third that is not
        // a Number, throws ClassCastException.
        drawPlaceholderContent((Function2) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
