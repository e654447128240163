/*
 * Renders a notice that shows the user's personal ID. It has a centered title, a message line and
 * the ID, followed by a row with an optional dismiss button and a copy button. BelraVelCard and
 * BelraVelDialog each build the outer modifier: full width, rounded clip, card background and 24
 * padding. Both then call BelraVelContent, which reads the ID from UserPrefs through the local
 * Context. Each public composable registers a restart lambda, so Compose can call it again with
 * the same arguments. The ID is remembered per composition slot, so a later change in UserPrefs
 * only appears once the content leaves composition and enters it again.
 */
package belravel;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.util.UserPrefs;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import resources.StringIds;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.colors.ColorPalette;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.Alignment;

import bridge.ComposeJ;

/**
 * The card and the dialog share BelraVelContent. The card passes no onDismiss. The dialog
 * passes its own onDismiss.
 */
public abstract class BelraVelNoticeKt {

    /**
     * Click handler for the dismiss button. It calls the caller's onDismiss and returns Unit so it
     * can serve as a Function0.
     */
    private static final Unit BelraVelContent$lambda$4$lambda$3(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for BelraVelCard. It passes changed | 1, so the low two bits of dirty can
     * never equal 2 and the skip test fails. The body therefore always runs when Compose restarts
     * this scope.
     */
    private static final Unit BelraVelCard$lambda$0(androidx.compose.ui.Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int ignored) {
        BelraVelCard(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for BelraVelContent. It keeps the original modifier and onDismiss and sets the
     * low bit so the restarted call is not skipped.
     */
    private static final Unit BelraVelContent$lambda$7(androidx.compose.ui.Modifier modifier, Function0 onDismiss, int changed, androidx.compose.runtime.Composer composer, int ignored) {
        BelraVelContent(modifier, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for BelraVelDialog. It re-invokes the dialog with the same onDismiss and the
     * low bit set.
     */
    private static final Unit BelraVelDialog$lambda$2(Function0 onDismiss, int changed, androidx.compose.runtime.Composer composer, int ignored) {
        BelraVelDialog(onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Card form of the notice with no dismiss button. Bit 0 of defaults means the caller left out
     * the modifier. Bits 1 and 2 of changed describe the modifier: 2 means unchanged, 4 means
     * changed and 6 means static.
     */
    public static final void BelraVelCard(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1370137152);
        int defaultModifier = defaults & 1;
        int dirty;
        // A defaulted modifier is treated as static (6). For example, defaults = 1 and changed = 0
        // give dirty = 6, and 6 & 3 = 2, so the card may be skipped.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the modifier is known to be unchanged, the force bit is
        // clear and the composer allows skipping.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied only on the run path. The restart lambda below captures this
            // replaced value.
            if (defaultModifier != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1370137152, dirty, -1, "com.example.app.pay.BelraVelCard (BelraVelNotice.kt:126)");
            }
            // Passing null for onDismiss leaves out the dismiss button. The flag 48 (0x30) fills
            // the onDismiss bits, so BelraVelContent does not compare that argument. The modifier
            // bits are left at 0, so BelraVelContent compares the modifier itself.
            BelraVelContent(ComposeJ.padding(ComposeJ.background(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), ComposeJ.roundedCorners(14)), ColorPalette.getCardBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 24), null, restartComposer, 48);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The runtime returns a scope only when this group can be restarted. The lambda then
        // re-enters with the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // A final copy is needed because modifier may have been reassigned to the default
            // above.
            final androidx.compose.ui.Modifier finalModifier = modifier;
            scope.updateScope((scopeComposer, scopeChanged) -> BelraVelCard$lambda$0(finalModifier, changed, defaults, (androidx.compose.runtime.Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Shared body of the notice. In dirty, bits 1 to 3 track the modifier and bits 4 to 6 track
     * onDismiss. When the caller passes 0 for a slot, the composer compares that argument itself.
     */
    private static final void BelraVelContent(final androidx.compose.ui.Modifier modifier, final Function0 onDismiss, androidx.compose.runtime.Composer composer, final int changed) {
        int dirty = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-977066305);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Skip only if bit 1 (modifier unchanged) and bit 4 (onDismiss unchanged) are set and the
        // force bit 0 is clear. That is, dirty & 0x13 must equal 0x12, which is 18.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-977066305, dirty, -1, "com.example.app.pay.BelraVelContent (BelraVelNotice.kt:138)");
            }
            // Reads the Android Context from the composition. It is used both to load the ID and
            // to copy it to the clipboard.
            final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            restartComposer.startReplaceGroup(-1189795473);
            Object remembered = restartComposer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            // The trimmed ID is computed only when the slot is empty, which happens on the first
            // composition of this slot. Later recompositions reuse the stored string.
            if (remembered == composerCompanion.getEmpty()) {
                remembered = StringsKt.trim(UserPrefs.getPersonalId(context)).toString();
                restartComposer.updateRememberedValue(remembered);
            }
            final String personalId = (String) remembered;
            restartComposer.endReplaceGroup();
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
            androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Outer column: children stack from the top and are centered horizontally.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangements.getTop(), horizontalAlignment, restartComposer, 48);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // Emitting a layout node needs a node applier. Without one the runtime's
            // invalid-applier handler is called.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first insertion a new layout node is created. On recomposition the existing node
            // at this slot is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = restartComposer;
            // Pushes measure policy, composition locals, key hash and modifier into the node.
            // During recomposition these are applied only when they change.
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Title: primary text color, 18sp, bold, centered.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.belraVelTitle, restartComposer, 0);
            long titleColor = ColorPalette.getTextPrimary();
            long titleSize = TextUnitKt.getSp(18);
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            androidx.compose.ui.text.font.FontWeight titleWeight = fontWeights.getBold();
            androidx.compose.ui.text.style.TextAlign.Companion textAligns = androidx.compose.ui.text.style.TextAlign.Companion;
            androidx.compose.ui.text.style.TextAlign textAlign = ComposeJ.textAlignCenter();
            ComposeJ.text(title, null, titleColor, null, titleSize, null, titleWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, restartComposer, 1597824, 0,
                    261034);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The same 16 gap is placed after the title and after the message.
            float spacing = 16;
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, spacing), restartComposer, 6);
            ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.belraVelMessage, restartComposer, 0), null, ColorKt.Color(4290493372L), null, TextUnitKt.getSp(14), null, null, null, 0L, null,
                    ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, restartComposer, 24960, 0, 261098);
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, spacing), restartComposer, 6);
            // Formats the ID line. An empty ID, which includes one that was all whitespace before
            // trimming, is shown as an em dash.
            ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.belraVelIdFormat, new Object[]{personalId.length() == 0 ? "\u2014" : personalId}, restartComposer, 0), null,
                    ColorPalette.getTextPrimary(), null, TextUnitKt.getSp(20), null, fontWeights.getBold(), null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0,
                    null, null, restartComposer, 1597824, 0, 261034);
            // The larger 24 gap separates the text block from the button row.
            SpacerKt.Spacer(ComposeJ.height(modifierCompanion, 24), restartComposer, 6);
            androidx.compose.ui.Modifier rowBaseModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Button row: full width, 12 between buttons, vertically centered.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJ.spacedBy(12), alignments.getCenterVertically(), restartComposer, 6);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, rowBaseModifier);
            Function0 rowFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = restartComposer;
            ComposeJ.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The optional dismiss button sits in its own replace group. This keeps slot positions
            // consistent whether or not the button is emitted.
            restartComposer.startReplaceGroup(1653123356);
            // Only the dialog passes a non-null onDismiss, so only the dialog shows this button.
            if (onDismiss != null) {
                // Weight 1 with fill, 44 high, corner radius 22. Since 22 is half of 44, the
                // button ends are fully round.
                androidx.compose.ui.Modifier dismissBackground = ComposeJ.background(ClipKt.clip(ComposeJ.height(rowScope.weight(modifierCompanion, 1.0F, true), 44), ComposeJ.roundedCorners(22)),
                        ColorKt.Color(452984831), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                restartComposer.startReplaceGroup(1653132428);
                // If bits 4 to 6 of dirty equal 32, onDismiss was reported as a new instance, so
                // the remembered click lambda must be rebuilt. Otherwise a stale callback would be
                // kept.
                boolean dismissChanged = (dirty & 0x70) == 32;
                Object rememberedDismiss = restartComposer.rememberedValue();
                if (dismissChanged || rememberedDismiss == composerCompanion.getEmpty()) {
                    rememberedDismiss = new Function0() {
                        @Override
                        public final Unit invoke() {
                            return BelraVelContent$lambda$4$lambda$3(onDismiss);
                        }
                    };
                    restartComposer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismissClick = (Function0) rememberedDismiss;
                restartComposer.endReplaceGroup();
                // The whole rounded area is clickable and calls the remembered handler.
                androidx.compose.ui.Modifier dismissClickable = ComposeJ.clickable(dismissBackground, onDismissClick);
                // Box that centers the dismiss label inside the pill.
                MeasurePolicy dismissPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
                int dismissKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                CompositionLocalMap dismissLocals = restartComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier dismissModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, dismissClickable);
                Function0 dismissFactory = node.getConstructor();
                if (restartComposer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(dismissFactory);
                } else {
                    restartComposer.useNode();
                }
                androidx.compose.runtime.Composer dismissUpdater = restartComposer;
                ComposeJ.set(dismissUpdater, dismissPolicy, node.getSetMeasurePolicy());
                ComposeJ.set(dismissUpdater, dismissLocals, node.getSetResolvedCompositionLocals());
                ComposeJ.set(dismissUpdater, dismissKeyHash, node.getSetCompositeKeyHash());
                ComposeJ.init(dismissUpdater, node.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(dismissUpdater, dismissModifier, node.getSetModifier());
                androidx.compose.foundation.layout.BoxScopeInstance dismissBoxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.belraVelDismiss, restartComposer, 0), null, ColorKt.Color(4290493372L), null, TextUnitKt.getSp(15), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 24960, 0, 262122);
                // Closes the dismiss box node. The replace group after it closes the optional
                // section.
                restartComposer.endNode();
            }
            restartComposer.endReplaceGroup();
            // Copy button with the same size and shape, filled with a horizontal two-color
            // gradient. Both buttons have weight 1, so with dismiss present they share the row
            // width minus the 12 gap. In the card, the copy button takes the full row.
            androidx.compose.ui.Modifier copyBackground = androidx.compose.foundation.BackgroundKt.background(ClipKt.clip(ComposeJ.height(rowScope.weight(modifierCompanion, 1.0F, true), 44), ComposeJ.roundedCorners(22)),
                    ComposeJ.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorKt.Color(4283984895L)), ComposeJ.color(ColorKt.Color(4290969814L))})),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            // The copy button is disabled when the ID is empty, so clicks do nothing in that case.
            boolean hasPersonalId = personalId.length() > 0;
            restartComposer.startReplaceGroup(1653154121);
            // The copy lambda is rebuilt only when the Context instance changes. It captures
            // personalId, which is stable because it is remembered.
            boolean contextChanged = restartComposer.changedInstance(context);
            Object rememberedCopy = restartComposer.rememberedValue();
            if (contextChanged || rememberedCopy == composerCompanion.getEmpty()) {
                rememberedCopy = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return copyPersonalId(context, personalId);
                    }
                };
                restartComposer.updateRememberedValue(rememberedCopy);
            }
            Function0 onCopyClick = (Function0) rememberedCopy;
            restartComposer.endReplaceGroup();
            // The enabled flag decides whether the click reaches onCopyClick.
            androidx.compose.ui.Modifier copyClickable = ComposeJ.clickable(copyBackground, hasPersonalId, onCopyClick);
            MeasurePolicy copyPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
            int copyKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap copyLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier copyModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, copyClickable);
            Function0 copyFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(copyFactory);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.Composer copyUpdater = restartComposer;
            ComposeJ.set(copyUpdater, copyPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(copyUpdater, copyLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(copyUpdater, copyKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(copyUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(copyUpdater, copyModifier, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance copyBoxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.belraVelCopy, restartComposer, 0), null, ColorPalette.getTextPrimary(), null, TextUnitKt.getSp(15), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 24960, 0, 262122);
            // The three endNode calls close, in order, the copy box, the row and the column. This
            // must mirror the order in which the nodes were started.
            restartComposer.endNode();
            restartComposer.endNode();
            restartComposer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart lambda with the unchanged modifier and onDismiss.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> BelraVelContent$lambda$7(modifier, onDismiss, changed, (androidx.compose.runtime.Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Click target of the copy button. It forwards to the helper, which copies the ID and shows a
     * confirmation toast.
     */
    private static final Unit copyPersonalId(Context context, String personalId) {
        RechargeNoticeHelper.instance.copyIdToClipboard(context, personalId);
        return Unit.INSTANCE;
    }

    /**
     * Dialog form of the notice. onDismiss is both the dialog's dismiss request and the handler
     * for the in-content dismiss button, so both ways of closing run the same code. Bits 1 to 3 of
     * dirty track onDismiss.
     */
    public static final void BelraVelDialog(final Function0 onDismiss, androidx.compose.runtime.Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(859310789);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips when onDismiss is unchanged, the force bit is clear and skipping is allowed.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(859310789, dirty, -1, "com.example.app.pay.BelraVelDialog (BelraVelNotice.kt:111)");
            }
            // rememberComposableLambda keeps one content lambda instance across recompositions.
            // Because of this, the Dialog does not see a new content argument on every pass.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1246511780, true, new Function2() {
                public final void content(androidx.compose.runtime.Composer dialogComposer, int dialogChanged) {
                    // The content skips itself when nothing changed and skipping is allowed.
                    if ((dialogChanged & 3) == 2 && dialogComposer.getSkipping()) {
                        dialogComposer.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1246511780, dialogChanged, -1,
                                "com.example.app.pay.BelraVelDialog.<anonymous> (BelraVelNotice.kt:113)");
                    }
                    // The dialog uses a corner radius of 16 instead of the card's 14. Flag 0 makes
                    // BelraVelContent compare both arguments itself.
                    BelraVelNoticeKt.access$BelraVelContent(ComposeJ.padding(ComposeJ.background(ClipKt.clip(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), ComposeJ.roundedCorners(16)),
                            ColorPalette.getCardBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 24), onDismiss, dialogComposer, 0);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, dirty & 0xe | 0x180, 2);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> BelraVelDialog$lambda$2(onDismiss, changed, (androidx.compose.runtime.Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Public forwarder so the anonymous dialog content can call the private BelraVelContent.
     */
    public static final void access$BelraVelContent(androidx.compose.ui.Modifier modifier, Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        BelraVelContent(modifier, onDismiss, composer, changed);
    }
}
