/*
 * Renders a panel with a cropped background image, a bold title, a bold message and an image
 * button whose tap calls onDismiss, and hands it to DialogComposable together with onDismiss.
 * showDialog works directly on the Compose Composer: it records which of its three arguments
 * changed, skips all work when none did, and otherwise builds the content lambda. That lambda
 * emits three nested layout nodes by hand, an outer Box, a Column inside it and a button Box
 * inside the Column, and then closes them in reverse order. showDialogWithFlags lets Compose rerun
 * showDialog with the same arguments when its scope is invalidated.
 */
package app.skill;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.window.DialogProperties;

import app.dialog.DialogComposableKt;
import bridge.ComposeJ;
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

    /**
     * flags packs a 3-bit state per parameter above bit 0: bits 1-3 for title, 4-6 for message and
     * 7-9 for onDismiss, where 1 means same, 2 means changed and 3 means static; bit 0 forces
     * recomposition.
     */
    public static void showDialog(final String title, final String message, final Function0 onDismiss, androidx.compose.runtime.Composer composer, final int flags) {
        int flags2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1203353968);
        // When the caller left title's state unknown, the composer compares it with the previous
        // value: 4 marks it changed (2 shifted into its slot) and 2 marks it the same.
        if ((flags & 6) == 0) {
            flags2 = (restartComposer.changed(title) ? 4 : 2) | flags;
        } else {
            flags2 = flags;
        }
        // The same rule for message in bits 4-6: 32 means changed, 16 means the same.
        if ((flags & 48) == 0) {
            flags2 |= restartComposer.changed(message) ? 32 : 16;
        }
        // onDismiss is compared by instance rather than equality: 256 means a different object,
        // 128 the same one.
        if ((flags & 384) == 0) {
            flags2 |= restartComposer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 147 masks bit 0 plus the low bit of each slot, and 146 means all three slots read "same"
        // with no force bit; for example, all unchanged gives 2|16|128 = 146, and the body is then
        // skipped if the composer allows it.
        if ((flags2 & 147) != 146 || !restartComposer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1203353968, flags2, -1, "com.jalvivo.uniya.ui.skill.SkillResultDialog (SkillResultDialog.kt:40)");
            }
            // In the trailing argument, (flags2 >> 6) & 14 moves onDismiss's state from bits 7-9
            // into slot 0, and 432 (48 + 384) marks slots 1 and 2, the properties and the content
            // lambda, as static.
            DialogComposableKt.DialogComposable(onDismiss, new DialogProperties(true, false, false), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1725061639, true, new kotlin.jvm.functions.Function2() {
                @Override
                public final kotlin.Unit invoke(Object obj, Object obj2) {
                    Function0 voidCallback;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // Value 2 in the low two bits means nothing changed and no force, so when the
                    // composer is skipping the content is reused as before.
                    if ((changed & 3) != 2 || !composer2.getSkipping()) {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1725061639, changed, -1, "com.jalvivo.uniya.ui.skill.SkillResultDialog.<anonymous> (SkillResultDialog.kt:49)");
                        }

                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // The outer Box is given width 320 through ComposeJ.width and wraps its
                        // content height, centered vertically; its children are placed top-start.
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(ComposeJ.width(companion, 320), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
                        androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
                        // The key hash, current composition locals and materialized modifier are
                        // collected before the node starts, because they are written into it right
                        // after.
                        int keyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, boxModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion companion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
                        voidCallback = companion2.getConstructor();
                        // Nodes can only be emitted through a UI applier; invalidApplier throws
                        // otherwise.
                        if (composer2.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        // On first composition a new layout node is built from the constructor; on
                        // later passes the existing node at this position is reused, and the
                        // setters below refresh its policy, locals, key and modifier.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(voidCallback);
                        } else {
                            composer2.useNode();
                        }
                        androidx.compose.runtime.Composer updater = composer2;
                        ComposeJ.set(updater, boxPolicy, companion2.getSetMeasurePolicy());
                        ComposeJ.set(updater, localMap, companion2.getSetResolvedCompositionLocals());
                        ComposeJ.set(updater, keyHash, companion2.getSetCompositeKeyHash());
                        ComposeJ.init(updater, companion2.getApplyOnDeactivatedNodeAssertion());
                        ComposeJ.set(updater, materialized, companion2.getSetModifier());
                        // The Box scope supplies matchParentSize, which sizes the background to
                        // the box as measured from the column, so the image follows the text
                        // instead of setting the box size.
                        androidx.compose.foundation.layout.BoxScope boxColumnsScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        androidx.compose.ui.graphics.painter.Painter background = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.skillResultBackground, composer2, 0);
                        ContentScale.Companion contentScales = ContentScale.Companion;
                        ContentScale backgroundScale = contentScales.getCrop();
                        androidx.compose.ui.Modifier backgroundModifier = boxColumnsScope.matchParentSize(companion);
                        int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
                        // A null content description makes the background decorative, and Crop
                        // fills the box while keeping the image's proportions.
                        ImageKt.Image(background, null, backgroundModifier, null, backgroundScale, 0.0F, null, composer2, painterFlags | 0x6030, 104);

                        // The column spans the full width and stacks its children from the top,
                        // centered horizontally; the four numbers are passed to ComposeJ.padding.
                        androidx.compose.ui.Modifier columnModifier = ComposeJ.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 24, 0, 24, 20);
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
                        // The column node goes through the same start, create-or-reuse and set
                        // sequence as the outer box, nested inside it because the outer node is
                        // still open.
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
                        androidx.compose.runtime.Composer updater2 = composer2;
                        ComposeJ.set(updater2, columnPolicy, companion2.getSetMeasurePolicy());
                        ComposeJ.set(updater2, localMap2, companion2.getSetResolvedCompositionLocals());
                        ComposeJ.set(updater2, keyHash2, companion2.getSetCompositeKeyHash());
                        ComposeJ.init(updater2, companion2.getApplyOnDeactivatedNodeAssertion());
                        ComposeJ.set(updater2, materialized2, companion2.getSetModifier());

                        androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        Color.Companion colors = Color.Companion;
                        long titleColor = ComposeJ.colorWhite();
                        long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
                        androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
                        androidx.compose.ui.text.font.FontWeight titleWeight = fontWeights.getBold();
                        androidx.compose.ui.text.style.TextAlign.Companion textAligns = androidx.compose.ui.text.style.TextAlign.Companion;
                        androidx.compose.ui.text.style.TextAlign titleAlign = ComposeJ.textAlignCenter();
                        // The title gets a fixed height of 44 through ComposeJ.height with its
                        // text centered vertically in it, drawn in white, bold, 17 sp and
                        // centered.
                        ComposeJ.text(title, androidx.compose.foundation.layout.SizeKt.wrapContentHeight(ComposeJ.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 44), alignments.getCenterVertically(), false), titleColor, null, titleSize, null, titleWeight, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null, composer2, 1597872, 0, 261032);

                        // Spacers of 30 and 20 separate title from message and message from the
                        // button.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJ.height(companion, 30), composer2, 6);
                        long messageColor = ComposeJ.colorWhite();
                        long messageSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                        androidx.compose.ui.text.font.FontWeight messageWeight = fontWeights.getBold();
                        androidx.compose.ui.text.style.TextAlign messageAlign = ComposeJ.textAlignCenter();
                        // The message has no fixed height, so it grows with its text, in white,
                        // bold, 16 sp and centered.
                        ComposeJ.text(message, androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), alignments.getCenterVertically(), false), messageColor, null, messageSize, null, messageWeight, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, null, composer2, 1597872, 0, 261032);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJ.height(companion, 20), composer2, 6);

                        androidx.compose.ui.Alignment buttonAlignment = alignments.getCenter();
                        // The button Box gets 120 and 33 through the width and height helpers and
                        // a clickable that calls onDismiss; in this content it is the only tap
                        // target that closes anything.
                        androidx.compose.ui.Modifier buttonModifier = ComposeJ.clickable(ComposeJ.height(ComposeJ.width(companion, 120), 33), true, null, null, onDismiss);
                        // Center alignment places the confirm label in the middle of the button
                        // image.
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
                        androidx.compose.runtime.Composer updater3 = composer2;
                        ComposeJ.set(updater3, buttonPolicy, companion2.getSetMeasurePolicy());
                        ComposeJ.set(updater3, localMap3, companion2.getSetResolvedCompositionLocals());
                        ComposeJ.set(updater3, keyHash3, companion2.getSetCompositeKeyHash());
                        ComposeJ.init(updater3, companion2.getApplyOnDeactivatedNodeAssertion());
                        ComposeJ.set(updater3, materialized3, companion2.getSetModifier());

                        androidx.compose.ui.graphics.painter.Painter buttonBackground = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.skillResultButton, composer2, 0);
                        ContentScale buttonScale = contentScales.getCrop();
                        // The button image fills the whole button box and is cropped to it.
                        ImageKt.Image(buttonBackground, null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0F), null, buttonScale, 0.0F, null, composer2, painterFlags | 0x61b0, 104);
                        // The confirm label is read from string resources on each composition and
                        // drawn in white at 14 sp.
                        ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.skillResultConfirm, composer2, 0), null, ComposeJ.colorWhite(), null, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262122);

                        // Three endNode calls close the button box, the column and the outer box
                        // in that order; they must match the three startReusableNode calls, or
                        // later nodes would attach at the wrong depth.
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
            // Nothing changed, so the earlier output stays and the whole group is skipped.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing was read that could invalidate this scope;
        // then no restart lambda is needed.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the original title, message, onDismiss and flags, so a
            // recomposition of this scope alone can replay the call.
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
        // The low bit is ORed into the caller's flags before RecomposeScopeImplKt.updateChangedFlags; the 147/146 test above reads
        // that bit.
        showDialog(title, message, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
