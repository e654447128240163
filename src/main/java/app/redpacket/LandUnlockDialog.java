/*
 * Shows a modal land-unlock dialog with Jetpack Compose. It works out the condition text, progress
 * and action for one land from an optional server evaluation, a fallback table and the unlock
 * states of other lands. When visible, it draws a dimmed full-screen scrim that dismisses on tap,
 * with a centred card on top. The card holds a title, the condition text, an optional progress
 * bar, a hint about the previous land and an optional action button. The button routes through
 * handleAction to either the VIP callback or the generic action callback. Every start of a Compose
 * group or node must be closed by its matching end, in reverse order, or the composer's slot table
 * breaks.
 */
package app.redpacket;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.basbean.LandUnlockEvaluation;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ranges.RangesKt;

import world.ViewPosition;

public abstract class LandUnlockDialog {

    // Fallback condition texts, looked up by land index
    private static final List<LandUnlockCondition> gates = CollectionsKt.listOf(new LandUnlockCondition[]{new LandUnlockCondition(1, ResourceIds2.land_condition_friend_count, false, 4, null), new LandUnlockCondition(2, ResourceIds2.land_condition_login_days, false, 4, null), new LandUnlockCondition(3, ResourceIds2.land_condition_skill_level, false, 4, null), new LandUnlockCondition(4, ResourceIds2.land_condition_invite_count, false, 4, null), new LandUnlockCondition(5, ResourceIds2.land_condition_skill_level_advanced, false, 4, null), new LandUnlockCondition(6, ResourceIds2.land_condition_sign_in_days, false, 4, null), new LandUnlockCondition(7, ResourceIds2.land_condition_pet_level, false, 4, null), new LandUnlockCondition(8, ResourceIds2.land_condition_vip, false, 4, null)});

    /**
     * Takes the usual Compose trailer parameters: the composer, a changed mask with a few bits per
     * parameter, and a defaults mask in which a set bit means the caller omitted that argument and
     * the default below is used.
     */
    public static final void LandUnlockDialog(boolean visible, int landIndex, ViewPosition gridPosition, Function0 onDismiss, Function0 onOpenVipClick, Function1 onAction, boolean isVip, Map landUnlockedMap, LandUnlockEvaluation evaluation, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(gridPosition, "gridPosition");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onOpenVipClick, "onOpenVipClick");
        Intrinsics.checkNotNullParameter(landUnlockedMap, "landUnlockedMap");
        // The restart group opened here is closed at the end by endRestartGroup, whose scope lets
        // Compose recompose this call alone.
        Composer restarted = composer.startRestartGroup(-1083145353);
        // Compose changed-flag bookkeeping for each parameter
        if ((defaults & 1) != 0) {
            // A defaulted parameter is marked as static in its slot, so it never counts as changed
            // and never blocks skipping.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // For a supplied parameter whose slot the caller left uncertain, the composer compares
            // it with the last value: 4 means changed, 2 means the same. Each later block does the
            // same in its own slot, shifted by three bits.
            dirty = changed | (restarted.changed(visible) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restarted.changed(landIndex) ? 32 : 16;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restarted.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restarted.changedInstance(onOpenVipClick) ? 16384 : 8192;
        }
        Function1 actionHandler = onAction;
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restarted.changedInstance(onAction) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restarted.changed(isVip) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restarted.changedInstance(landUnlockedMap) ? 8388608 : 4194304;
        }
        LandUnlockEvaluation currentEvaluation = evaluation;
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= restarted.changedInstance(evaluation) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= restarted.changed(modifier) ? 536870912 : 268435456;
        }
        Modifier contentModifier;
        // The body is skipped only when every checked slot carries its "same" bit, bit 0 (the
        // force bit) is clear, and the composer allows skipping. Otherwise the whole dialog is
        // emitted again.
        if ((306783251 & dirty) != 306783250 || !restarted.getSkipping()) {
            if ((defaults & 32) != 0) {
                // The default onAction is remembered, so the same lambda instance survives
                // recompositions and does not look like a new callback each time.
                restarted.startReplaceGroup(508436430);
                Object rememberedHandler = restarted.rememberedValue();
                if (rememberedHandler == Composer.Companion.getEmpty()) {
                    rememberedHandler = (Function1) value -> ignoreString((String) value);
                    restarted.updateRememberedValue(rememberedHandler);
                }
                actionHandler = (Function1) rememberedHandler;
                restarted.endReplaceGroup();
            }
            if ((defaults & 256) != 0) {
                // A missing evaluation is treated as null, so every value derived from it below
                // falls back to 0, null or the gates table.
                currentEvaluation = null;
            }
            if ((defaults & 512) != 0) {
                contentModifier = Modifier.Companion;
            } else {
                contentModifier = modifier;
            }
            // Tracing calls are paired: traceEventStart here and traceEventEnd after the body, and
            // both run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1083145353, dirty, -1, "com.jalvivo.uniya.widget.compose.LandUnlockDialog (LandUnlockDialog.kt:66)");
            }
            Density density = (Density) restarted.consume(CompositionLocalsKt.getLocalDensity());
            // The card width is 80% of the screen width in dp; a 360 dp screen gives a 288 dp
            // card.
            float dialogWidth = ((Configuration) restarted.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp * 0.8f;
            // The one-based land number is used for titles and the VIP and hint rules, while
            // landIndex keys the gates table and the unlock map.
            int landNumber = landIndex + 1;
            // A linear search for the first gates entry whose index equals landIndex; found stays
            // null when nothing matches.
            Iterator iterator = gates.iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                if (((LandUnlockCondition) found).getLandIndex() == landIndex) {
                    break;
                }
            }
            LandUnlockCondition fetchGate = (LandUnlockCondition) found;
            if (fetchGate == null) {
                // When no gate matches, a condition with text id 0 is used, so conditionText
                // yields an empty string unless the evaluation's condition code supplies a text.
                fetchGate = new LandUnlockCondition(landIndex, 0, false, 4, null);
            }
            int targetValue = currentEvaluation != null ? currentEvaluation.getTargetValue() : 0;
            // The evaluation's condition code takes priority; the gate text is only the fallback
            // when the code is null or unknown.
            String conditionLabel = conditionText(currentEvaluation != null ? currentEvaluation.getConditionCode() : null, targetValue, landNumber, fetchGate.getConditionText(), restarted, 0);
            // A negative current value from the evaluation is clamped to 0 before it is used in
            // the progress ratio or the progress text.
            int currentValue = RangesKt.coerceAtLeast(currentEvaluation != null ? currentEvaluation.getCurrentValue() : 0, 0);
            // The ratio is clamped to 0..1: current 3 of target 5 gives 0.6, current 7 of 5 gives
            // 1.0, and a target of 0 gives 0, which also hides the progress block.
            float progress = targetValue > 0 ? RangesKt.coerceIn((float) currentValue / targetValue, 0.0f, 1.0f) : 0.0f;
            String actionCode;
            // The evaluation's action code wins. Without one, only land 9 (landIndex 8) for a
            // non-VIP user gets "VIP", and every other case gets no action.
            if (currentEvaluation == null || (actionCode = currentEvaluation.getActionCode()) == null) {
                if (!isVip && landNumber == 9) {
                    actionCode = "VIP";
                } else {
                    actionCode = null;
                }
            }
            // The button appears only for a real action code that is not "NONE", and only while
            // the evaluation, if present, does not report the land as unlocked. With no
            // evaluation, landIndex 8 and isVip false, the code is "VIP" and the button shows.
            boolean showActionButton = actionCode != null && !Intrinsics.areEqual(actionCode, "NONE") && (currentEvaluation == null || !currentEvaluation.getUnlocked());
            int previousIndex = landIndex - 1;
            boolean previousUnlocked;
            if (previousIndex >= 0) {
                // The map is read with a boxed Integer key, so entries must be keyed by Integer
                // land index; a missing entry counts as locked.
                Boolean unlocked = (Boolean) landUnlockedMap.get(previousIndex);
                previousUnlocked = unlocked != null ? unlocked.booleanValue() : false;
            } else {
                // Land index 0 has no predecessor and is treated as if its previous land were
                // unlocked.
                previousUnlocked = true;
            }
            // When not visible, nothing is emitted inside this group, so the dialog disappears
            // without any nodes being left behind.
            if (visible) {
                Modifier filledModifier = SizeKt.fillMaxSize(contentModifier, 1.0f);
                Color.Companion colors = Color.Companion;
                // The scrim fills the whole area given by the caller's modifier and is black at
                // 50% alpha.
                Modifier scrimModifier = bridge.ComposeJ.background(filledModifier, bridge.ComposeJ.copyAlpha(bridge.ComposeJ.colorBlack(), 0.5f), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                restarted.startReplaceGroup(508486579);
                Object rememberedScrimSource = restarted.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (rememberedScrimSource == composerCompanion.getEmpty()) {
                    // The interaction source is remembered so the clickable keeps the same source
                    // across recompositions.
                    rememberedScrimSource = InteractionSourceKt.MutableInteractionSource();
                    restarted.updateRememberedValue(rememberedScrimSource);
                }
                MutableInteractionSource scrimInteraction = (MutableInteractionSource) rememberedScrimSource;
                restarted.endReplaceGroup();
                // Tapping anywhere on the scrim calls onDismiss; the card below blocks its own
                // taps from reaching it.
                Modifier rootModifier = bridge.ComposeJ.clickable(scrimModifier, scrimInteraction, null, true, null, null, onDismiss);
                Alignment.Companion alignments = Alignment.Companion;
                // The root Box centres its only child, the card.
                MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
                int rootHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
                CompositionLocalMap rootLocals = restarted.getCurrentCompositionLocalMap();
                Modifier rootMaterialized = ComposedModifierKt.materializeModifier(restarted, rootModifier);
                ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                Function0 rootFactory = uiNode.getConstructor();
                // Each node is emitted with the same sequence. First the applier is checked. Then
                // a reusable node is started and either created (first composition) or reused.
                // Then its measure policy, locals, key hash and modifier are set. The node stays
                // open for its children until the matching endNode.
                if (restarted.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restarted.startReusableNode();
                if (restarted.getInserting()) {
                    restarted.createNode(rootFactory);
                } else {
                    restarted.useNode();
                }
                Composer rootUpdater = restarted;
                bridge.ComposeJ.set(rootUpdater, rootPolicy, uiNode.getSetMeasurePolicy());
                bridge.ComposeJ.set(rootUpdater, rootLocals, uiNode.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(rootUpdater, rootHash, uiNode.getSetCompositeKeyHash());
                bridge.ComposeJ.init(rootUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(rootUpdater, rootMaterialized, uiNode.getSetModifier());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier widthModifier = bridge.ComposeJ.width(modifierCompanion, dialogWidth);
                // The card gets a light background with 16 dp rounded corners, a 2 dp border in a
                // darker colour, and 20 dp inner padding. The border is applied after the
                // background, so it is drawn over the background's edge.
                long cardColor = ColorKt.Color(4294963404L);
                // The same 16 value also serves later as the spacer height under the title and the
                // spacer width after the condition text.
                float cornerRadius = 16;
                Modifier cardModifier = bridge.ComposeJ.padding(bridge.ComposeJ.border(bridge.ComposeJ.background(widthModifier, cardColor, bridge.ComposeJ.roundedCorners(cornerRadius)), 2, ColorKt.Color(4287317267L), bridge.ComposeJ.roundedCorners(cornerRadius)), 20);
                restarted.startReplaceGroup(486566738);
                Object rememberedCardSource = restarted.rememberedValue();
                if (rememberedCardSource == composerCompanion.getEmpty()) {
                    rememberedCardSource = InteractionSourceKt.MutableInteractionSource();
                    restarted.updateRememberedValue(rememberedCardSource);
                }
                MutableInteractionSource cardInteraction = (MutableInteractionSource) rememberedCardSource;
                restarted.endReplaceGroup();
                restarted.startReplaceGroup(486570477);
                Object rememberedCardClick = restarted.rememberedValue();
                if (rememberedCardClick == composerCompanion.getEmpty()) {
                    rememberedCardClick = (Function0) () -> noOp();
                    restarted.updateRememberedValue(rememberedCardClick);
                }
                Function0 cardClick = (Function0) rememberedCardClick;
                restarted.endReplaceGroup();
                // The card consumes clicks so they do not reach the dismissing scrim
                Modifier cardClickable = bridge.ComposeJ.clickable(cardModifier, cardInteraction, null, true, null, null, cardClick);
                Alignment.Horizontal cardAlignment = alignments.getCenterHorizontally();
                Arrangement arrangement = Arrangement.INSTANCE;
                // The card is a column with its children stacked from the top and centred
                // horizontally.
                MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), cardAlignment, restarted, 48);
                int cardHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
                CompositionLocalMap cardLocals = restarted.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = ComposedModifierKt.materializeModifier(restarted, cardClickable);
                Function0 cardFactory = uiNode.getConstructor();
                if (restarted.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restarted.startReusableNode();
                if (restarted.getInserting()) {
                    restarted.createNode(cardFactory);
                } else {
                    restarted.useNode();
                }
                Composer cardUpdater = restarted;
                bridge.ComposeJ.set(cardUpdater, cardPolicy, uiNode.getSetMeasurePolicy());
                bridge.ComposeJ.set(cardUpdater, cardLocals, uiNode.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(cardUpdater, cardHash, uiNode.getSetCompositeKeyHash());
                bridge.ComposeJ.init(cardUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(cardUpdater, cardMaterialized, uiNode.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // The title resource is formatted with the one-based land number, so landIndex 2
                // shows 3. String.format uses the default locale.
                String strFormat = String.format(StringResources_androidKt.stringResource(ResourceIds2.land_unlock_title, restarted, 0), Arrays.copyOf(new Object[]{Integer.valueOf(landNumber)}, 1));
                Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
                long titleSize = TextUnitKt.getSp(18);
                FontWeight.Companion fontWeights = FontWeight.Companion;
                FontWeight titleWeight = fontWeights.getBlack();
                bridge.ComposeJ.text(strFormat, null, ColorKt.Color(4290996024L), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, 1597824, 0, 262058);
                // A 16 dp gap separates the title from the condition block.
                SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, cornerRadius), restarted, 6);
                Modifier infoModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                // The info Box spans the full card width and holds the condition column anchored
                // top-start.
                MeasurePolicy infoPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
                int infoHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
                CompositionLocalMap infoLocals = restarted.getCurrentCompositionLocalMap();
                Modifier infoMaterialized = ComposedModifierKt.materializeModifier(restarted, infoModifier);
                Function0 infoFactory = uiNode.getConstructor();
                if (restarted.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restarted.startReusableNode();
                if (restarted.getInserting()) {
                    restarted.createNode(infoFactory);
                } else {
                    restarted.useNode();
                }
                Composer infoUpdater = restarted;
                bridge.ComposeJ.set(infoUpdater, infoPolicy, uiNode.getSetMeasurePolicy());
                bridge.ComposeJ.set(infoUpdater, infoLocals, uiNode.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(infoUpdater, infoHash, uiNode.getSetCompositeKeyHash());
                bridge.ComposeJ.init(infoUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(infoUpdater, infoMaterialized, uiNode.getSetModifier());
                Modifier conditionColumnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                float spacing = 8;
                // The condition column places its children 8 dp apart and aligns them to the
                // start.
                MeasurePolicy conditionColumnPolicy = ColumnKt.columnMeasurePolicy(bridge.ComposeJ.spacedBy(spacing), alignments.getStart(), restarted, 6);
                int conditionColumnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
                CompositionLocalMap conditionColumnLocals = restarted.getCurrentCompositionLocalMap();
                Modifier conditionColumnMaterialized = ComposedModifierKt.materializeModifier(restarted, conditionColumnModifier);
                Function0 conditionColumnFactory = uiNode.getConstructor();
                if (restarted.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restarted.startReusableNode();
                if (restarted.getInserting()) {
                    restarted.createNode(conditionColumnFactory);
                } else {
                    restarted.useNode();
                }
                Composer conditionColumnUpdater = restarted;
                bridge.ComposeJ.set(conditionColumnUpdater, conditionColumnPolicy, uiNode.getSetMeasurePolicy());
                bridge.ComposeJ.set(conditionColumnUpdater, conditionColumnLocals, uiNode.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(conditionColumnUpdater, conditionColumnHash, uiNode.getSetCompositeKeyHash());
                bridge.ComposeJ.init(conditionColumnUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(conditionColumnUpdater, conditionColumnMaterialized, uiNode.getSetModifier());
                String conditionTitle = StringResources_androidKt.stringResource(ResourceIds2.land_unlock_condition_title, restarted, 0);
                long conditionTitleSize = TextUnitKt.getSp(14);
                bridge.ComposeJ.text(conditionTitle, null, ColorKt.Color(4286141768L), null, conditionTitleSize, null, fontWeights.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, 1597824, 0, 262058);
                Modifier conditionRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                // The row pushes the condition text and a trailing 16 dp spacer to opposite ends,
                // centred vertically.
                MeasurePolicy conditionRowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignments.getCenterVertically(), restarted, 54);
                int conditionRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
                CompositionLocalMap conditionRowLocals = restarted.getCurrentCompositionLocalMap();
                Modifier conditionRowMaterialized = ComposedModifierKt.materializeModifier(restarted, conditionRowModifier);
                Function0 conditionRowFactory = uiNode.getConstructor();
                if (restarted.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restarted.startReusableNode();
                if (restarted.getInserting()) {
                    restarted.createNode(conditionRowFactory);
                } else {
                    restarted.useNode();
                }
                Composer conditionRowUpdater = restarted;
                bridge.ComposeJ.set(conditionRowUpdater, conditionRowPolicy, uiNode.getSetMeasurePolicy());
                bridge.ComposeJ.set(conditionRowUpdater, conditionRowLocals, uiNode.getSetResolvedCompositionLocals());
                bridge.ComposeJ.set(conditionRowUpdater, conditionRowHash, uiNode.getSetCompositeKeyHash());
                bridge.ComposeJ.init(conditionRowUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                bridge.ComposeJ.set(conditionRowUpdater, conditionRowMaterialized, uiNode.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                long conditionSize = TextUnitKt.getSp(14);
                bridge.ComposeJ.text(conditionLabel, null, ColorKt.Color(4286141768L), null, conditionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, 24960, 0, 262122);
                SpacerKt.Spacer(bridge.ComposeJ.width(modifierCompanion, cornerRadius), restarted, 6);
                // This closes the condition row; the progress and hint parts that follow are still
                // children of the condition column.
                restarted.endNode();
                // The optional progress block sits in its own replace group, so showing or hiding
                // it does not shift the slots of the content after it.
                restarted.startReplaceGroup(1400496879);
                if (targetValue > 0) {
                    // The progress text caps the current value at the target, so 7 of 5 is passed
                    // to the resource as 5 and 5.
                    String progressText = StringResources_androidKt.stringResource(ResourceIds2.land_unlock_progress, new Object[]{RangesKt.coerceAtMost(currentValue, targetValue), targetValue}, restarted, 0);
                    long progressSize = TextUnitKt.getSp(14);
                    bridge.ComposeJ.text(progressText, null, ColorKt.Color(4286141768L), null, progressSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, 24960, 0, 262122);
                    // The track is a full-width bar 8 dp high, reusing the 8 dp spacing value for
                    // both the height and the corner radius.
                    Modifier trackModifier = bridge.ComposeJ.background(bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), spacing), ColorKt.Color(4293118364L), bridge.ComposeJ.roundedCorners(spacing));
                    MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
                    int trackHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
                    CompositionLocalMap trackLocals = restarted.getCurrentCompositionLocalMap();
                    Modifier trackMaterialized = ComposedModifierKt.materializeModifier(restarted, trackModifier);
                    Function0 trackFactory = uiNode.getConstructor();
                    if (restarted.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    restarted.startReusableNode();
                    if (restarted.getInserting()) {
                        restarted.createNode(trackFactory);
                    } else {
                        restarted.useNode();
                    }
                    Composer trackUpdater = restarted;
                    bridge.ComposeJ.set(trackUpdater, trackPolicy, uiNode.getSetMeasurePolicy());
                    bridge.ComposeJ.set(trackUpdater, trackLocals, uiNode.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(trackUpdater, trackHash, uiNode.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(trackUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(trackUpdater, trackMaterialized, uiNode.getSetModifier());
                    // The fill bar's width is the progress fraction of the track width, for
                    // example 0.6 of the track for 3 of 5, in the title colour.
                    BoxKt.Box(bridge.ComposeJ.background(bridge.ComposeJ.height(SizeKt.fillMaxWidth(modifierCompanion, progress), spacing), ColorKt.Color(4290996024L), bridge.ComposeJ.roundedCorners(spacing)), restarted, 0);
                    // This closes the track Box that contains the fill bar.
                    restarted.endNode();
                }
                restarted.endReplaceGroup();
                restarted.startReplaceGroup(1400535788);
                // The previous-land hint appears only for land numbers 2 to 8, that is landIndex 1
                // to 7; land 1 has no predecessor and land 9 uses the VIP rule instead.
                if (2 <= landNumber && landNumber < 9) {
                    Modifier hintRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    MeasurePolicy hintRowPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignments.getCenterVertically(), restarted, 54);
                    int hintRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
                    CompositionLocalMap hintRowLocals = restarted.getCurrentCompositionLocalMap();
                    Modifier hintRowMaterialized = ComposedModifierKt.materializeModifier(restarted, hintRowModifier);
                    Function0 hintRowFactory = uiNode.getConstructor();
                    if (restarted.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    restarted.startReusableNode();
                    if (restarted.getInserting()) {
                        restarted.createNode(hintRowFactory);
                    } else {
                        restarted.useNode();
                    }
                    Composer hintRowUpdater = restarted;
                    bridge.ComposeJ.set(hintRowUpdater, hintRowPolicy, uiNode.getSetMeasurePolicy());
                    bridge.ComposeJ.set(hintRowUpdater, hintRowLocals, uiNode.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(hintRowUpdater, hintRowHash, uiNode.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(hintRowUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(hintRowUpdater, hintRowMaterialized, uiNode.getSetModifier());
                    if (previousUnlocked) {
                        // The unlocked and locked variants use different group keys, so Compose
                        // treats a switch between them as replacing the content rather than
                        // updating it.
                        restarted.startReplaceGroup(825033761);
                        // The previous land's one-based number equals landIndex: for landIndex 3,
                        // which is land 4, the hint names land 3.
                        String unlockedFormat = String.format(StringResources_androidKt.stringResource(ResourceIds2.land_unlock_previous_unlocked, restarted, 0), Arrays.copyOf(new Object[]{Integer.valueOf(landIndex)}, 1));
                        Intrinsics.checkNotNullExpressionValue(unlockedFormat, "format(...)");
                        long unlockedSize = TextUnitKt.getSp(14);
                        // The unlocked hint uses its own colour, while the locked hint below uses
                        // the same colour as the condition text.
                        bridge.ComposeJ.text(unlockedFormat, null, ColorKt.Color(4283215696L), null, unlockedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, 24960, 0, 262122);
                        restarted.endReplaceGroup();
                    } else {
                        restarted.startReplaceGroup(824656677);
                        String lockedFormat = String.format(StringResources_androidKt.stringResource(ResourceIds2.land_unlock_previous_locked, restarted, 0), Arrays.copyOf(new Object[]{Integer.valueOf(landIndex)}, 1));
                        Intrinsics.checkNotNullExpressionValue(lockedFormat, "format(...)");
                        long lockedSize = TextUnitKt.getSp(14);
                        bridge.ComposeJ.text(lockedFormat, null, ColorKt.Color(4286141768L), null, lockedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, 24960, 0, 262122);
                        restarted.endReplaceGroup();
                    }
                    // This closes the hint row, which only exists inside this branch, so it stays
                    // balanced with its startReusableNode.
                    restarted.endNode();
                }
                restarted.endReplaceGroup();
                // These two endNode calls close the condition column and then the info Box, in
                // reverse order of opening.
                restarted.endNode();
                restarted.endNode();
                // A 24 dp gap separates the condition block from the action button area.
                SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, 24), restarted, 6);
                // The action button and the VIP hint share one replace group, so they appear and
                // disappear together without disturbing slots before the card closes.
                restarted.startReplaceGroup(1834008886);
                if (showActionButton) {
                    // The button has a fixed size of 200 dp by 48 dp.
                    Modifier buttonSizeModifier = bridge.ComposeJ.height(bridge.ComposeJ.width(modifierCompanion, 200), 48);
                    restarted.startReplaceGroup(1834015761);
                    Object rememberedButtonSource = restarted.rememberedValue();
                    if (rememberedButtonSource == composerCompanion.getEmpty()) {
                        rememberedButtonSource = InteractionSourceKt.MutableInteractionSource();
                        restarted.updateRememberedValue(rememberedButtonSource);
                    }
                    MutableInteractionSource buttonInteraction = (MutableInteractionSource) rememberedButtonSource;
                    restarted.endReplaceGroup();
                    restarted.startReplaceGroup(1834020314);
                    String code = actionCode;
                    // The remembered click lambda is rebuilt when the action code changes, or when
                    // the dirty mask marks onOpenVipClick or onAction as changed. This keeps the
                    // click from calling outdated callbacks.
                    boolean clickInvalid = restarted.changed(code) | (dirty & 57344) == 16384 | (dirty & 458752) == 131072;
                    Object rememberedButtonClick = restarted.rememberedValue();
                    if (clickInvalid || rememberedButtonClick == composerCompanion.getEmpty()) {
                        Function1 clickHandler = actionHandler;
                        // The action code is copied into a local, so the lambda sees the code from
                        // this composition.
                        rememberedButtonClick = (Function0) () -> handleAction(code, onOpenVipClick, clickHandler);
                        restarted.updateRememberedValue(rememberedButtonClick);
                    }
                    Function0 buttonClick = (Function0) rememberedButtonClick;
                    restarted.endReplaceGroup();
                    Modifier buttonModifier = bridge.ComposeJ.clickable(buttonSizeModifier, buttonInteraction, null, true, null, null, buttonClick);
                    MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
                    int buttonHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
                    CompositionLocalMap buttonLocals = restarted.getCurrentCompositionLocalMap();
                    Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(restarted, buttonModifier);
                    Function0 buttonFactory = uiNode.getConstructor();
                    if (restarted.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    restarted.startReusableNode();
                    if (restarted.getInserting()) {
                        restarted.createNode(buttonFactory);
                    } else {
                        restarted.useNode();
                    }
                    Composer buttonUpdater = restarted;
                    bridge.ComposeJ.set(buttonUpdater, buttonPolicy, uiNode.getSetMeasurePolicy());
                    bridge.ComposeJ.set(buttonUpdater, buttonLocals, uiNode.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(buttonUpdater, buttonHash, uiNode.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(buttonUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(buttonUpdater, buttonMaterialized, uiNode.getSetModifier());
                    Painter buttonBackground = PainterResources_androidKt.painterResource(DrawableIds.land_unlock_button_bg, restarted, 0);
                    ContentScale contentScale = ContentScale.Companion.getFillBounds();
                    // The background image is stretched to fill the whole button, ignoring its
                    // aspect ratio, and the label below is drawn over it centred.
                    ImageKt.Image(buttonBackground, null, SizeKt.fillMaxSize(modifierCompanion, 1.0f), null, contentScale, 0.0f, null, restarted, Painter.$stable | 25008, 104);
                    bridge.ComposeJ.text(actionText(code, restarted, 0), null, bridge.ComposeJ.colorWhite(), null, TextUnitKt.getSp(16), null, fontWeights.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, 1597824, 0, 262058);
                    restarted.endNode();
                    SpacerKt.Spacer(bridge.ComposeJ.height(modifierCompanion, spacing), restarted, 6);
                    // Only the VIP action adds a small explanatory hint under the button.
                    if (Intrinsics.areEqual(code, "VIP")) {
                        String vipHint = StringResources_androidKt.stringResource(ResourceIds2.land_unlock_vip_hint, restarted, 0);
                        long vipHintSize = TextUnitKt.getSp(12);
                        bridge.ComposeJ.text(vipHint, null, ColorKt.Color(4288585374L), null, vipHintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, 24960, 0, 262122);
                    }
                }
                restarted.endReplaceGroup();
                // These close the card column and then the root Box.
                restarted.endNode();
                restarted.endNode();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previous output is kept as is and the modifier is passed through
            // unchanged for the restart lambda.
            restarted.skipToGroupEnd();
            contentModifier = modifier;
        }
        // endRestartGroup returns null when nothing read here can trigger a recomposition;
        // otherwise the lambda is stored to rerun this call.
        ScopeUpdateScope scopeUpdateScope = restarted.endRestartGroup();
        if (scopeUpdateScope != null) {
            Function1 finalHandler = actionHandler;
            LandUnlockEvaluation finalEvaluation = currentEvaluation;
            Modifier finalModifier = contentModifier;
            // The restart passes the resolved handler, evaluation and modifier, together with the
            // original changed and defaults masks, so defaults resolve the same way on the rerun.
            scopeUpdateScope.updateScope((nextComposer, force) -> relaunchLandUnlockDialog(visible, landIndex, gridPosition, onDismiss, onOpenVipClick, finalHandler, isVip, landUnlockedMap, finalEvaluation, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Default body of onAction: the action code is discarded, so a non-VIP button does nothing
     * unless the caller provides a handler.
     */
    private static final Unit ignoreString(String code) {
        return Unit.INSTANCE;
    }

    /**
     * Routes a button press: "VIP" goes to onOpenVipClick without any argument, and every other
     * code, including unknown ones, goes to onAction with the code.
     */
    private static final Unit handleAction(String actionCode, Function0 onOpenVipClick, Function1 onAction) {
        if (Intrinsics.areEqual(actionCode, "VIP")) {
            onOpenVipClick.invoke();
        } else {
            onAction.invoke(actionCode);
        }
        return Unit.INSTANCE;
    }

    /**
     * The card's click handler intentionally does nothing; its only job is to take the tap.
     */
    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Bridges the restart scope's callback back into the composable.
     */
    private static final Unit relaunchLandUnlockDialog(boolean visible, int landIndex, ViewPosition gridPosition, Function0 onDismiss, Function0 onOpenVipClick, Function1 onAction, boolean isVip, Map landUnlockedMap, LandUnlockEvaluation evaluation, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // ORing in bit 0 sets the force bit, which makes the skip check in the composable fail, so
        // a restart always re-emits the body.
        LandUnlockDialog(visible, landIndex, gridPosition, onDismiss, onOpenVipClick, onAction, isVip, landUnlockedMap, evaluation, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Maps an action code to a button label from string resources; null and any code not listed
     * here get the default label.
     */
    private static final String actionText(String actionCode, Composer composer, int changed) {
        String label;
        // The outer replace group wraps whichever label branch runs, so switching codes only swaps
        // the inner group.
        composer.startReplaceGroup(-1591379069);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1591379069, changed, -1, "com.jalvivo.uniya.widget.compose.actionText (LandUnlockDialog.kt:289)");
        }
        if (actionCode != null) {
            // Each known code has its own group key. The default case and the null case share one
            // key, so moving between an unknown code and null is not seen as a structural change.
            switch (actionCode) {
                case "FOLLOW_FRIEND":
                    composer.startReplaceGroup(-1335358576);
                    label = StringResources_androidKt.stringResource(ResourceIds2.land_action_follow_friend, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case "INVITE":
                    composer.startReplaceGroup(-1335351312);
                    label = StringResources_androidKt.stringResource(ResourceIds2.land_action_invite, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case "VIP":
                    composer.startReplaceGroup(-1335344179);
                    label = StringResources_androidKt.stringResource(ResourceIds2.land_action_vip, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case "LOGIN":
                    composer.startReplaceGroup(-1335356145);
                    label = StringResources_androidKt.stringResource(ResourceIds2.land_action_login, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case "SIGN_IN":
                    composer.startReplaceGroup(-1335348816);
                    label = StringResources_androidKt.stringResource(ResourceIds2.land_action_sign_in, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case "SKILL":
                    composer.startReplaceGroup(-1335353745);
                    label = StringResources_androidKt.stringResource(ResourceIds2.land_action_skill, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case "PET":
                    composer.startReplaceGroup(-1335346451);
                    label = StringResources_androidKt.stringResource(ResourceIds2.land_action_pet, composer, 0);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(-1335341935);
                    label = StringResources_androidKt.stringResource(ResourceIds2.land_action_default, composer, 0);
                    composer.endReplaceGroup();
                    break;
            }
        } else {
            composer.startReplaceGroup(-1335341935);
            label = StringResources_androidKt.stringResource(ResourceIds2.land_action_default, composer, 0);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return label;
    }

    /**
     * Resolves the condition line in three tiers. A formatted text with the target value comes
     * first. Then a plain text by condition code. Last, the fallback resource id from the gates
     * table, where an id of 0 or less gives an empty string.
     */
    private static final String conditionText(String conditionCode, int targetValue, int landNumber, int fallbackRes, Composer composer, int changed) {
        String text;
        composer.startReplaceGroup(-1477055165);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1477055165, changed, -1, "com.jalvivo.uniya.widget.compose.conditionText (LandUnlockDialog.kt:268)");
        }
        // Only six codes have a formatted variant, and "vip_land9" always ends up in the plain
        // tier.
        Integer numConditionTextId = conditionTextId(conditionCode);
        composer.startReplaceGroup(-1718554818);
        // The formatted text needs both a known code and a positive target: "login_days" with
        // target 7 uses the format resource with 7, while "login_days" with target 0 falls through
        // to the plain login-days text.
        if (numConditionTextId != null && targetValue > 0) {
            text = StringResources_androidKt.stringResource(numConditionTextId, new Object[]{Integer.valueOf(targetValue)}, composer, 0);
            // On this early return the inner group is closed first and then the outer group,
            // matching the order they were opened.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return text;
        }
        composer.endReplaceGroup();
        // This stays empty unless a branch below loads a resource, which is how an unknown code
        // without a usable fallback id yields an empty label.
        String plainText = "";
        if (conditionCode != null) {
            switch (conditionCode) {
                case "any_skill_level":
                    composer.startReplaceGroup(-1718544197);
                    // Land 6 gets the advanced skill text, which matches the advanced entry the
                    // gates table has for that land.
                    plainText = StringResources_androidKt.stringResource(landNumber == 6 ? ResourceIds2.land_condition_skill_level_advanced : ResourceIds2.land_condition_skill_level, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case "login_days":
                    composer.startReplaceGroup(-1718546408);
                    plainText = StringResources_androidKt.stringResource(ResourceIds2.land_condition_login_days, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case "invite_count":
                    composer.startReplaceGroup(-1718540072);
                    plainText = StringResources_androidKt.stringResource(ResourceIds2.land_condition_invite_count, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case "sign_in_days":
                    composer.startReplaceGroup(-1718535944);
                    plainText = StringResources_androidKt.stringResource(ResourceIds2.land_condition_sign_in_days, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case "any_pet_level":
                    composer.startReplaceGroup(-1718537992);
                    plainText = StringResources_androidKt.stringResource(ResourceIds2.land_condition_pet_level, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case "friend_count":
                    composer.startReplaceGroup(-1718548392);
                    plainText = StringResources_androidKt.stringResource(ResourceIds2.land_condition_friend_count, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case "vip_land9":
                    composer.startReplaceGroup(-1718533992);
                    plainText = StringResources_androidKt.stringResource(ResourceIds2.land_condition_vip, composer, 0);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(-1734891731);
                    if (fallbackRes > 0) {
                        // Bits from the caller's changed mask are shifted into the position the
                        // string resource call expects; this file always passes 0, so the result
                        // is 0 here.
                        int fallbackFlags = (changed >> 9) & 14;
                        plainText = StringResources_androidKt.stringResource(fallbackRes, composer, fallbackFlags);
                    }
                    composer.endReplaceGroup();
                    break;
            }
            text = plainText;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return text;
        }
        // A null condition code skips the switch and goes straight to the fallback id, under the
        // same group key the unknown-code branch uses.
        composer.startReplaceGroup(-1734891731);
        if (fallbackRes > 0) {
            plainText = StringResources_androidKt.stringResource(fallbackRes, composer, (changed >> 9) & 14);
        }
        composer.endReplaceGroup();
        text = plainText;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return text;
    }

    /**
     * Returns the format resource for a condition code that embeds a target value, or null for
     * null, "vip_land9" and any unknown code. conditionText relies on that null to fall back to
     * plain text.
     */
    public static final Integer conditionTextId(String conditionCode) {
        if (conditionCode != null) {
            switch (conditionCode) {
                case "any_skill_level":
                    return ResourceIds2.land_condition_skill_level_format;
                case "login_days":
                    return ResourceIds2.land_condition_login_days_format;
                case "invite_count":
                    return ResourceIds2.land_condition_invite_count_format;
                case "sign_in_days":
                    return ResourceIds2.land_condition_sign_in_days_format;
                case "any_pet_level":
                    return ResourceIds2.land_condition_pet_level_format;
                case "friend_count":
                    return ResourceIds2.land_condition_friend_count_format;
            }
        }
        return null;
    }
}
