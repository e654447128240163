package app.skill;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.window.DialogProperties;

import app.dialog.DialogComposable;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.ImageKt;

/**
 * Class for show skill state.
 */
public abstract class SkillResultDialog {

    public static void showDialog(final String title, final String message, final Function0 onDismiss, androidx.compose.runtime.Composer composer, final int flags) {
        int flags2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1203353968);
        // Each parameter has its own change bits: title uses mask 6 (4 means changed, 2
        // unchanged), message mask 48 (32 or 16), onDismiss mask 384 (256 or 128).
        if ((flags & 6) == 0) {
            flags2 = (restartComposer.changed(title) ? 4 : 2) | flags;
        } else {
            flags2 = flags;
        }
        if ((flags & 48) == 0) {
            flags2 |= restartComposer.changed(message) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags2 |= restartComposer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 147 is 1+2+16+128 and 146 is 2+16+128. The body is skipped only when all three arguments
        // are unchanged, bit 0 is clear and the composer allows skipping.
        if ((flags2 & 147) != 146 || !restartComposer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                // The group key passed here must be the same 1203353968 that opened the group
                // above.
                androidx.compose.runtime.ComposerKt.traceEventStart(1203353968, flags2, -1, "com.jalvivo.uniya.ui.skill.SkillResultDialog (SkillResultDialog.kt:40)");
            }
            // (flags2 >> 6) & 14 moves onDismiss's bits into the first argument slot, e.g. 256 >>
            // 6 = 4. 432 supplies fixed bits for the other two arguments.
            DialogComposable.showComposable(onDismiss, new DialogProperties(true, false, false), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1725061639, true, new kotlin.jvm.functions.Function2() {
                @Override
                public final kotlin.Unit invoke(Object obj, Object obj2) {
                    Function0 voidCallback;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // The content lambda is skipped in the same way when its bits say nothing
                    // changed (value 2) and skipping is allowed.
                    if ((changed & 3) != 2 || !composer2.getSkipping()) {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1725061639, changed, -1, "com.jalvivo.uniya.ui.skill.SkillResultDialog.<anonymous> (SkillResultDialog.kt:49)");
                        }

                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // The dialog body is 320dp wide.
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.y(androidx.compose.foundation.layout.SizeKt.u(companion, Dp.g(320)), null, false, 3, null);
                        androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
                        int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, boxModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion companion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
                        voidCallback = companion2.getConstructor();
                        if (composer2.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // While inserting, a new node is built from the factory. Otherwise the
                        // existing node is reused and only its properties are refreshed below.
                        if (composer2.getInserting()) {
                            composer2.createNode(voidCallback);
                        } else {
                            composer2.useNode();
                        }
                        androidx.compose.runtime.Composer updater = Updater.b(composer2);
                        Updater.f(updater, boxPolicy, companion2.getSetMeasurePolicy());
                        Updater.f(updater, localMap, companion2.getSetResolvedCompositionLocals());
                        Updater.f(updater, keyHash, companion2.getSetCompositeKeyHash());
                        Updater.d(updater, companion2.getApplyOnDeactivatedNodeAssertion());
                        Updater.f(updater, materialized, companion2.getSetModifier());
                        androidx.compose.foundation.layout.BoxScope boxColumnsScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        androidx.compose.ui.graphics.painter.Painter background = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.skillResultBackground, composer2, 0);
                        ContentScale.Companion contentScales = ContentScale.Companion;
                        ContentScale backgroundScale = contentScales.b();
                        androidx.compose.ui.Modifier backgroundModifier = boxColumnsScope.matchParentSize(companion);
                        int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
                        // The background is emitted before the column, so the text and button draw
                        // on top of it.
                        ImageKt.Image(background, null, backgroundModifier, null, backgroundScale, 0.0F, null, composer2, painterFlags | 0x6030, 104);

                        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.v(androidx.compose.foundation.layout.SizeKt.h(companion, 0.0F, 1, null), Dp.g(24), 0.0F, Dp.g(24), Dp.g(20), 2, null);
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
                        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 48);
                        int keyHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        androidx.compose.runtime.CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, columnModifier);
                        voidCallback = companion2.getConstructor();
                        if (composer2.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(voidCallback);
                        } else {
                            composer2.useNode();
                        }
                        androidx.compose.runtime.Composer updater2 = Updater.b(composer2);
                        Updater.f(updater2, columnPolicy, companion2.getSetMeasurePolicy());
                        Updater.f(updater2, localMap2, companion2.getSetResolvedCompositionLocals());
                        Updater.f(updater2, keyHash2, companion2.getSetCompositeKeyHash());
                        Updater.d(updater2, companion2.getApplyOnDeactivatedNodeAssertion());
                        Updater.f(updater2, materialized2, companion2.getSetModifier());

                        androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        Color.Companion colors = Color.Companion;
                        long titleColor = colors.g();
                        long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
                        androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
                        androidx.compose.ui.text.font.FontWeight titleWeight = fontWeights.a();
                        androidx.compose.ui.text.style.TextAlign.Companion textAligns = androidx.compose.ui.text.style.TextAlign.Companion;
                        int titleAlign = textAligns.a();
                        // The title is 17sp and sits in a full-width row 44dp high. A 30dp spacer
                        // separates it from the 16sp message, and a 20dp spacer follows the
                        // message.
                        TextKt.j(title, androidx.compose.foundation.layout.SizeKt.y(androidx.compose.foundation.layout.SizeKt.i(androidx.compose.foundation.layout.SizeKt.h(companion, 0.0F, 1, null), Dp.g(44)), alignments.getCenterVertically(), false, 2, null), titleColor, null, titleSize, null, titleWeight, null, 0L, null, androidx.compose.ui.text.style.TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, null, composer2, 1597872, 0, 261032);

                        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(companion, Dp.g(30)), composer2, 6);
                        long messageColor = colors.g();
                        long messageSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                        androidx.compose.ui.text.font.FontWeight messageWeight = fontWeights.a();
                        int messageAlign = textAligns.a();
                        TextKt.j(message, androidx.compose.foundation.layout.SizeKt.y(androidx.compose.foundation.layout.SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null), messageColor, null, messageSize, null, messageWeight, null, 0L, null, androidx.compose.ui.text.style.TextAlign.h(messageAlign), 0L, 0, false, 0, 0, null, null, composer2, 1597872, 0, 261032);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.i(companion, Dp.g(20)), composer2, 6);

                        androidx.compose.ui.Alignment buttonAlignment = alignments.getCenter();
                        // The whole 120x33dp button area is clickable and calls onDismiss. No
                        // other control closes the dialog.
                        androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.ClickableKt.q(androidx.compose.foundation.layout.SizeKt.i(androidx.compose.foundation.layout.SizeKt.u(companion, Dp.g(120)), Dp.g(33)), false, null, null, null, onDismiss, 15, null);
                        MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(buttonAlignment, false);
                        int keyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        androidx.compose.runtime.CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, buttonModifier);
                        voidCallback = companion2.getConstructor();
                        if (composer2.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(voidCallback);
                        } else {
                            composer2.useNode();
                        }
                        androidx.compose.runtime.Composer updater3 = Updater.b(composer2);
                        Updater.f(updater3, buttonPolicy, companion2.getSetMeasurePolicy());
                        Updater.f(updater3, localMap3, companion2.getSetResolvedCompositionLocals());
                        Updater.f(updater3, keyHash3, companion2.getSetCompositeKeyHash());
                        Updater.d(updater3, companion2.getApplyOnDeactivatedNodeAssertion());
                        Updater.f(updater3, materialized3, companion2.getSetModifier());

                        androidx.compose.ui.graphics.painter.Painter buttonBackground = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.skillResultButton, composer2, 0);
                        ContentScale buttonScale = contentScales.b();
                        // The button image fills its Box, and the 14sp confirm label is drawn over
                        // it.
                        ImageKt.Image(buttonBackground, null, androidx.compose.foundation.layout.SizeKt.f(companion, 0.0F, 1, null), null, buttonScale, 0.0F, null, composer2, painterFlags | 0x61b0, 104);
                        TextKt.j(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.skillResultConfirm, composer2, 0), null, colors.g(), null, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);

                        // These three closes match the button Box, the Column and the outer Box
                        // opened above, innermost first. Adding or removing a node without a
                        // matching close unbalances the composer.
                        composer2.endNode();
                        composer2.endNode();
                        composer2.endNode();
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, (flags2 >> 6) & 14 | 432, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When this scope is invalidated by itself, it re-enters through showDialogWithFlags with
        // the caller's original flags and arguments.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public final kotlin.Unit invoke(Object obj, Object obj2) {
                    return SkillResultDialog.showDialogWithFlags(title, message, onDismiss, flags, (androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                }
            });
        }
    }

    // Re-runs the dialog with the caller's flags when its scope recomposes
    private static kotlin.Unit showDialogWithFlags(String title, String message, Function0 onDismiss, int flags, androidx.compose.runtime.Composer composer, int changed) {
        // The low bit is ORed into the caller's flags before H1_2.a; the 147/146 test above reads
        // that bit.
        showDialog(title, message, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
