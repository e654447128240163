/*
 * Renders a popup listing red packets, one card per item, each showing an avatar, a name, a
 * description and a button for stealing or a protected marker; tapping the button hands that
 * card's item to onStealClick. stealRedPacketDialog places the popup from btnPosition, sizes it
 * from screenWidth with dialogMargin as a floor, and fills a scrollable column by calling
 * redPacketItemCard for each list entry. Both composables follow the same restart-group pattern:
 * they pack per-argument change flags into dirty, skip when nothing changed, and otherwise open
 * nested layout nodes that must be closed in reverse order. Both then register a lambda that
 * re-invokes them through a private restart helper with the original arguments.
 */
package app.redpacket;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.PopupProperties;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import world.ViewPosition;

/**
 * Holds only static composables and the width constant; being abstract, it cannot be instantiated
 * directly and carries no instance state.
 */
public abstract class StealRedPacketDialogKt {
    /**
     * Floor for the popup width: the computed width goes through Math.max with this value, so if
     * the space right of the button converts to 150 the popup is still 200 wide, in the unit
     * pxToDp returns.
     */
    private static final float dialogMargin = 200;

    /**
     * Draws one red packet card. The button content depends on redPacket.getState(), and tapping
     * the button calls onStealClick with this item. The modifier parameter is optional through bit
     * 2 of defaults.
     */
    public static final void redPacketItemCard(final RedPacketItem redPacket, final Function1 onStealClick, Modifier modifier, Composer composer, final int changed, final int defaults) {
        // Starts from the caller's flags; the checks below OR each parameter's three-bit state
        // into it, and it drives both the skip test and the remembered click lambda.
        int dirty = changed;
        Modifier modifier2;
        // Both arguments are checked before the restart group opens, so a null fails without
        // leaving a half-open group in the composer.
        Intrinsics.checkNotNullParameter(redPacket, "redPacket");
        Intrinsics.checkNotNullParameter(onStealClick, "onStealClick");
        // The restart group opened here is closed by endRestartGroup at the end on both the render
        // and the skip path, so every early exit must still reach that call.
        Composer composerStartRestartGroup = composer.startRestartGroup(1771529329);
        // Each parameter owns three bits of dirty, shifted left by three per parameter: redPacket
        // uses 2/4/6. A set bit in defaults marks the argument as defaulted and writes 6 into its
        // slot. Otherwise, if the caller left the slot at zero, the composer is asked, and the slot
        // gets 4 for changed or 2 for unchanged.
        int defaultRedPacket = defaults & 1;
        if (defaultRedPacket != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(redPacket) ? 4 : 2) | changed;
        }
        // Second slot, bits 16/32/48. changedInstance compares the lambda by identity, so a caller
        // passing a freshly created lambda on each recomposition marks this slot changed (32)
        // every time.
        int defaultOnStealClick = defaults & 2;
        if (defaultOnStealClick != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onStealClick) ? 32 : 16;
        }
        // Third slot, bits 128/256/384. Before the skip test, modifier2 holds the caller's value
        // in all three branches.
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.changed(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 147 selects bit 0 plus the low bit of each slot; 146 means bit 0 is clear and each slot
        // is 2 (unchanged) or 6 (static/defaulted). Example: dirty 2|16|128 = 146 allows a skip if
        // the composer is skipping, while a changed item gives 4|16|128 = 148, and 148 & 147 =
        // 144, so the body runs.
        if ((dirty & 147) != 146 || !composerStartRestartGroup.getSkipping()) {
            if (defaultModifier != 0) {
                // The default is substituted only after the skip test. The restart lambda is handed
                // defaults unchanged, so a defaulted modifier is replaced with Modifier.Companion
                // again on every run.
                modifier2 = Modifier.Companion;
            }
            // The trace begun here is ended only inside this branch, before control leaves it; the
            // skip path opens no trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1771529329, dirty, -1, "com.example.messenger.widget.compose.RedPacketItemCard (StealRedPacketDialog.kt:149)");
            }
            // Outer Box, fixed at 60 high, centres its children. The caller's modifier comes
            // first, so the caller's sizing is applied before this height.
            Modifier modifierHeight = bridge.ComposeJ.height(modifier2, 60);
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getCenter(), false);
            // The composite key hash identifies this node's position in the composition and is set
            // on the node below together with the measure policy, locals and modifier.
            int iHashCodeCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap applier = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierHeight);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeNodeCompanion.getConstructor();
            // Each node block first checks that an applier exists; invalidApplier reports the
            // error rather than letting createNode run without one.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A node is created only while inserting, that is on first composition of this
            // position; on later runs the existing node is reused and only the properties set next
            // are updated. Each startReusableNode must be matched by one endNode.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            bridge.ComposeJ.set(composerStartRestartGroup, measurePolicyBoxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composerStartRestartGroup, applier, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composerStartRestartGroup, iHashCodeCurrentCompositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composerStartRestartGroup, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composerStartRestartGroup, modifierMaterializeModifier, composeNodeCompanion.getSetModifier());
            // Scope of this outer box. It is used again much later in the PROTECTED branch to
            // align the badge, where the enclosing layout is the inner stacking box.
            BoxScopeInstance boxColumns = BoxScopeInstance.INSTANCE;
            // The card background is the first child of the Box, so it is drawn beneath the padded
            // content box that follows.
            final Painter iconPainterPainterResource = PainterResources_androidKt.painterResource(DrawableRes.red_packet_item_bg, composerStartRestartGroup, 0);
            Modifier.Companion companion2 = Modifier.Companion;
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(companion2, 1.0f);
            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
            ContentScale crop = contentScaleCompanion.getCrop();
            int painterFlags = Painter.$stable;
            // Fills the card width and crops to the 60-high box, so the drawable's own aspect
            // ratio does not change the card height.
            ImageKt.Image(iconPainterPainterResource, null, modifierFillMaxWidth, null, crop, 0.0f, null, composerStartRestartGroup, painterFlags | 25008, 104);
            Modifier modifierFillMaxWidth2 = SizeKt.fillMaxWidth(companion2, 1.0f);
            float f = 8;
            float horizontalPadding = (float) (f);
            float f1 = 4;
            // The content box is inset 8 and 4 from the card edges; f and f1 are reused below for
            // the spacer width and the avatar corner radius.
            Modifier modifierPaddingHv = bridge.ComposeJ.padding(modifierFillMaxWidth2, horizontalPadding, (float) (f1));
            MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(companion.getCenter(), false);
            int iHashCodeCurrentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap applier2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPaddingHv);
            Function0 constructor2 = composeNodeCompanion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            bridge.ComposeJ.set(composerStartRestartGroup, measurePolicyBoxMeasurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composerStartRestartGroup, applier2, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composerStartRestartGroup, iHashCodeCurrentCompositeKeyHash2, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composerStartRestartGroup, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composerStartRestartGroup, modifierMaterializeModifier2, composeNodeCompanion.getSetModifier());
            Modifier modifierFillMaxWidth3 = SizeKt.fillMaxWidth(companion2, 1.0f);
            Alignment.Vertical centerVertically = companion.getCenterVertically();
            Arrangement arrangementSpec = Arrangement.INSTANCE;
            // Full-width row, vertically centred: its children are the identity group on the left
            // and the 44-size button column on the right.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangementSpec.getStart(), centerVertically, composerStartRestartGroup, 54);
            int iHashCodeCurrentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap applier3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierFillMaxWidth3);
            Function0 constructor3 = composeNodeCompanion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor3);
            } else {
                composerStartRestartGroup.useNode();
            }
            bridge.ComposeJ.set(composerStartRestartGroup, measurePolicyRowMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composerStartRestartGroup, applier3, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composerStartRestartGroup, iHashCodeCurrentCompositeKeyHash3, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composerStartRestartGroup, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composerStartRestartGroup, modifierMaterializeModifier3, composeNodeCompanion.getSetModifier());
            RowScopeInstance columnScopeHelper = RowScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically2 = companion.getCenterVertically();
            // Inner row with no size modifier, so it wraps its content: avatar, spacer and the
            // name/description column.
            MeasurePolicy measurePolicyRowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangementSpec.getEnd(), centerVertically2, composerStartRestartGroup, 54);
            int iHashCodeCurrentCompositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap applier4 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier4 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion2);
            Function0 constructor4 = composeNodeCompanion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor4);
            } else {
                composerStartRestartGroup.useNode();
            }
            bridge.ComposeJ.set(composerStartRestartGroup, measurePolicyRowMeasurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composerStartRestartGroup, applier4, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composerStartRestartGroup, iHashCodeCurrentCompositeKeyHash4, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composerStartRestartGroup, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composerStartRestartGroup, modifierMaterializeModifier4, composeNodeCompanion.getSetModifier());
            // The avatar request uses the Android Context from LocalContext and the item's avatar
            // as data, with crossfade on; the image loads asynchronously and may arrive after this
            // composition.
            ImageRequest imageRequest = ImageRequestsKt.crossfade(new ImageRequest.Builder((Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(redPacket.getAvatar()), true).build();
            // Loading placeholder and error image use the same drawable, so a failed load looks
            // the same as one still in progress.
            Painter placeholderPainter = PainterResources_androidKt.painterResource(DrawableRes.avatar_placeholder, composerStartRestartGroup, 0);
            Painter errorPainter = PainterResources_androidKt.painterResource(DrawableRes.avatar_placeholder, composerStartRestartGroup, 0);
            // The avatar is 40 square, clipped with rounded corners of radius f1 (4) and scaled
            // with Fit.
            bridge.ComposeJ.asyncImage(imageRequest, null, ClipKt.clip(bridge.ComposeJ.size(companion2, 40), bridge.ComposeJ.roundedCorners(f1)), placeholderPainter, errorPainter, null, null, null, null, null, contentScaleCompanion.getFit(), 0.0f, null, 0, false, composerStartRestartGroup, painterFlags << 9 | 48 | painterFlags << 12, 6, 31712);
            // 8-wide gap between avatar and text column, reusing f.
            SpacerKt.Spacer(bridge.ComposeJ.width(companion2, (float) (f)), composerStartRestartGroup, 6);
            // Column stacking the name above the description, top and start aligned.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangementSpec.getTop(), companion.getStart(), composerStartRestartGroup, 0);
            int iHashCodeCurrentCompositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap applier5 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier5 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion2);
            Function0 constructor5 = composeNodeCompanion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor5);
            } else {
                composerStartRestartGroup.useNode();
            }
            bridge.ComposeJ.set(composerStartRestartGroup, measurePolicyColumnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composerStartRestartGroup, applier5, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composerStartRestartGroup, iHashCodeCurrentCompositeKeyHash5, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composerStartRestartGroup, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composerStartRestartGroup, modifierMaterializeModifier5, composeNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The user name is drawn at 14sp with medium weight.
            bridge.ComposeJ.colorfulNameText(redPacket.getUserName(), null, ColorKt.Color(4287317267L), TextUnitKt.getSp(14), null, FontWeight.Companion.getMedium(), 0, 0, null, null, null, composerStartRestartGroup, 200064, 0, 2000);
            // stringResource is only called when the description is blank; wrapping it in a
            // replace group keeps the composer's slot layout consistent between runs that do and
            // do not read it.
            composerStartRestartGroup.startReplaceGroup(-747656321);
            String description = redPacket.getDetail();
            // A blank description falls back to the default text
            String descriptionText = StringsKt.isBlank(description) ? StringResources_androidKt.stringResource(ResourceIds2.red_packet_default_desc, composerStartRestartGroup, 0) : description;
            composerStartRestartGroup.endReplaceGroup();
            // The description is drawn at 12sp in a colour distinct from the name.
            long descriptionSize = TextUnitKt.getSp(12);
            bridge.ComposeJ.text(descriptionText, null, ColorKt.Color(4288696877L), null, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 24960, 0, 262122);
            // These two endNode calls close the text column and the inner row; the full-width row
            // stays open for the button.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            Alignment.Horizontal centerHorizontally = companion.getCenterHorizontally();
            Arrangement.Vertical arrangementCenter = arrangementSpec.getCenter();
            // Button area is a fixed 44-square column whose content is centred on both axes.
            Modifier modifierSize = bridge.ComposeJ.size(companion2, 44);
            // The interaction source is created once for this card position and reused on later
            // recompositions, so press state is not lost when the card redraws.
            composerStartRestartGroup.startReplaceGroup(-1992504276);
            Object rememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                composerStartRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.startReplaceGroup(-1992500224);
            // Non-zero when the redPacket slot is 4 or the onStealClick slot is 32, i.e. one of
            // them changed. Example: dirty & 14 = 4 rebuilds the lambda; slot values 2 or 6 keep
            // the cached one.
            int changedCallback = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
            Object rememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (changedCallback != 0 || rememberedValue2 == composerCompanion.getEmpty()) {
                // The lambda captures both current arguments, which is why it must be rebuilt when
                // either changes; otherwise a tap would report a stale item or call a stale
                // callback.
                rememberedValue2 = (Function0) () -> onCardClick(onStealClick, redPacket);
                composerStartRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // Cast back from the slot table's Object; the remembered value at this position is
            // always a Function0 because only this group writes it.
            Function0 onClick = (Function0) rememberedValue2;
            composerStartRestartGroup.endReplaceGroup();
            // Only the 44-square button area reacts to taps, not the whole card; it is enabled and
            // uses the remembered interaction source.
            Modifier modifierClickable = bridge.ComposeJ.clickable(modifierSize, interactionSource, null, true, null, null, onClick);
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangementCenter, centerHorizontally, composerStartRestartGroup, 54);
            int iHashCodeCurrentCompositeKeyHash6 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap applier6 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier6 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierClickable);
            Function0 constructor6 = composeNodeCompanion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor6);
            } else {
                composerStartRestartGroup.useNode();
            }
            bridge.ComposeJ.set(composerStartRestartGroup, measurePolicyColumnMeasurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set(composerStartRestartGroup, applier6, composeNodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set(composerStartRestartGroup, iHashCodeCurrentCompositeKeyHash6, composeNodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init(composerStartRestartGroup, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set(composerStartRestartGroup, modifierMaterializeModifier6, composeNodeCompanion.getSetModifier());
            // The status picks the button content; each case sits in its own replace group, so
            // switching status replaces the content rather than reusing the other case's slots.
            RedPacketStatus state = redPacket.getStatus();
            switch (state) {
                // Stealable: a 24x32 icon over a 10sp label.
                case STEALABLE: {
                    composerStartRestartGroup.startReplaceGroup(1818556013);
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.ic_steal, composerStartRestartGroup, 0), "", bridge.ComposeJ.height(bridge.ComposeJ.width(companion2, 24), 32), null, contentScaleCompanion.getCrop(), 0.0f, null, composerStartRestartGroup, painterFlags | 25008, 104);
                    String stealText = StringResources_androidKt.stringResource(ResourceIds2.red_packet_steal, composerStartRestartGroup, 0);
                    long stealTextSize = TextUnitKt.getSp(10);
                    bridge.ComposeJ.text(stealText, null, ColorKt.Color(4287317267L), null, stealTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 24960, 0, 262122);
                    composerStartRestartGroup.endReplaceGroup();
                    break;
                }
                // Protected: a nested column holding a box that stacks an icon and a badge,
                // followed by a label.
                case PROTECTED: {
                    composerStartRestartGroup.startReplaceGroup(1819288388);
                    Alignment.Horizontal centerHorizontally2 = companion.getCenterHorizontally();
                    MeasurePolicy measurePolicyColumnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(arrangementSpec.getTop(), centerHorizontally2, composerStartRestartGroup, 48);
                    int iHashCodeCurrentCompositeKeyHash7 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                    CompositionLocalMap applier7 = composerStartRestartGroup.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier7 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion2);
                    Function0 constructor7 = composeNodeCompanion.getConstructor();
                    if (composerStartRestartGroup.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composerStartRestartGroup.startReusableNode();
                    if (composerStartRestartGroup.getInserting()) {
                        composerStartRestartGroup.createNode(constructor7);
                    } else {
                        composerStartRestartGroup.useNode();
                    }
                    bridge.ComposeJ.set(composerStartRestartGroup, measurePolicyColumnMeasurePolicy3, composeNodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composerStartRestartGroup, applier7, composeNodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composerStartRestartGroup, iHashCodeCurrentCompositeKeyHash7, composeNodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composerStartRestartGroup, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composerStartRestartGroup, modifierMaterializeModifier7, composeNodeCompanion.getSetModifier());
                    // This box overlays the shield icon and its badge; the badge is drawn second,
                    // so it sits on top.
                    MeasurePolicy measurePolicyBoxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(companion.getCenter(), false);
                    int iHashCodeCurrentCompositeKeyHash8 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                    CompositionLocalMap applier8 = composerStartRestartGroup.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier8 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion2);
                    Function0 constructor8 = composeNodeCompanion.getConstructor();
                    if (composerStartRestartGroup.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composerStartRestartGroup.startReusableNode();
                    if (composerStartRestartGroup.getInserting()) {
                        composerStartRestartGroup.createNode(constructor8);
                    } else {
                        composerStartRestartGroup.useNode();
                    }
                    bridge.ComposeJ.set(composerStartRestartGroup, measurePolicyBoxMeasurePolicy3, composeNodeCompanion.getSetMeasurePolicy());
                    bridge.ComposeJ.set(composerStartRestartGroup, applier8, composeNodeCompanion.getSetResolvedCompositionLocals());
                    bridge.ComposeJ.set(composerStartRestartGroup, iHashCodeCurrentCompositeKeyHash8, composeNodeCompanion.getSetCompositeKeyHash());
                    bridge.ComposeJ.init(composerStartRestartGroup, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    bridge.ComposeJ.set(composerStartRestartGroup, modifierMaterializeModifier8, composeNodeCompanion.getSetModifier());
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.ic_protected, composerStartRestartGroup, 0), "", bridge.ComposeJ.height(bridge.ComposeJ.width(companion2, 24), 32), null, contentScaleCompanion.getCrop(), 0.0f, null, composerStartRestartGroup, painterFlags | 25008, 104);
                    Painter badgePainter = PainterResources_androidKt.painterResource(DrawableRes.ic_protected_badge, composerStartRestartGroup, 0);
                    // The 16-square badge is aligned to the top-end corner, then offset 2 on both
                    // axes from that corner.
                    Modifier modifierBadge = boxColumns.align(bridge.ComposeJ.size(companion2, 16), companion.getTopEnd());
                    float badgeOffset = 2;
                    ImageKt.Image(badgePainter, "", bridge.ComposeJ.offset(modifierBadge, (float) (badgeOffset), (float) (badgeOffset)), null, null, 0.0f, null, composerStartRestartGroup, painterFlags | 48, 120);
                    // Closes the stacking box; the label below becomes the next child of the
                    // protected column, which is closed after it.
                    composerStartRestartGroup.endNode();
                    String protectedText = StringResources_androidKt.stringResource(ResourceIds2.red_packet_protected, composerStartRestartGroup, 0);
                    long protectedTextSize = TextUnitKt.getSp(10);
                    bridge.ComposeJ.text(protectedText, null, ColorKt.Color(4287317267L), null, protectedTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 24960, 0, 262122);
                    composerStartRestartGroup.endNode();
                    composerStartRestartGroup.endReplaceGroup();
                    break;
                }
                // Reached for any other status constant: it opens and closes an empty group, then
                // throws, so a status with no case aborts composition instead of rendering an
                // empty button.
                default:
                    composerStartRestartGroup.startReplaceGroup(-79885109);
                    composerStartRestartGroup.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // Closes, in order, the button column, the full-width row, the padded content box and
            // the outer 60-high box, matching the four still-open nodes.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Unchanged inputs while skipping: the previous output is kept and no nodes are
            // touched.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the lambda stored here
        // is what the runtime calls to redraw only this card.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The copy is needed for capture by the anonymous class; it holds the modifier as
            // resolved above, and the restart re-applies defaults anyway.
            final Modifier modifier6 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return restartRedPacketItemCard(redPacket, onStealClick, modifier6, changed, defaults, (Composer) obj);
                }
            });
        }
    }

    /**
     * Adapts the one-argument callback to the no-argument click handler, passing the card's own
     * item.
     */
    private static final Unit onCardClick(Function1 onStealClick, RedPacketItem redPacket) {
        onStealClick.invoke(redPacket);
        return Unit.INSTANCE;
    }

    /**
     * Re-runs the card with the same arguments and defaults. The flags are recomputed from
     * changed | 1, which sets bit 0.
     */
    private static final Unit restartRedPacketItemCard(RedPacketItem redPacket, Function1 onStealClick, Modifier modifier, int changed, int defaults, Composer composer) {
        redPacketItemCard(redPacket, onStealClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows the red packet list in a popup next to btnPosition while show is true. onDismiss is
     * handed to the popup for its dismissal. alignment defaults to center through bit 7 of
     * defaults.
     */
    public static final void stealRedPacketDialog(final boolean show, final List redPacketList, final Function0 onDismiss, final Function1 onStealClick, final ViewPosition btnPosition, final int screenWidth, final int stealCount, Alignment alignment, Composer composer, final int changed, final int defaults) {
        // Eight slots, each three bits wide: show starts at bit 1, and each later parameter moves
        // up by three. Example: screenWidth is the sixth, so its "unchanged" value is 2 << 15 =
        // 65536.
        int dirty = changed;
        Alignment alignment2;
        Intrinsics.checkNotNullParameter(redPacketList, "redPacketList");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onStealClick, "onStealClick");
        Intrinsics.checkNotNullParameter(btnPosition, "btnPosition");
        // Opened here and closed by endRestartGroup on both paths, like the card's group.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1224446879);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(show) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // changedInstance compares by identity: a new List with the same items counts as
            // changed, while the same list mutated in place counts as unchanged.
            dirty |= composerStartRestartGroup.changedInstance(redPacketList) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onStealClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // btnPosition uses changed(), so whether a new position object counts as changed
            // depends on its equals.
            dirty |= composerStartRestartGroup.changed(btnPosition) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(screenWidth) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changed(stealCount) ? 1048576 : 524288;
        }
        int defaultAlignment = defaults & 128;
        if (defaultAlignment != 0) {
            dirty |= 12582912;
            alignment2 = alignment;
        } else if ((12582912 & changed) == 0) {
            alignment2 = alignment;
            dirty |= composerStartRestartGroup.changed(alignment) ? 8388608 : 4194304;
        } else {
            alignment2 = alignment;
        }
        // 4793491 is bit 0 plus the low bit of each of the eight slots
        // (2+16+128+1024+8192+65536+524288+4194304 = 4793490, plus 1). Skipping needs every slot
        // at 2 or 6 with bit 0 clear.
        if ((dirty & 4793491) != 4793490 || !composerStartRestartGroup.getSkipping()) {
            if (defaultAlignment != 0) {
                // A defaulted alignment becomes center on every run, because defaults still carries
                // the default bit.
                alignment2 = Alignment.Companion.getCenter();
            }
            // Trace paired with traceEventEnd inside this branch, after the show check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1224446879, dirty, -1, "com.example.messenger.widget.compose.StealRedPacketDialog (StealRedPacketDialog.kt:61)");
            }
            // With show false, nothing is emitted in this group, so a popup from an earlier run is
            // dropped on this recomposition.
            if (show) {
                // Density is read from the composition so the pixel gap can be converted to a dp
                // width below.
                Density density = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
                // The popup opens to the right of the button, at its top edge
                long offset = (long) (btnPosition.getX() + btnPosition.getWidth()) << 32 | btnPosition.getY() & 0xffffffffL;
                // offset >> 32 recovers x + width (150 in the example), so the width is the space
                // from the button's right edge to the screen edge less 16 pixels, converted to dp.
                // With screenWidth 1080 that is 914 pixels; when the button is near the right edge
                // the result is small or negative, and dialogMargin takes over.
                final float dialogWidth = Math.max(bridge.ComposeJ.pxToDp(density, screenWidth - ((int) (offset >> 32)) - 16), StealRedPacketDialogKt.dialogMargin);
                // Popup flags: dirty >> 21 & 14 moves alignment's slot down into the first slot.
                // dirty & 896 passes onDismiss's slot through in place, since onDismiss is the
                // third argument here as well. 27648 is 3072 + 24576, which marks the properties
                // and the content lambda with 6. The PopupProperties mask 30 marks its 2nd to 5th
                // arguments as defaulted, so only the leading true is taken as given.
                bridge.ComposeJ.popup(alignment2, offset, onDismiss,
                        new PopupProperties(true, true, true, true),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(194414857, true, new Function2() {
                    // Popup content, run in its own restart scope; it reads the outer arguments
                    // through captured finals.
                    public final void invoke(Composer composer2, int contentChanged) {
                        // Bits 0-1 equal to 2 means no forced run and no change; with the composer
                        // skipping, the previous content is kept.
                        if ((contentChanged & 3) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(194414857, contentChanged, -1, "com.example.messenger.widget.compose.StealRedPacketDialog.<anonymous> (StealRedPacketDialog.kt:80)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // Width is fixed to dialogWidth; height wraps the content, centred
                        // vertically, with unbounded set to false.
                        Modifier modifierWrapContentHeight = SizeKt.wrapContentHeight(bridge.ComposeJ.width(companion, dialogWidth), Alignment.Companion.getCenterVertically(), false);
                        int count = stealCount;
                        Iterable iterable = redPacketList;
                        Function1 onItemStealClick = onStealClick;
                        Alignment.Companion alignmentCompanion = Alignment.Companion;
                        // Outer box: its size comes from the content column, and the background
                        // layers are sized to match it.
                        MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                        int iHashCodeCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap applier = composer2.getCurrentCompositionLocalMap();
                        Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer2, modifierWrapContentHeight);
                        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
                        Function0 constructor = composeNodeCompanion.getConstructor();
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        bridge.ComposeJ.set(composer2, measurePolicyBoxMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer2, applier, composeNodeCompanion.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer2, iHashCodeCurrentCompositeKeyHash, composeNodeCompanion.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer2, modifierMaterializeModifier, composeNodeCompanion.getSetModifier());
                        BoxScopeInstance boxColumns = BoxScopeInstance.INSTANCE;
                        // matchParentSize lets this background box take the outer box's final size
                        // without influencing it, so the list column alone decides the popup's
                        // height.
                        Modifier modifierMatchParentSize = boxColumns.matchParentSize(companion);
                        MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                        int iHashCodeCurrentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap applier2 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composer2, modifierMatchParentSize);
                        Function0 constructor2 = composeNodeCompanion.getConstructor();
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        bridge.ComposeJ.set(composer2, measurePolicyBoxMeasurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer2, applier2, composeNodeCompanion.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer2, iHashCodeCurrentCompositeKeyHash2, composeNodeCompanion.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer2, modifierMaterializeModifier2, composeNodeCompanion.getSetModifier());
                        // Full-size background image, cropped to the popup bounds.
                        Painter backgroundPainter = PainterResources_androidKt.painterResource(DrawableRes.steal_dialog_bg, composer2, 0);
                        Modifier modifierMatchParentSize2 = boxColumns.matchParentSize(companion);
                        ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
                        ContentScale crop = contentScaleCompanion.getCrop();
                        int painterFlags = Painter.$stable;
                        ImageKt.Image(backgroundPainter, null, modifierMatchParentSize2, null, crop, 0.0f, null, composer2, painterFlags | 24624, 104);
                        Modifier modifierMatchParentSize3 = boxColumns.matchParentSize(companion);
                        float f = 6;
                        float startPadding = (float) (f);
                        float endPadding = (float) (f);
                        float f1 = 4;
                        // Inner panel inset 6, 4 and 6, with 26 as the fourth value, so the inner
                        // background leaves a wider band on one side than on the others.
                        Modifier modifierPadding = bridge.ComposeJ.padding(modifierMatchParentSize3, startPadding, (float) (f1), endPadding, 26);
                        MeasurePolicy measurePolicyBoxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
                        int iHashCodeCurrentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap applier3 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(composer2, modifierPadding);
                        Function0 constructor3 = composeNodeCompanion.getConstructor();
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor3);
                        } else {
                            composer2.useNode();
                        }
                        bridge.ComposeJ.set(composer2, measurePolicyBoxMeasurePolicy3, composeNodeCompanion.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer2, applier3, composeNodeCompanion.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer2, iHashCodeCurrentCompositeKeyHash3, composeNodeCompanion.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer2, modifierMaterializeModifier3, composeNodeCompanion.getSetModifier());
                        // Inner background drawable, cropped to the padded box.
                        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.steal_dialog_content_bg, composer2, 0), null, boxColumns.matchParentSize(companion), null, contentScaleCompanion.getCrop(), 0.0f, null, composer2, painterFlags | 24624, 104);
                        // Closes both background boxes before the column opens, so the column is a
                        // sibling drawn above them.
                        composer2.endNode();
                        composer2.endNode();
                        Modifier modifierFillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                        float contentStartPadding = 14;
                        float f2 = 8;
                        float contentEndPadding = (float) (f2);
                        // Content inset 14 on the start side and 8 elsewhere.
                        Modifier modifierPadding2 = bridge.ComposeJ.padding(modifierFillWidth, contentStartPadding, (float) (f2), contentEndPadding, (float) (f2));
                        Arrangement arrangementSpec = Arrangement.INSTANCE;
                        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangementSpec.getTop(), alignmentCompanion.getStart(), composer2, 54);
                        int iHashCodeCurrentCompositeKeyHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap applier4 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifierMaterializeModifier4 = ComposedModifierKt.materializeModifier(composer2, modifierPadding2);
                        Function0 constructor4 = composeNodeCompanion.getConstructor();
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor4);
                        } else {
                            composer2.useNode();
                        }
                        bridge.ComposeJ.set(composer2, measurePolicyColumnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer2, applier4, composeNodeCompanion.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer2, iHashCodeCurrentCompositeKeyHash4, composeNodeCompanion.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer2, modifierMaterializeModifier4, composeNodeCompanion.getSetModifier());
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        // List area is between 180 and 280 high and scrolls vertically. Example
                        // with 60-high cards: 2 cards (120) still occupy 180, and 5 cards (300)
                        // exceed 280 and scroll. The scroll state starts at 0 and is remembered,
                        // so the position survives recomposition.
                        Modifier modifierScroll = ScrollKt.verticalScroll(bridge.ComposeJ.heightIn(SizeKt.fillMaxWidth(companion, 1.0f), 180, 280),
                                ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
                        // spacedBy(0) stacks the cards with no gap between them.
                        MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(bridge.ComposeJ.spacedBy(0), alignmentCompanion.getStart(), composer2, 6);
                        int iHashCodeCurrentCompositeKeyHash5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                        CompositionLocalMap applier5 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifierMaterializeModifier5 = ComposedModifierKt.materializeModifier(composer2, modifierScroll);
                        Function0 constructor5 = composeNodeCompanion.getConstructor();
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor5);
                        } else {
                            composer2.useNode();
                        }
                        bridge.ComposeJ.set(composer2, measurePolicyColumnMeasurePolicy2, composeNodeCompanion.getSetMeasurePolicy());
                        bridge.ComposeJ.set(composer2, applier5, composeNodeCompanion.getSetResolvedCompositionLocals());
                        bridge.ComposeJ.set(composer2, iHashCodeCurrentCompositeKeyHash5, composeNodeCompanion.getSetCompositeKeyHash());
                        bridge.ComposeJ.init(composer2, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        bridge.ComposeJ.set(composer2, modifierMaterializeModifier5, composeNodeCompanion.getSetModifier());
                        // The loop emits a variable number of cards, so it is wrapped in one
                        // replace group. The cards are not keyed, so they are matched to earlier
                        // ones by position.
                        composer2.startReplaceGroup(1217067639);
                        for (RedPacketItem item : (Iterable<RedPacketItem>) iterable) {
                            // 384 puts the modifier slot at 6, so the card treats the freshly
                            // built modifier as static; the item and callback slots are 0, so the
                            // card compares them itself.
                            StealRedPacketDialogKt.redPacketItemCard(item, onItemStealClick, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer2, 384, 0);
                        }
                        composer2.endReplaceGroup();
                        // Closes the scrolling list column; the hint below becomes the next child
                        // of the content column.
                        composer2.endNode();
                        // stealCount is passed as the format argument of the hint string.
                        String countText = StringResources_androidKt.stringResource(ResourceIds2.steal_count_hint, new Object[]{count}, composer2, 0);
                        long countTextSize = TextUnitKt.getSp(12);
                        long countTextColor = ColorKt.Color(4287317267L);
                        // The hint spans the full width, padded 4 above and below and then 4
                        // horizontally, drawn at 12sp.
                        bridge.ComposeJ.text(countText,
                                bridge.ComposeJ.padding(bridge.ComposeJ.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, (float) (f1), 0.0f, (float) (f1)),
                                (float) (f1), 0.0f), countTextColor, null, countTextSize, null, null, null, 0L, null, null, 0L,
                                0, false, 1, 0, null, null, composer2, 25008, 24576, 245736);
                        // Closes the content column and then the outer box opened at the top of
                        // this lambda.
                        composer2.endNode();
                        composer2.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composerStartRestartGroup, 54), composerStartRestartGroup, dirty >> 21 & 14 | 27648 | dirty & 896);
            }
            // Ends the trace opened for the visible or hidden dialog body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and the composer is skipping, so the popup and its content stay as
            // they were.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope receives the restart lambda, which re-invokes the dialog with the
        // captured arguments.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Carries the alignment as resolved above (Center when defaulted) into the restart
            // lambda.
            final Alignment alignment3 = alignment2;
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    return restartStealRedPacketDialog(show, redPacketList, onDismiss, onStealClick, btnPosition, screenWidth, stealCount, alignment3, changed, defaults, (Composer) obj);
                }
            });
        }
    }

    /**
     * Re-runs the dialog with its original arguments. The flags are recomputed from changed | 1,
     * and defaults is passed unchanged, so defaults are applied again.
     */
    private static final Unit restartStealRedPacketDialog(boolean show, List redPacketList, Function0 onDismiss, Function1 onStealClick, ViewPosition btnPosition, int screenWidth, int stealCount, Alignment alignment, int changed, int defaults, Composer composer) {
        stealRedPacketDialog(show, redPacketList, onDismiss, onStealClick, btnPosition, screenWidth, stealCount, alignment, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
