/*
 * Decoration box for the name field: it wraps the field's inner composable in a full-width box
 * that puts content at the start and vertically centered. The hint text is placed under the field
 * only when the name given at construction is empty. The instance holds the name and placeholder
 * it was built with and reads nothing else.
 */
package zalritec;

import bridge.ComposeJ;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;









import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


final class NamePlaceholder implements Function3 {
    /**
     * This is the name value that the text field shows during this composition. It is used only to
     * decide whether the hint appears.
     */
    final String name;
    final String placeholder;

    NamePlaceholder(String name, String placeholder) {
        this.name = name;
        this.placeholder = placeholder;
    }

    /**
     * Called through invoke with the field's inner composable. The hint is emitted before inner,
     * so the field's own content is drawn on top of it.
     */
    public final void drawPlaceholder(Function2 inner, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(inner, "inner");
        // inner is compared by instance: a new lambda object adds 4, and an unchanged one adds 2.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(inner) ? 4 : 2;
        }
        // Skips only when inner is reported unchanged and the composer permits skipping. The
        // captured name and placeholder play no part in this test.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1032811161, changed, -1, "com.example.app.ui.jiazu.compose.dialog.EditFamilyNameDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditFamilyNameDialog.kt:78)");
        }
        Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        Alignment centerStart = Alignment.Companion.getCenterStart();
        // The emptiness check uses the constructor's name, not the field's live state. The hint
        // therefore tracks whatever value the dialog passed in for this composition.
        CharSequence currentName = this.name;
        String placeholderText = this.placeholder;
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerStart, false);
        int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
        ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
        Function0 factory = nodes.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeJ.set(composer, measurePolicy, nodes.getSetMeasurePolicy());
        ComposeJ.set(composer, currentCompositionLocalMap, nodes.getSetResolvedCompositionLocals());
        ComposeJ.set(composer, currentCompositeKeyHash, nodes.getSetCompositeKeyHash());
        ComposeJ.init(composer, nodes.getApplyOnDeactivatedNodeAssertion());
        ComposeJ.set(composer, modifierMaterialize, nodes.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        composer.startReplaceGroup(916977828);
        // The hint shows only while the field is empty
        if (currentName.length() == 0) {
            ComposeJ.text(placeholderText, null, ColorKt.Color(4287004316L), null, TextUnitKt.getSp(15.55), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 24960, 0, 262122);
        }
        composer.endReplaceGroup();
        // inner receives only its own bits of changed, masked with 14, and runs after the optional
        // hint, which keeps the field as the last child of the box.
        inner.invoke(composer, changed & 14);
        // Closes the box opened by startReusableNode above; the hint and the inner field are its
        // only children.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Function3 entry point: it casts the inner composable, the composer and the changed int,
        // then draws the placeholder.
        drawPlaceholder((Function2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
