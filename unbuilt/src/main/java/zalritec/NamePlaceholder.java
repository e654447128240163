package zalritec;

import functions.ItemFunction;
import functions.SuspendFunction2;
import functions.VoidCallback;

import layout.BoxComposable;
import layout.BoxMeasurePolicies;
import layout.SizeModifiers;

import coinText.Alignment;
import coinText.ComposedModifierHelper;
import coinText.Modifier;

import petPanel.ColorFactory;

import temperatureScale.MeasurePolicy;

import listContainer.ComposeNodeFactory;

import widgets.TextComposable;

import petViewModel.ComposeApplier;
import petViewModel.ComposeRuntime;
import petViewModel.ComposeTracing;
import petViewModel.ComposeUpdater;
import petViewModel.Composer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import followContainer.SpValue;

/**
 * Decoration for the name field. It lays the hint and the inner field out in one box, aligned to
 * the start edge.
 */
final class NamePlaceholder implements ItemFunction {
    final String name;
    final String placeholder;

    NamePlaceholder(String name, String placeholder) {
        this.name = name;
        this.placeholder = placeholder;
    }

    public final void drawPlaceholder(SuspendFunction2 inner, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(inner, "inner");
        // The inner field lambda is compared by instance. 4 means changed, 2 means same.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(inner) ? 4 : 2;
        }
        // 19 covers bits 0, 1 and 4. The body is skipped only when bit 0 is clear and both other
        // bits are set.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(1032811161, changed, -1, "com.example.app.ui.jiazu.compose.dialog.EditFamilyNameDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditFamilyNameDialog.kt:78)");
        }
        Modifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
        Alignment centerStart = Alignment.Companion.getCenterStart();
        // The value captured at construction is used, not the live text. Only a zero-length string
        // counts as empty, so a name made of spaces hides the hint.
        CharSequence currentName = this.name;
        String placeholderText = this.placeholder;
        // Center-start alignment matches the input row, so the hint sits where the typed text
        // starts.
        MeasurePolicy measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(centerStart, false);
        int currentCompositeKeyHash = Long.hashCode(ComposeRuntime.getCurrentCompositeKeyHash(composer, 0));
        ComposeApplier currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = ComposedModifierHelper.materialize(composer, modifierFillMaxWidth);
        ComposeNodeFactory.ComposeNodeCompanion nodes = ComposeNodeFactory.Companion;
        VoidCallback factory = nodes.constructor();
        if (composer.getApplier() == null) {
            ComposeRuntime.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = ComposeUpdater.updaterOf(composer);
        ComposeUpdater.set(updater, measurePolicy, nodes.setMeasurePolicy());
        ComposeUpdater.set(updater, currentCompositionLocalMap, nodes.setCompositionLocalMap());
        ComposeUpdater.set(updater, currentCompositeKeyHash, nodes.setCompositeKeyHash());
        ComposeUpdater.init(updater, nodes.initBlock());
        ComposeUpdater.set(updater, modifierMaterialize, nodes.setModifier());
        BoxComposable boxScope = BoxComposable.INSTANCE;
        // Wrapping the optional hint in its own group stops its presence or absence from shifting
        // the groups after it.
        composer.startReplaceGroup(916977828);
        // The hint shows only while the field is empty
        if (currentName.length() == 0) {
            TextComposable.Text(placeholderText, null, ColorFactory.fromLong(4287004316L), null, SpValue.sp(15.55), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 24960, 0, 262122);
        }
        composer.endReplaceGroup();
        // Emitted after the hint, so the field draws above it. Only the field's own bits 1 to 3
        // are forwarded to it.
        inner.invoke(composer, changed & 14);
        // Must close the box node started above before tracing ends.
        composer.endNode();
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        drawPlaceholder((SuspendFunction2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
