/*
 * Builds a welcome-pack reward card in Jetpack Compose by emitting layout nodes directly into the
 * Composer. inviteWelcomePackCard stacks a stretched background image, then a centred column with
 * a description, one row per WelcomePackItem, a divider and a clickable button. It then overlays a
 * title banner and a close icon on that same background box. For each row it passes
 * welcomePackItemIcon as the icon slot, and welcomePackItemName plus a quantity or days label as
 * text, to resourceItemRow. The key-based helpers map item keys to drawables and string resources,
 * with fallbacks for unknown keys. Every node opened with startReusableNode must be closed by
 * endNode in reverse order of opening.
 */
package app.invite;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.ColorKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import bridge.ComposeJ;

import app.invite2.WelcomePackItem;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


import androidx.compose.ui.unit.TextUnitKt;

import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;


import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.font.FontWeight;

import app.redpacket.HarvestStealPopupKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.text.StringsKt;

/**
 * Abstract holder for static composable functions; it is never meant to be instantiated.
 */
public abstract class InviteWelcomePackDialogKt {

    /**
     * Composable entry point. Rows are built from items in list order, onClick fires from the
     * bottom button and onClose from the close icon. $changed packs per-parameter bits that tell
     * whether the caller already knows each argument changed.
     */
    public static final void inviteWelcomePackCard(final List<WelcomePackItem> items, final Function0 onClick, final Function0 onClose, Composer $composer, final int $changed) {
        int dirty = $changed;
        Composer composer = $composer.startRestartGroup(-1646174325);
        // A parameter whose bits are zero has unknown state, so its instance is compared with the
        // stored one. For items, 4 marks it changed and 2 unchanged; onClick and onClose use the
        // same pairs shifted to 32/16 and 256/128.
        if ((6 & $changed) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | $changed;
        }
        if ((48 & $changed) == 0) {
            dirty |= (composer.changedInstance(onClick) ? 32 : 16);
        }
        if ((384 & $changed) == 0) {
            dirty |= (composer.changedInstance(onClose) ? 256 : 128);
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1646174325, dirty, -1, "com.jalvivo.uniya.dialog.InviteWelcomePackCard (InviteWelcomePackDialog.kt:178)");
            }
            // Reading the configuration local lets the card and title widths follow the screen. On
            // a 400dp screen the background box is 320dp wide and the title may grow to 280dp.
            float screenWidthDp = (float) ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // The outer box fills the width and centres the card inside the given padding values.
            Modifier cardModifier = ComposeJ.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, (float) 32, 0.0f, (float) 16);
            MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int cardKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 cardConstructor = ComposeUiNode.Companion.getConstructor();
            // Every node here follows the same sequence. Without an applier no node can be
            // emitted, so invalidApplier is called. While inserting, a fresh node is built from
            // the constructor; otherwise the existing node in this slot is reused. Its measure
            // policy, locals, key hash and modifier are then written.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardConstructor);
            } else {
                composer.useNode();
            }
            Composer $this$InviteWelcomePackCard_u24lambda_u241 = composer;
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241, cardPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241, cardLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241, cardKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeJ.init($this$InviteWelcomePackCard_u24lambda_u241, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241, cardMaterialized, ComposeUiNode.Companion.getSetModifier());
            // The BoxScope is used later for matchParentSize and align, which only apply to
            // children of a Box.
            BoxScope boxColumns = BoxScopeInstance.INSTANCE;
            // The inner box holds every visible part of the card, including the title and close
            // icon added after the column. Its width is 80 percent of the screen width in dp.
            Modifier iconModifier = ComposeJ.width(Modifier.Companion, 0.8f * screenWidthDp);
            MeasurePolicy backgroundPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int backgroundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap backgroundLocals = composer.getCurrentCompositionLocalMap();
            Modifier backgroundMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
            Function0 backgroundConstructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(backgroundConstructor);
            } else {
                composer.useNode();
            }
            Composer $this$InviteWelcomePackCard_u24lambda_u241_u241 = composer;
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u241, backgroundPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u241, backgroundLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u241, backgroundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeJ.init($this$InviteWelcomePackCard_u24lambda_u241_u241, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u241, backgroundMaterialized, ComposeUiNode.Companion.getSetModifier());
            Painter iconPainter = PainterResources_androidKt.painterResource(DrawableRes.cardBackground, composer, 0);
            ContentScale backgroundScale = ContentScale.Companion.getFillBounds();
            // matchParentSize sizes the background to the box after the other children are
            // measured, so the stretched image never decides the card's size.
            ImageKt.Image(iconPainter, null, boxColumns.matchParentSize(Modifier.Companion), null, backgroundScale, 0.0f, null, composer, Painter.$stable | 24624, 104);
            Modifier columnModifier = ComposeJ.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), (float) 15, (float) 32, (float) 15, (float) 12);
            Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            // Children are stacked from the top and centred horizontally within the padded,
            // full-width column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 columnConstructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer $this$InviteWelcomePackCard_u24lambda_u241_u242 = composer;
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u242, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u242, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u242, columnKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeJ.init($this$InviteWelcomePackCard_u24lambda_u241_u242, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u242, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A centred 12sp description spans the column's full width.
            ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds.welcomePackDescription, composer, 0), SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ColorKt.Color(4290415475L), null, TextUnitKt.getSp(12), null, null, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 261096);
            SpacerKt.Spacer(ComposeJ.height(Modifier.Companion, (float) 6), composer, 6);
            // The loop sits in its own replace group because the number of rows depends on the
            // list. An empty list simply emits no rows between the two spacers.
            composer.startReplaceGroup(1814594079);
            for (final WelcomePackItem item2 : items) {
                // The icon is wrapped as a remembered composable lambda so resourceItemRow can
                // invoke it inside its own layout. Each lambda captures the item of its iteration.
                ComposableLambda itemContent = ComposableLambdaKt.rememberComposableLambda(-851687310, true, new Function2() {
                    public final void invoke(Composer composer2, int i2) {
                        if ((i2 & 3) != 2 || !composer2.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-851687310, i2, -1, "com.jalvivo.uniya.dialog.InviteWelcomePackCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InviteWelcomePackDialog.kt:210)");
                            }
                            InviteWelcomePackDialogKt.welcomePackItemIcon(item2, composer2, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                                return;
                            }
                            return;
                        }
                        composer2.skipToGroupEnd();
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54);
                String itemName = welcomePackItemName(item2, composer, 0);
                // The two branches call different things, so they are isolated in a replace group.
                // A quantity of 5 gives "×5". A quantity of 0 with 7 days formats the days
                // resource with 7. Any quantity of zero or less takes the days branch.
                composer.startReplaceGroup(1814600345);
                String itemQuantity = item2.getQuantity() > 0 ? "×" + item2.getQuantity() : StringResources_androidKt.stringResource(ResourceIds.itemDaysFormat, new Object[]{Integer.valueOf(item2.getDays())}, composer, 0);
                composer.endReplaceGroup();
                // GREEN_CRYSTAL rows get a colour of their own, and every other key shares the
                // second colour.
                HarvestStealPopupKt.resourceItemRow(itemContent, itemName, itemQuantity, ColorKt.Color(Intrinsics.areEqual(item2.getKey(), "GREEN_CRYSTAL") ? 4281638708L : 4294916902L), composer, 6, 0);
            }
            composer.endReplaceGroup();
            Modifier modifier = Modifier.Companion;
            SpacerKt.Spacer(ComposeJ.height(modifier, (float) 8), composer, 6);
            Painter iconPainter2 = PainterResources_androidKt.painterResource(DrawableRes.cardDivider, composer, 0);
            // A 0.5dp tall image stretched across the full width serves as the divider.
            Modifier dividerModifier = ComposeJ.height(SizeKt.fillMaxWidth(modifier, 1.0f), (float) 0.5d);
            ContentScale dividerScale = ContentScale.Companion.getFillWidth();
            ImageKt.Image(iconPainter2, null, dividerModifier, null, dividerScale, 0.0f, null, composer, Painter.$stable | 25008, 104);
            SpacerKt.Spacer(ComposeJ.height(modifier, (float) 12), composer, 6);
            composer.startReplaceGroup(1814629969);
            // The interaction source is created on the first composition, stored in the slot table
            // and read back on later passes, so the same instance survives recompositions.
            Object itDoneInteractionSource$iv = composer.rememberedValue();
            if (itDoneInteractionSource$iv == Composer.Companion.getEmpty()) {
                itDoneInteractionSource$iv = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(itDoneInteractionSource$iv);
            }
            MutableInteractionSource interactionSourceHolder = (MutableInteractionSource) itDoneInteractionSource$iv;
            composer.endReplaceGroup();
            // The whole button box is the click target that runs onClick.
            Modifier buttonModifier = ComposeJ.clickable(modifier, interactionSourceHolder, null, true, null, null, onClick);
            MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int buttonKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            Function0 buttonConstructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonConstructor);
            } else {
                composer.useNode();
            }
            Composer $this$InviteWelcomePackCard_u24lambda_u241_u243 = composer;
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u243, buttonPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u243, buttonLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u243, buttonKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeJ.init($this$InviteWelcomePackCard_u24lambda_u241_u243, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u243, buttonMaterialized, ComposeUiNode.Companion.getSetModifier());
            Painter iconPainter3 = PainterResources_androidKt.painterResource(DrawableRes.buttonBackground, composer, 0);
            ContentScale buttonScale = ContentScale.Companion.getFillBounds();
            // The image fixes the button at 150 by 36 dp. The bold white label is drawn over it
            // and centred by the box's centre policy.
            ImageKt.Image(iconPainter3, null, ComposeJ.size(modifier, (float) 150, (float) 36), null, buttonScale, 0.0f, null, composer, Painter.$stable | 25008, 104);
            ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds.welcomePackButton, composer, 0), null, ComposeJ.colorWhite(), null, TextUnitKt.getSp(16), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // These calls close the button box and then the column, so the next nodes become
            // children of the background box.
            composer.endNode();
            composer.endNode();
            // The banner aligns to the top centre of the background box and shifts 25dp up; the
            // offset does not change the layout size. Its height is 50dp and its width stays
            // between 160dp and 70 percent of the screen width, so 160 to 280dp on a 400dp screen.
            Modifier titleModifier = ComposeJ.widthIn(ComposeJ.height(ComposeJ.offset(boxColumns.align(modifier, Alignment.Companion.getTopCenter()), 0.0f, (float) -25), (float) 50), (float) 160, screenWidthDp * 0.7f);
            MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int titleKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
            Function0 titleConstructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleConstructor);
            } else {
                composer.useNode();
            }
            Composer $this$InviteWelcomePackCard_u24lambda_u241_u244 = composer;
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u244, titlePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u244, titleLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u244, titleKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeJ.init($this$InviteWelcomePackCard_u24lambda_u241_u244, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($this$InviteWelcomePackCard_u24lambda_u241_u244, titleMaterialized, ComposeUiNode.Companion.getSetModifier());
            Painter iconPainter4 = PainterResources_androidKt.painterResource(DrawableRes.titleBanner, composer, 0);
            ContentScale titleScale = ContentScale.Companion.getFillBounds();
            // The banner image fills the title box, inset by the given padding.
            ImageKt.Image(iconPainter4, null, ComposeJ.padding(boxColumns.matchParentSize(modifier), 0.0f, (float) 6), null, titleScale, 0.0f, null, composer, Painter.$stable | 24624, 104);
            // A single bold 18sp line; longer titles are cut with an ellipsis instead of growing
            // past the box's width limit.
            ComposeJ.text(StringResources_androidKt.stringResource(ResourceIds.welcomePackTitle, composer, 0), ComposeJ.padding(modifier, (float) 20, 0.0f), ColorKt.Color(4284235054L), null, TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, ComposeJ.overflowEllipsis(), false, 1, 0, null, null, composer, 1597872, 24960, 241576);
            composer.endNode();
            // Drawn last, the 42dp close icon sits above the banner and card at the top end,
            // lifted 18dp, and runs onClose when tapped.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.closeIcon, composer, 0), null, ComposeJ.clickable(ComposeJ.offset(ComposeJ.size(boxColumns.align(modifier, Alignment.Companion.getTopEnd()), (float) 42), 0.0f, (float) -18), onClose), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
            // Closes the background box, then the outer card box, matching the two nodes opened
            // first.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the nodes emitted earlier are kept untouched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise,
        // the registered lambda reruns this function with the same arguments, and the low flag bit
        // it adds prevents skipping.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new Function2() {
            public final void invoke(Composer composer2, int i2) {
                InviteWelcomePackDialogKt.inviteWelcomePackCard(items, onClick, onClose, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Draws a 30dp icon for one item using a crossfading Coil image request. The key-based
     * drawable is passed in all three painter slots, so it shows whenever the remote image is not
     * displayed.
     */
    public static final void welcomePackItemIcon(final WelcomePackItem item, Composer $composer, final int $changed) {
        int dirty = $changed;
        Composer composer = $composer.startRestartGroup(-834677162);
        // The item is compared with changed rather than by instance, so an equal item lets the
        // icon skip recomposition.
        if ((6 & $changed) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | $changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-834677162, dirty, -1, "com.jalvivo.uniya.dialog.WelcomePackItemIcon (InviteWelcomePackDialog.kt:293)");
            }
            // The local drawable depends only on the key, so all items sharing an unmapped key
            // show the same default icon.
            final int fallbackRes = welcomePackIconRes(item.getKey());
            Painter iconPainter = PainterResources_androidKt.painterResource(fallbackRes, composer, 0);
            // The request builder takes the Android context read from the composition.
            ImageRequest.Builder context = new ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            String image = item.getImage();
            // A blank image URL loads nothing, so the placeholder painters are shown
            ComposeJ.asyncImage(ImageRequestsKt.crossfade(context.data(StringsKt.isBlank(image) ? null : image), true).build(), null, ComposeJ.size(Modifier.Companion, (float) 30), iconPainter, iconPainter, iconPainter, null, null, null, null, ContentScale.Companion.getFit(), 0.0f, null, 0, false, composer, (Painter.$stable << 9) | 432 | (Painter.$stable << 12) | (Painter.$stable << 15), 6, 31680);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new Function2() {
            public final void invoke(Composer composer2, int i2) {
                InviteWelcomePackDialogKt.welcomePackItemIcon(item, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * GREEN_CRYSTAL and STAR_UP_STONE get their own drawables. Any other key, such as
     * AVATAR_FRAME, RIDE or null, gets the default drawable, since areEqual tolerates null.
     */
    private static final int welcomePackIconRes(String key) {
        return Intrinsics.areEqual(key, "GREEN_CRYSTAL") ? DrawableRes.greenCrystalIcon : Intrinsics.areEqual(key, "STAR_UP_STONE") ? DrawableRes.starUpStoneIcon : DrawableRes.defaultPackItemIcon;
    }

    /**
     * Returns a localized name for five known keys, otherwise the item's own name. It uses a
     * replace group instead of a restart group because it returns a value and cannot be skipped.
     */
    private static final String welcomePackItemName(WelcomePackItem item, Composer $composer, int $changed) {
        Composer composer = $composer;
        composer.startReplaceGroup(-2024956239);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2024956239, $changed, -1, "com.jalvivo.uniya.dialog.welcomePackItemName (InviteWelcomePackDialog.kt:318)");
        }
        String name;
        // A switch on a String calls hashCode on the key, so a null key throws
        // NullPointerException here; items must carry a key.
        switch (item.getKey()) {
            case "STAR_UP_STONE":
                // Each branch owns a distinct group key, so the slot table stays consistent when a
                // recomposition takes a different branch than the last one.
                composer.startReplaceGroup(1997635998);
                name = StringResources_androidKt.stringResource(ResourceIds.starUpStoneName, composer, 0);
                composer.endReplaceGroup();
                break;
            case "AVATAR_FRAME":
                composer.startReplaceGroup(1997638589);
                name = StringResources_androidKt.stringResource(ResourceIds.avatarFrameName, composer, 0);
                composer.endReplaceGroup();
                break;
            case "GREEN_CRYSTAL":
                composer.startReplaceGroup(1997633374);
                name = StringResources_androidKt.stringResource(ResourceIds.greenCrystalName, composer, 0);
                composer.endReplaceGroup();
                break;
            case "RIDE":
                composer.startReplaceGroup(1997640885);
                name = StringResources_androidKt.stringResource(ResourceIds.rideName, composer, 0);
                composer.endReplaceGroup();
                break;
            case "CHAT_BUBBLE":
                composer.startReplaceGroup(1997643164);
                name = StringResources_androidKt.stringResource(ResourceIds.chatBubbleName, composer, 0);
                composer.endReplaceGroup();
                break;
            default:
                // The default branch opens an empty group so it keeps the same group shape as the
                // resource branches.
                composer.startReplaceGroup(1997645656);
                composer.endReplaceGroup();
                String itemName = item.getName();
                // An empty name falls back to the raw key, so key GOLD with name "" returns
                // "GOLD". A non-empty name made only of spaces is returned unchanged.
                name = itemName.length() == 0 ? item.getKey() : itemName;
                break;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return name;
    }
}
