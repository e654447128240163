/*
 * Shows a red-packet receive dialog through Jetpack Compose runtime calls, reading the sender name
 * and avatar from RoomRedPacketReceiveDialogState. When show is true it opens DialogComposable
 * with onDismiss. Inside, a full-screen box dismisses the dialog when clicked, and a fixed-size
 * body box is centred in it. The body holds a background image, a column with the avatar and a
 * title row, and a round card whose click calls onOpenClick. A blank name falls back to a string
 * resource and a blank avatar to a default painter. The changed bitmask and the restart group let
 * the runtime skip the work when no input changed. endRestartGroup registers a lambda that calls
 * RoomRedPacketReceiveDialog again on recomposition, and every node opened with startReusableNode
 * must be closed with endNode in nesting order.
 */
package app.room.dialog;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ShadowKt;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.text.StringsKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.window.DialogProperties;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.colors.ColorPalette;
import app.dialog.DialogComposableKt;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import coil3.compose.SingletonAsyncImageKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Groups the dialog composable with its two restart helpers; every member is static.
 */
public abstract class RoomRedPacketReceiveDialogKt {
    /**
     * The changed argument packs flags per parameter: show in the bits of 6, state in 48,
     * onOpenClick in 384 and onDismiss in 3072, with bit 0 used by the restart helpers as a force
     * flag. state, onOpenClick and onDismiss must be non-null; checkNotNullParameter throws before
     * any composition work starts.
     */
    public static final void RoomRedPacketReceiveDialog(boolean show, RoomRedPacketReceiveDialogState state, Function0 onOpenClick, Function0 onDismiss, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onOpenClick, "onOpenClick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // This group key is paired with endRestartGroup, and both exits reach it: the early return
        // when show is false and the normal end of the method.
        Composer restartingComposer = composer.startRestartGroup(-1222084056);
        // A zero slot means the caller sent nothing for show. The slot is then filled here with 4
        // or 2, depending on the result of changed(show). The three checks below do the same for the
        // other slots with values shifted 3, 6 and 9 bits.
        if ((changed & 6) == 0) {
            dirty = (restartingComposer.changed(show) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartingComposer.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartingComposer.changedInstance(onOpenClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartingComposer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // Mask 1171 is 1 + 2 + 16 + 128 + 1024, which is the force bit plus the "unchanged" bit of
        // each slot. Example: if all four inputs are unchanged, dirty is 2 | 16 | 128 | 1024 =
        // 1170, the test passes and the whole body is skipped. If state changed, dirty holds 32
        // instead of 16, so dirty & 1171 = 1154 and the dialog is composed again.
        if ((dirty & 1171) == 1170 && restartingComposer.getSkipping()) {
            restartingComposer.skipToGroupEnd();
        } else {
            // traceEventStart is matched by traceEventEnd on both the hidden path and the shown
            // path, so tracing stays balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1222084056, dirty, -1, "com.example.app.ui.room.compose.dialog.RoomRedPacketReceiveDialog (RoomRedPacketReceiveDialog.kt:64)");
            }
            // With show false no dialog is composed. The group is closed here and a restart lambda
            // is registered, so recomposition can run this method again once show changes.
            if (!show) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = restartingComposer.endRestartGroup();
                if (scope != null) {
                    // The lambda passes the caller's original changed value, not dirty, into
                    // rebuildDialogOnChange.
                    scope.updateScope((nextComposer, nextChanged) -> rebuildDialogOnChange(show, state, onOpenClick, onDismiss, changed, (Composer) nextComposer, (Integer) nextChanged));
                    return;
                }
                return;
            }
            restartingComposer.startReplaceGroup(-2041009335);
            String senderName = state.getSenderName();
            // When the sender name is blank, the default_sender_name resource is shown
            // instead. That happens inside its own startReplaceGroup/endReplaceGroup pair, so the resource lookup stays in a
            // separate group.
            String displayName = StringsKt.isBlank(senderName) ? StringResources_androidKt.stringResource(ResourceIds2.default_sender_name, restartingComposer, 0) : senderName;
            restartingComposer.endReplaceGroup();
            // Uses the three-boolean constructor: dismiss on back press, dismiss on outside click,
            // and platform default width turned off, so the content can span the whole window.
            DialogProperties dialogProperties = new DialogProperties(true, true, false);
            String capturedName = displayName;
            // The content lambda is remembered in restartingComposer under key 1410085425. For the
            // flags, dirty >> 9 moves onDismiss's slot to the bottom and & 14 keeps its state
            // bits, so DialogComposable sees this method's change state for its first argument.
            // Example: 2048 >> 9 = 4 when onDismiss changed, and 1024 >> 9 = 2 when it did not.
            // 432 supplies fixed flags for the other two arguments.
            DialogComposableKt.DialogComposable(onDismiss, dialogProperties, (Function2) ComposableLambdaKt.rememberComposableLambda(1410085425, true, new Function2() {
                // Serves as the body of the remembered no-op click callback for the dialog body.
                private static final Unit returnUnit() {
                    return Unit.INSTANCE;
                }

                // Builds the box tree inside the dialog. Example: innerChanged 2 with skipping
                // allowed skips everything, while 3, which has the force bit set, composes again.
                public final void content(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1410085425, innerChanged, -1, "com.example.app.ui.room.compose.dialog.RoomRedPacketReceiveDialog.<anonymous> (RoomRedPacketReceiveDialog.kt:78)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The full-screen layer calls onDismiss when clicked, so a tap anywhere
                    // outside the body closes the dialog.
                    Modifier clickable = ComposeJ.clickable(SizeKt.fillMaxSize(companion, 1f), null, null, true, null, null, onDismiss);
                    Alignment.Companion alignments = Alignment.Companion;
                    Alignment alignment = alignments.getCenter();
                    // These locals refer to the same objects as the outer arguments and the
                    // resolved name; the node-building code below reads them.
                    Function0 openClick = onOpenClick;
                    RoomRedPacketReceiveDialogState localState = state;
                    String localName = capturedName;
                    // A centred box policy for the full-screen layer, so the fixed-size body sits
                    // in the middle.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    // Each layout node gathers the current composite key hash, the composition
                    // locals and the materialized modifier before it starts. The same pattern
                    // repeats for the body, column, row and card nodes.
                    int compositeHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(innerComposer, 0));
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(innerComposer, clickable);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    // invalidApplier raises an error when no applier is attached, because a node
                    // cannot be emitted without one.
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // On the first composition getInserting is true and a new node is built from
                    // the constructor. On later passes useNode reuses the existing node, so it
                    // keeps its identity across recomposition.
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(constructor);
                    } else {
                        innerComposer.useNode();
                    }
                    // These calls push the measure policy, composition locals, key hash and
                    // modifier onto the current node and run the init hook. They must come after
                    // createNode or useNode and before any child is emitted.
                    Composer updater = innerComposer;
                    ComposeJ.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(updater, compositeHash, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(updater, modifier, nodeCompanion.getSetModifier());
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The body is fixed at 315 wide and 405 high, whatever the window size.
                    Modifier sizedModifier = ComposeJ.height(ComposeJ.width(companion, 315), 405);
                    innerComposer.startReplaceGroup(-1160839411);
                    Object value = innerComposer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    // The no-op lambda is created only when rememberedValue() returns Composer.Companion's getEmpty()
                    // value, and is then stored with updateRememberedValue. Later passes reuse the stored instance instead of
                    // building a new one.
                    if (value == composerCompanion.getEmpty()) {
                        value = (Function0) () -> returnUnit();
                        innerComposer.updateRememberedValue(value);
                    }
                    // Consumes clicks on the dialog body so they don't reach the dismissing background.
                    Function0 noopCallback = (Function0) value;
                    innerComposer.endReplaceGroup();
                    Modifier clickModifier = ComposeJ.clickable(sizedModifier, null, null, true, null, null, noopCallback);
                    // The TopStart policy anchors the background image and the column at the
                    // body's top-left corner. The card sets its own alignment through
                    // boxScope.align.
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
                    int compositeHash1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(innerComposer, 0));
                    CompositionLocalMap localMap1 = innerComposer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(innerComposer, clickModifier);
                    Function0 constructor2 = nodeCompanion.getConstructor();
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(constructor2);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater2 = innerComposer;
                    ComposeJ.set(updater2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(updater2, localMap1, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(updater2, compositeHash1, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(updater2, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(updater2, modifier2, nodeCompanion.getSetModifier());
                    // FillBounds stretches the background over the full 315 by 405 body without
                    // keeping the image's aspect ratio.
                    Painter painter = PainterResources_androidKt.painterResource(DrawableRes.red_packet_bg, innerComposer, 0);
                    Modifier imageModifier = SizeKt.fillMaxSize(companion, 1f);
                    ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
                    ContentScale contentScale = contentScaleCompanion.getFillBounds();
                    int imageFlags = Painter.$stable;
                    // The default mask 104 is 8 + 32 + 64, so Image uses its defaults for
                    // alignment, alpha and colorFilter while taking the given contentScale.
                    ImageKt.Image(painter, null, imageModifier, null, contentScale, 0.0F, null, innerComposer, imageFlags | 0x61b0, 104);
                    // The column spans the body width and starts 44 below its top, drawn over the
                    // background image.
                    Modifier paddedModifier = ComposeJ.padding(SizeKt.fillMaxWidth(companion, 1f), 0f, 44, 0f, 0f);
                    Alignment.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // Children stack from the top and are centred horizontally.
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, innerComposer, 48);
                    int compositeHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(innerComposer, 0));
                    CompositionLocalMap localMap2 = innerComposer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(innerComposer, paddedModifier);
                    Function0 constructor3 = nodeCompanion.getConstructor();
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(constructor3);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater3 = innerComposer;
                    ComposeJ.set(updater3, columnMeasure, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(updater3, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(updater3, compositeHash2, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(updater3, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(updater3, modifier3, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    String senderAvatar = localState.getSenderAvatar();
                    // When the avatar string is blank, asyncImage gets null rather than the string.
                    // The default_avatar painter is passed in both painter positions.
                    String avatarUrl = StringsKt.isBlank(senderAvatar) ? null : senderAvatar;
                    // The avatar is 80 dp with a 2 dp border in the primary text color. The same
                    // RoundedCornerShapeKt.getCircleShape() shape is used for both clip and border.
                    Modifier avatarModifier = ComposeJ.border(ClipKt.clip(ComposeJ.size(companion, 80), RoundedCornerShapeKt.getCircleShape()), 2, ColorPalette.getPrimaryTextColor(), RoundedCornerShapeKt.getCircleShape());
                    // Crop fills the round 80-size frame and cuts off any image edges that do not
                    // fit.
                    ContentScale avatarContentScale = contentScaleCompanion.getCrop();
                    ComposeJ.asyncImage(avatarUrl, null, avatarModifier, PainterResources_androidKt.painterResource(DrawableRes.default_avatar, innerComposer, 0), PainterResources_androidKt.painterResource(DrawableRes.default_avatar, innerComposer, 0), null, null, null, null, null, avatarContentScale, 0.0F, null, 0, false, innerComposer, 0x30 | imageFlags << 9 | imageFlags << 12, 6, 31712);
                    // Gives the title row 30 of top padding, placing it below the avatar in the
                    // column.
                    Modifier spacerModifier = ComposeJ.padding(companion, 0f, 30, 0f, 0f);
                    // The row's items sit 8 apart and are centred vertically.
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(ComposeJ.spacedBy(8), alignments.getCenterVertically(), innerComposer, 54);
                    int compositeHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(innerComposer, 0));
                    CompositionLocalMap localMap3 = innerComposer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(innerComposer, spacerModifier);
                    Function0 constructor4 = nodeCompanion.getConstructor();
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(constructor4);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater4 = innerComposer;
                    ComposeJ.set(updater4, rowMeasure, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(updater4, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(updater4, compositeHash3, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(updater4, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(updater4, modifier4, nodeCompanion.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    Painter painter2 = PainterResources_androidKt.painterResource(DrawableRes.red_packet_title_left, innerComposer, 0);
                    // iconSize (27) is the width of both side icons. smallPadding (10) is their
                    // height and is later also passed to the card's shadow.
                    float iconSize = 27;
                    Modifier sizedIcon = ComposeJ.width(companion, iconSize);
                    float smallPadding = 10;
                    // The default mask 120 is 8 + 16 + 32 + 64, so alignment, contentScale, alpha
                    // and colorFilter all take Image's defaults for this icon.
                    ImageKt.Image(painter2, null, ComposeJ.height(sizedIcon, smallPadding), null, null, 0.0F, null, innerComposer, imageFlags | 0x1b0, 120);
                    // This startReplaceGroup is still open when the second one opens. The two endReplaceGroup calls that follow
                    // close them in reverse order, and that order must be kept.
                    innerComposer.startReplaceGroup(-1357089195);
                    // The builder starts with capacity 16 and grows as the name and suffix are
                    // appended.
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                    int firstStyleIndex = builder.pushStyle(ComposeJ.spanStyle(ColorPalette.getHighlightTextColor()));
                    // The finally block always hands firstStyleIndex back to builder.pop, even if
                    // the append throws, so the styles pushed with pushStyle stay paired.
                    try {
                        // localName holds the resolved display name, which is the
                        // default_sender_name string when the state's name is blank.
                        builder.append(localName);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(firstStyleIndex);
                    }
                    innerComposer.startReplaceGroup(-1357082188);
                    int secondStyleIndex = builder.pushStyle(ComposeJ.spanStyle(ColorPalette.getPrimaryTextColor()));
                    try {
                        // The suffix resource is looked up inside the inner replace group, so its
                        // composer slots stay apart from the name part.
                        builder.append(StringResources_androidKt.stringResource(ResourceIds2.red_packet_sender_suffix, innerComposer, 0));
                    } finally {
                        builder.pop(secondStyleIndex);
                    }
                    innerComposer.endReplaceGroup();
                    // The result holds two spans: the name in the highlight colour, then the
                    // suffix in the primary colour.
                    AnnotatedString annotatedText = builder.toAnnotatedString();
                    innerComposer.endReplaceGroup();
                    long textColor = ColorPalette.getPrimaryTextColor();
                    // The title uses 11.41 as its text size with the medium weight. The sender name
                    // is drawn in the highlight color and the suffix in the primary color.
                    long fontSize = TextUnitKt.getSp(11.41);
                    FontWeight.Companion fontWeights = FontWeight.Companion;
                    // textColor is the base colour, but the builder's span colours take precedence
                    // over it for the text they cover.
                    ComposeJ.annotatedText(annotatedText, null, textColor, null, fontSize, null, fontWeights.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, innerComposer, 1597824, 0, 524202);
                    // The right icon mirrors the left one at the same 27 by 10 size and ends the
                    // title row after the text.
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.red_packet_title_right, innerComposer, 0), null, ComposeJ.height(ComposeJ.width(companion, iconSize), smallPadding), null, null, 0.0F, null, innerComposer, imageFlags | 0x1b0, 120);
                    innerComposer.endNode();
                    innerComposer.endNode();
                    // The card is 100 dp, offset 65 dp from its top-centre alignment, with
                    // smallPadding (10) passed to ComposeJ.shadow. It is clipped to the same shape and
                    // filled with a gradient from getGradientStartColor to getGradientEndColor.
                    Modifier cardModifier = BackgroundKt.background(ClipKt.clip(ComposeJ.shadow(ComposeJ.size(ComposeJ.offset(boxScope.align(companion, alignments.getCenter()), 0f, 65), 100), smallPadding, RoundedCornerShapeKt.getCircleShape(), ComposeJ.colorBlack()), RoundedCornerShapeKt.getCircleShape()), ComposeJ.verticalGradient(CollectionsKt.listOf(new Color[]{ComposeJ.color(ColorPalette.getGradientStartColor()), ComposeJ.color(ColorPalette.getGradientEndColor())})), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
                    innerComposer.startReplaceGroup(1552439697);
                    // The interaction source is created once in the same rememberedValue()/updateRememberedValue way and handed to
                    // the card's clickable, so repeated passes don't give it a fresh source.
                    Object interactionSourceValue = innerComposer.rememberedValue();
                    if (interactionSourceValue == composerCompanion.getEmpty()) {
                        interactionSourceValue = InteractionSourceKt.MutableInteractionSource();
                        innerComposer.updateRememberedValue(interactionSourceValue);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSourceValue;
                    innerComposer.endReplaceGroup();
                    // Card clicks go to onOpenClick. The remembered interaction source keeps its
                    // press state across recomposition.
                    Modifier clickableCard = ComposeJ.clickable(cardModifier, interactionSource, null, true, null, null, openClick);
                    // A centred box policy places the open label in the middle of the round card.
                    MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
                    int compositeHash4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(innerComposer, 0));
                    CompositionLocalMap localMap4 = innerComposer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposedModifierKt.materializeModifier(innerComposer, clickableCard);
                    Function0 constructor5 = nodeCompanion.getConstructor();
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(constructor5);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater5 = innerComposer;
                    ComposeJ.set(updater5, measurePolicy3, nodeCompanion.getSetMeasurePolicy());
                    ComposeJ.set(updater5, localMap4, nodeCompanion.getSetResolvedCompositionLocals());
                    ComposeJ.set(updater5, compositeHash4, nodeCompanion.getSetCompositeKeyHash());
                    ComposeJ.init(updater5, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(updater5, modifier5, nodeCompanion.getSetModifier());
                    // The open label is drawn at 40 sp in medium weight, in the button text
                    // colour.
                    ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds2.red_packet_open, innerComposer, 0), null, ColorPalette.getButtonTextColor(), null, TextUnitKt.getSp(40), null, fontWeights.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 1597824, 0, 262058);
                    // There is one endNode per container built with startReusableNode() above: first the card box,
                    // then the body box, then the outer box. The two endNode calls after the title row close
                    // the row and then the column. Adding or removing a container means adjusting
                    // this count.
                    innerComposer.endNode();
                    innerComposer.endNode();
                    innerComposer.endNode();
                    // Closes the trace section opened at the start of content.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // The runtime calls invoke with boxed arguments; this unboxes the changed flags
                // and forwards them to content.
                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

            }, restartingComposer, 54), restartingComposer, ((dirty >> 9) & 14) | 432, 0);
            // Closes the trace section for the shown path before the restart group ends.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime needs no restart scope, and then nothing
        // is registered. Otherwise the lambda runs this method again with the same arguments
        // through rebuildDialogOnRecompose.
        ScopeUpdateScope scope = restartingComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> rebuildDialogOnRecompose(show, state, onOpenClick, onDismiss, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Calls the dialog again with the captured arguments. Or-ing 1 into changed sets the force
     * bit, so the test against 1170 fails and the body is composed rather than skipped.
     * updateChangedFlags adjusts the slot bits before the call.
     */
    private static final Unit rebuildDialogOnChange(boolean show, RoomRedPacketReceiveDialogState state, Function0 onOpenClick, Function0 onDismiss, int changed, Composer composer, int dirty) {
        RoomRedPacketReceiveDialog(show, state, onOpenClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Identical to rebuildDialogOnChange; both forward changed | 1 through RecomposeScopeImplKt.updateChangedFlags.
     */
    private static final Unit rebuildDialogOnRecompose(boolean show, RoomRedPacketReceiveDialogState state, Function0 onOpenClick, Function0 onDismiss, int changed, Composer composer, int dirty) {
        RoomRedPacketReceiveDialog(show, state, onOpenClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
