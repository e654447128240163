/*
 * Builds a medal detail screen in Jetpack Compose by emitting layout nodes directly through a
 * Composer. medalDetailScreen draws a full-screen Box. The Box holds a background image chosen by
 * the medal's unlock state, and a centered Column with the title, the medal image, an unlocked
 * badge or acquire hint, an optional description, a row of series tiers and a close icon. tierRow
 * lays out uiState's series, marks the tier whose id matches the shown medal, and hands the
 * clicked MedalItem to onTierSelected through notifyTierSelected. Each composable works out change
 * flags so it can skip unchanged work, and registers a restart lambda that calls it again with
 * updated flags.
 */
package app.medal.ui;

import androidx.compose.ui.graphics.RectangleShapeKt;

import bridge.ComposeJ;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ColorMatrix;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import app.medal3.MedalDetailUiState;

import app.medal2.MedalSeriesGrouper;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.basbean.MedalItem;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import coil3.compose.SingletonAsyncImageKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * 勋章详情页面内容。
 */
public abstract class MedalDetailScreenKt {
    /**
     * Shared with tierRow: used for the title text, for the label of the selected tier and as the
     * tint of the selected-tier indicator.
     */
    private static final long selectedTierColor = ColorKt.Color(4294955008L);
    /**
     * Used for both description texts and for the labels of tiers that are neither selected nor
     * unlocked.
     */
    private static final long lockedTierColor = ColorKt.Color(4287531926L);

    /**
     * Renders the whole screen from uiState. onBackClick is wired to the close icon and
     * onTierSelected is handed on to tierRow. changed carries the caller's per-parameter change
     * flags in 3-bit slots starting at bit 1. defaultMask marks parameters left at their default;
     * only the modifier bit (8) substitutes a value.
     */
    public static final void medalDetailScreen(MedalDetailUiState uiState, Function0 onBackClick, Function1 onTierSelected, Modifier modifier, Composer parentComposer, int changed, int defaultMask) {
        // $dirty starts as the caller's flags and gains each slot's own verdict: 2 means unchanged
        // and 4 means changed for uiState, and the same pair is shifted left by 3 bits for each
        // later parameter (16/32, 128/256, 1024/2048).
        int $dirty = changed;
        // The three required parameters are checked before any group is opened, so a null argument
        // throws without leaving the composer mid-group.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiState, "uiState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTierSelected, "onTierSelected");
        // Opens the restart group that endRestartGroup closes below on both the skipped and the
        // executed path.
        Composer $composer = parentComposer.startRestartGroup(297116925);
        // A default-marked slot is forced to 6. Since 6 & 0x493 is 2, it passes the skip test as
        // if unchanged.
        if ((defaultMask & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(uiState) ? 4 : 2) | changed;
        }
        // Same pattern for onBackClick in bits 4–6: a default gives 0x30, otherwise 32 or 16 by
        // instance comparison.
        if ((defaultMask & 2) != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onBackClick) ? 32 : 16;
        }
        // onTierSelected occupies bits 7–9; this slot is later forwarded unchanged to tierRow.
        if ((defaultMask & 4) != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onTierSelected) ? 256 : 128;
        }
        // The default bit is kept because it is needed twice: to set the flag now, and to
        // substitute Modifier.Companion once the body runs.
        int modifierDefault = defaultMask & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // 0x493 is 1 + 2 + 16 + 128 + 1024: bit 0 plus the low bit of each parameter's 3-bit slot.
        // 1170 is the same without bit 0, so the body is skipped only when every slot reads 2, 16,
        // 128 or 1024 and bit 0 is clear. The restart path passes changed | 1 through
        // RecomposeScopeImplKt.updateChangedFlags.
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            // Skipping keeps every node emitted last time, so none of the node or group calls
            // below may run on this path.
            $composer.skipToGroupEnd();
        } else {
            // The substitution happens only when the body runs. On the skipped path modifier2
            // stays the caller's argument, and the restart lambda also carries defaultMask, so a
            // default modifier is replaced again on the next run.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // Tracing is paired: traceEventStart here, traceEventEnd after the two closing endNode
            // calls.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(297116925, $dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.MedalDetailScreen (MedalDetailScreen.kt:48)");
            }
            // Root modifier: the caller's modifier filled to full size, with a fixed background
            // color painted in a rectangle shape beneath every child.
            Modifier screenModifier = ComposeJ.background(SizeKt.fillMaxSize(modifier2, 1f), ColorKt.Color(4279243038L), RectangleShapeKt.getRectangleShape());
            Alignment.Companion alignment = Alignment.Companion;
            // Box policy aligning children at top start. The background Image is added before the
            // Column, so the Column draws over it.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            // Node setup, repeated for each layout below: the key hash, composition locals and
            // materialized modifier are read before the node is started. They are then written
            // into the node through ComposeJ.set with each ComposeUiNode setter.
            int boxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, screenModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            // invalidApplier throws, so node emission only proceeds with an applier attached.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // startReusableNode must be matched by endNode; this root Box is closed by the last
            // endNode in the body.
            $composer.startReusableNode();
            // On first composition a new node is built from the factory. On recomposition the node
            // already at this position is reused, and the setters below only update it.
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }
            Composer boxUpdater = $composer;
            ComposeJ.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(boxUpdater, boxModifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            MedalItem medal = uiState.getMedal();
            // A null medal counts as locked and selects the locked background drawable.
            androidx.compose.ui.graphics.painter.Painter background = androidx.compose.ui.res.PainterResources_androidKt.painterResource(medal != null && medal.getUnlocked() ? DrawableRes.detailBackgroundUnlocked : DrawableRes.detailBackgroundLocked, $composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier backgroundModifier = SizeKt.fillMaxSize(companion, 1f);
            ContentScale.Companion contentScale = ContentScale.Companion;
            ContentScale backgroundScale = contentScale.getFillBounds();
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            // Decorative image with no content description, stretched by FillBounds to the Box's
            // size whatever its aspect ratio.
            ImageKt.Image(background, null, backgroundModifier, null, backgroundScale, 0.0F, null, $composer, painterFlags | 0x61b0, 104);
            // Navigation bar padding is applied to the full-size modifier first, then status bar
            // padding, so the content keeps clear of both system bars.
            Modifier columnModifier = WindowInsetsPadding_androidKt.statusBarsPadding(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(companion, 1f)));
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            // Column policy: children stacked from the top and centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0 columnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Column node; it is closed by the second-to-last endNode, just before the root Box's.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = $composer;
            ComposeJ.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Fixed spacers set the vertical gaps between the Column's children: 44 above the
            // title, then 25 below it and 28 below the image.
            SpacerKt.Spacer(ComposeJ.height(companion, 44), $composer, 6);
            // The title goes through detailTitle, which opens its own replace group. The title
            // itself is centered, 24 sp, bold, in selectedTierColor.
            String title = detailTitle(uiState.getMedal(), uiState.getTitle(), $composer, 0);
            long titleColor = selectedTierColor;
            long titleSize = TextUnitKt.getSp(24);
            androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            androidx.compose.ui.text.style.TextAlign.Companion textAlign = androidx.compose.ui.text.style.TextAlign.Companion;
            ComposeJ.text(title, null, titleColor, null, titleSize, null, titleWeight, null, 0L, null, ComposeJ.textAlignCenter(), 0L, 0, false, 0, 0, null, null,
                    $composer, 1597824, 0, 261034);
            SpacerKt.Spacer(ComposeJ.height(companion, 25), $composer, 6);
            // URL resolution order: first the medal's display URL from MedalSeriesGrouper, then
            // uiState's image URL.
            MedalItem imageMedal = uiState.getMedal();
            String imageUrl;
            if (imageMedal != null) {
                imageUrl = MedalSeriesGrouper.displayImageUrl(imageMedal);
            } else {
                imageUrl = null;
            }
            // A null URL becomes "" so StringsKt.isBlank is never handed null. When isBlank accepts
            // it, uiState's imageUrl is used instead.
            String empty = "";
            if (imageUrl == null) {
                imageUrl = "";
            }
            if (kotlin.text.StringsKt.isBlank(imageUrl)) {
                imageUrl = uiState.getImageUrl();
            }
            String contentDescription = uiState.getTitle();
            // The medal image is fixed at 177 by 175 and scaled with Fit, so its aspect ratio is
            // kept inside that box. uiState's title doubles as its content description.
            Modifier imageModifier = ComposeJ.height(ComposeJ.width(companion, 177), 175);
            ContentScale imageScale = contentScale.getFit();
            MedalItem filterMedal = uiState.getMedal();
            ColorFilter colorFilter;
            // 按需以灰度滤镜显示勋章图片
            if (filterMedal != null && MedalSeriesGrouper.hasNoLockedImage(filterMedal) || uiState.isUseGeneratedLockedImage()) {
                ColorFilter.Companion filters = ColorFilter.Companion;
                // Saturation 0 on an identity color matrix removes all color, so the image is
                // drawn in grayscale.
                float[] matrix = ComposeJ.identityColorMatrix();
                ComposeJ.setToSaturation(matrix, 0.0F);
                Unit unit = Unit.INSTANCE;
                colorFilter = ComposeJ.colorMatrixFilter(matrix);
            } else {
                colorFilter = null;
            }
            // Loads the resolved URL asynchronously, applying the grayscale filter when one was
            // built.
            ComposeJ.asyncImage(imageUrl, contentDescription, imageModifier, null, null, null, imageScale, 0.0F, colorFilter, 0, false, $composer, 1573248, 0, 1720);
            SpacerKt.Spacer(ComposeJ.height(companion, 28), $composer, 6);
            MedalItem statusMedal = uiState.getMedal();
            // The unlocked and locked states swap subtrees inside replace groups with distinct
            // keys. When the state flips, Compose drops one branch's slots instead of mismatching
            // them with the other's.
            if (statusMedal != null && statusMedal.getUnlocked()) {
                $composer.startReplaceGroup(301480447);
                // Badge: a 124 by 29 Box that centers its children. The badge drawable is cropped
                // to fill it and the unlocked text is drawn on top.
                Modifier badgeModifier = ComposeJ.height(ComposeJ.width(companion, 124), 29);
                MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                int badgeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                CompositionLocalMap badgeLocals = $composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier($composer, badgeModifier);
                Function0 badgeFactory = node.getConstructor();
                if ($composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(badgeFactory);
                } else {
                    $composer.useNode();
                }
                Composer badgeUpdater = $composer;
                ComposeJ.set(badgeUpdater, badgePolicy, node.getSetMeasurePolicy());
                ComposeJ.set(badgeUpdater, badgeLocals, node.getSetResolvedCompositionLocals());
                ComposeJ.set(badgeUpdater, badgeKeyHash, node.getSetCompositeKeyHash());
                ComposeJ.init(badgeUpdater, node.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(badgeUpdater, badgeMaterialized, node.getSetModifier());
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.unlockedBadgeBackground, $composer, 0), null, SizeKt.fillMaxSize(companion, 1f), null, contentScale.getCrop(), 0.0F, null, $composer,
                        painterFlags | 0x61b0, 104);
                // Unlocked label from string resources, 16 sp, in a fixed color.
                ComposeJ.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.medalUnlockedText, $composer, 0), null, ColorKt.Color(4294949657L), null, TextUnitKt.getSp(16), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 262122);
                // Closes the badge Box before its replace group ends; the two calls must stay in
                // this order to keep the composer balanced.
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(302235328);
                // Locked branch: the medal's acquire description. null becomes an empty string
                // before it reaches localizedDynamicText, which is also given lockedDescFallback.
                MedalItem lockedMedal = uiState.getMedal();
                String acquireDesc;
                if (lockedMedal != null) {
                    acquireDesc = lockedMedal.getAcquireDesc();
                } else {
                    acquireDesc = null;
                }
                String acquireText = MedalCenterScreenKt.localizedDynamicText(acquireDesc == null ? "" : acquireDesc, ResourceIds2.lockedDescFallback, $composer, 0);
                long acquireColor = ComposeJ.colorLightGray();
                long acquireSize = TextUnitKt.getSp(16);
                int centerAlign = ComposeJ.textAlignCenterValue();
                ComposeJ.text(acquireText, ComposeJ.padding(companion, 26, 0f), acquireColor, null, acquireSize, null, null, null, 0L, null,
                        ComposeJ.textAlign(centerAlign), 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
                $composer.endReplaceGroup();
            }
            MedalItem descMedal = uiState.getMedal();
            // Three layouts for the space above the tier row, each keyed separately. An unlocked
            // medal shows its description with gaps 8 and 74. A locked medal in a series of more
            // than 4 shows it with gaps 2 and 62. Otherwise a single 82 spacer stands in for it.
            // Example: a locked medal in a 3-tier series takes the last branch and shows no
            // description.
            if (descMedal != null && descMedal.getUnlocked()) {
                $composer.startReplaceGroup(302725810);
                SpacerKt.Spacer(ComposeJ.height(companion, 8), $composer, 6);
                String medalDesc = uiState.getMedal().getMedalDesc();
                // The unlocked description uses unlockedDescFallback, while the locked branch
                // below uses lockedDescFallback for the same medalDesc field.
                String descText = MedalCenterScreenKt.localizedDynamicText(medalDesc != null ? medalDesc : empty, ResourceIds2.unlockedDescFallback, $composer, 0);
                long descColor = lockedTierColor;
                long descSize = TextUnitKt.getSp(15);
                int centerAlign = ComposeJ.textAlignCenterValue();
                ComposeJ.text(descText, ComposeJ.padding(companion, 32, 0f), descColor, null, descSize, null, null, null, 0L, null,
                        ComposeJ.textAlign(centerAlign), 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
                SpacerKt.Spacer(ComposeJ.height(companion, 74), $composer, 6);
                $composer.endReplaceGroup();
            } else if (uiState.getSeries().size() > 4) {
                $composer.startReplaceGroup(303217253);
                SpacerKt.Spacer(ComposeJ.height(companion, 2), $composer, 6);
                MedalItem seriesMedal = uiState.getMedal();
                String medalDesc;
                if (seriesMedal != null) {
                    medalDesc = seriesMedal.getMedalDesc();
                } else {
                    medalDesc = null;
                }
                String descText = MedalCenterScreenKt.localizedDynamicText(medalDesc != null ? medalDesc : empty, ResourceIds2.lockedDescFallback, $composer, 0);
                long descColor = lockedTierColor;
                long descSize = TextUnitKt.getSp(15);
                int centerAlign = ComposeJ.textAlignCenterValue();
                ComposeJ.text(descText, ComposeJ.padding(companion, 32, 0f), descColor, null, descSize, null, null, null, 0L, null,
                        ComposeJ.textAlign(centerAlign), 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
                SpacerKt.Spacer(ComposeJ.height(companion, 62), $composer, 6);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(303739262);
                SpacerKt.Spacer(ComposeJ.height(companion, 82), $composer, 6);
                $composer.endReplaceGroup();
            }
            // A fixed full-width Box, 82 high, centers the tier row both ways.
            Modifier tierBoxModifier = ComposeJ.height(SizeKt.fillMaxWidth(companion, 1f), 82);
            MeasurePolicy tierBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int tierBoxKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap tierBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier tierBoxMaterialized = ComposedModifierKt.materializeModifier($composer, tierBoxModifier);
            Function0 tierBoxFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(tierBoxFactory);
            } else {
                $composer.useNode();
            }
            Composer tierBoxUpdater = $composer;
            ComposeJ.set(tierBoxUpdater, tierBoxPolicy, node.getSetMeasurePolicy());
            ComposeJ.set(tierBoxUpdater, tierBoxLocals, node.getSetResolvedCompositionLocals());
            ComposeJ.set(tierBoxUpdater, tierBoxKeyHash, node.getSetCompositeKeyHash());
            ComposeJ.init(tierBoxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(tierBoxUpdater, tierBoxMaterialized, node.getSetModifier());
            List series = uiState.getSeries();
            MedalItem selectedMedal = uiState.getMedal();
            // selectedId falls back to 0 when there is no medal. $dirty & 0x380 keeps only the
            // onTierSelected slot (bits 7–9), which is also tierRow's third-parameter slot, so its
            // verdict carries over. The medals and selectedId slots arrive as 0, so tierRow
            // compares them itself.
            tierRow(series, selectedMedal != null ? selectedMedal.getMedalId() : 0, onTierSelected, $composer, $dirty & 0x380);
            // Closes the tier Box.
            $composer.endNode();
            SpacerKt.Spacer(ComposeJ.height(companion, 45), $composer, 6);
            // Close icon, 31 square, clickable and calling onBackClick. Unlike the other images
            // here, it gets a content description from string resources.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.closeIcon, $composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.closeDescription, $composer, 0),
                    ComposeJ.clickable(ComposeJ.size(companion, 31), true, null, null, onBackClick), null, null, 0.0F, null, $composer,
                    painterFlags, 120);
            // These two endNode calls close the Column and then the root Box, the reverse of the
            // order they were opened in.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null; only a non-null scope gets the restart lambda.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            // The lambda passes the original changed and defaultMask, not $dirty, so the next call
            // works out each slot again.
            endRestartGroup.updateScope((composer1, changed1) -> recomposeMedalDetailScreen(uiState, onBackClick, onTierSelected, finalModifier, changed, defaultMask, (Composer) composer1, (Integer) changed1));
        }
    }

    private static final Unit recomposeMedalDetailScreen(MedalDetailUiState uiState, Function0 onBackClick, Function1 onTierSelected, Modifier modifier, int changed, int defaultMask, Composer composer, int force) {
        // Calls medalDetailScreen again with the composer supplied by the restart and the flags
        // passed through updateChangedFlags, then returns Unit for the lambda.
        medalDetailScreen(uiState, onBackClick, onTierSelected, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Draws one clickable column per medal in list order, with a connector between neighbours.
     * changed uses the same 3-bit slot layout as medalDetailScreen, but there is no default mask.
     */
    private static final void tierRow(List medals, int selectedId, Function1 onTierSelected, Composer parentComposer, int changed) {
        int $dirty = changed;
        Composer $composer = parentComposer.startRestartGroup(366535726);
        if ((changed & 6) == 0) {
            $dirty = ($composer.changedInstance(medals) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // selectedId is a primitive int, so it is compared with changed(int) rather than by
            // instance.
            $dirty |= $composer.changed(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onTierSelected) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bit of each of the three slots. 146 is 2 + 16 + 128, so
        // all three slots must read unchanged and bit 0 must be clear for the body to be skipped.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(366535726, $dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.FixedTierRow (MedalDetailScreen.kt:180)");
            }
            // An empty series emits no Row at all. The early return must still end tracing and the
            // restart group, or the composer would be left inside an open group. Its restart
            // lambda goes through recomposeTierRowAlt.
            if (medals.isEmpty()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope((composer1, changed1) -> recomposeTierRowAlt(medals, selectedId, onTierSelected, changed, (Composer) composer1, (Integer) changed1));
                    return;
                }
                return;
            }
            // More than 4 tiers switch to compact sizes. Example: 5 tiers give 5 × 32 + 4 × 14 =
            // 216 of fixed width, and 4 tiers give 4 × 42 + 3 × 16 = 216, so both take the same
            // span; SpaceAround spreads the leftover width.
            boolean isCompact = medals.size() > 4;
            float itemWidth = isCompact ? (float) 32 : 42;
            float connectorWidth = isCompact ? 14 : 16;
            float connectorHeight = isCompact ? 10 : 12;
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            // Full-width Row with SpaceAround spacing and top alignment; the item columns and
            // connectors are its direct children.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), Alignment.Companion.getTop(), $composer, 54);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
            Function0 rowFactory = rowNode.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = $composer;
            ComposeJ.set(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
            ComposeJ.set(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
            ComposeJ.set(rowUpdater, rowKeyHash, rowNode.getSetCompositeKeyHash());
            ComposeJ.init(rowUpdater, rowNode.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set(rowUpdater, rowMaterialized, rowNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Wraps the per-item groups of the loop; it is closed by the endReplaceGroup just
            // before the Row's endNode.
            $composer.startReplaceGroup(1364449331);
            Iterator iterator = medals.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after wrapping past Integer.MAX_VALUE, and then
                // throwIndexOverflow throws.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                MedalItem medal = (MedalItem) next;
                // A tier is selected by id equality with selectedId, so every medal carrying that
                // id is marked.
                boolean selected = medal.getMedalId() == selectedId;
                Alignment.Companion alignment = Alignment.Companion;
                Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
                Modifier.Companion companion = Modifier.Companion;
                Modifier itemModifier = ComposeJ.width(companion, itemWidth);
                // Per-item replace group holding the remembered click lambda. Item groups follow
                // one another in the loop, so each lambda is matched to its item by position.
                $composer.startReplaceGroup(-2113112442);
                // The click lambda is rebuilt when the onTierSelected slot reads 256 or
                // $composer.changedInstance(medal) reports true. Otherwise the stored lambda, which
                // captured its own medal, is reused.
                boolean invalid = ($dirty & 0x380) == 256 | $composer.changedInstance(medal);
                Object remembered = $composer.rememberedValue();
                // Composer.Companion.getEmpty() marks a slot that was never written, so the first
                // composition always stores a lambda.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> notifyTierSelected(onTierSelected, medal);
                    $composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                $composer.endReplaceGroup();
                // The whole item column is clickable across its itemWidth, not just the image.
                Modifier clickableModifier = ComposeJ.clickable(itemModifier, true, null, null, onClick);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
                int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, clickableModifier);
                ComposeUiNode.Companion itemNode = ComposeUiNode.Companion;
                Function0 columnFactory = itemNode.getConstructor();
                if ($composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(columnFactory);
                } else {
                    $composer.useNode();
                }
                Composer columnUpdater = $composer;
                ComposeJ.set(columnUpdater, columnPolicy, itemNode.getSetMeasurePolicy());
                ComposeJ.set(columnUpdater, columnLocals, itemNode.getSetResolvedCompositionLocals());
                ComposeJ.set(columnUpdater, columnKeyHash, itemNode.getSetCompositeKeyHash());
                ComposeJ.init(columnUpdater, itemNode.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set(columnUpdater, columnMaterialized, itemNode.getSetModifier());
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // Tier image: 32 square, Fit scaling, with the tier label as content description.
                // It turns grayscale only on hasNoLockedImage(medal); the uiState flag that the
                // large image also checks plays no part here.
                String imageUrl = MedalSeriesGrouper.displayImageUrl(medal);
                String tierLabel = medal.getTierLabel();
                float tierImageSize = 32;
                Modifier imageModifier = ComposeJ.size(companion, tierImageSize);
                ContentScale.Companion contentScale = ContentScale.Companion;
                ContentScale imageScale = contentScale.getFit();
                ColorFilter colorFilter;
                MedalItem tierMedal;
                if (MedalSeriesGrouper.hasNoLockedImage(medal)) {
                    ColorFilter.Companion filters = ColorFilter.Companion;
                    tierMedal = medal;
                    float[] matrix = ComposeJ.identityColorMatrix();
                    ComposeJ.setToSaturation(matrix, 0.0F);
                    Unit unit = Unit.INSTANCE;
                    colorFilter = ComposeJ.colorMatrixFilter(matrix);
                } else {
                    tierMedal = medal;
                    colorFilter = null;
                }
                ComposeJ.asyncImage(imageUrl, tierLabel, imageModifier, null, null, null, imageScale, 0.0F, colorFilter, 0, false, $composer, 1573248, 0, 1720);
                // Label from medalTierText(threshold, tierLabel), 11 sp. Color priority: selected
                // first, then unlocked (light gray), then lockedTierColor, so a selected locked
                // tier still gets selectedTierColor.
                ComposeJ.text(MedalCenterScreenKt.medalTierText(tierMedal.getThresholdValue(), tierMedal.getTierLabel()), null,
                        selected ? selectedTierColor : tierMedal.getUnlocked() ? ComposeJ.colorLightGray() : lockedTierColor, null, TextUnitKt.getSp(11), null, null, null, 0L,
                        null, null, 0L, 0, false, 1, 0, null, null, $composer, 24576, 24576, 245738);
                // The selected tier gets an 8-size tinted indicator and the others an 8-high
                // spacer. Every column thus keeps the same height, and the images stay aligned
                // across the Row.
                if (selected) {
                    $composer.startReplaceGroup(84584464);
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.selectedTierIndicator, $composer, 0), null, ComposeJ.size(companion, 8), null, null, 0.0F,
                            ComposeJ.tint(selectedTierColor), $composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x1801b0, 56);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(84904880);
                    SpacerKt.Spacer(ComposeJ.height(companion, 8), $composer, 6);
                    $composer.endReplaceGroup();
                }
                // Ends the item Column before the connector, so the connector is a sibling in the
                // Row rather than a child of the item.
                $composer.endNode();
                $composer.startReplaceGroup(1364497526);
                // 相邻勋章之间绘制连接线
                if (index < kotlin.collections.CollectionsKt.getLastIndex(medals)) {
                    // The connector Box is as tall as the tier image (32) and centers its
                    // drawable. Under the Row's top alignment, a connector 10 or 12 high thus sits
                    // level with the middle of the images.
                    Modifier connectorModifier = ComposeJ.height(ComposeJ.width(companion, connectorWidth), tierImageSize);
                    MeasurePolicy connectorPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                    int connectorKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                    CompositionLocalMap connectorLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier connectorMaterialized = ComposedModifierKt.materializeModifier($composer, connectorModifier);
                    Function0 connectorFactory = itemNode.getConstructor();
                    if ($composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(connectorFactory);
                    } else {
                        $composer.useNode();
                    }
                    Composer connectorUpdater = $composer;
                    ComposeJ.set(connectorUpdater, connectorPolicy, itemNode.getSetMeasurePolicy());
                    ComposeJ.set(connectorUpdater, connectorLocals, itemNode.getSetResolvedCompositionLocals());
                    ComposeJ.set(connectorUpdater, connectorKeyHash, itemNode.getSetCompositeKeyHash());
                    ComposeJ.init(connectorUpdater, itemNode.getApplyOnDeactivatedNodeAssertion());
                    ComposeJ.set(connectorUpdater, connectorMaterialized, itemNode.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableRes.tierConnector, $composer, 0), null, ComposeJ.height(ComposeJ.width(companion, connectorWidth), connectorHeight), null, contentScale.getFit(), 0.0F, null, $composer,
                            androidx.compose.ui.graphics.painter.Painter.$stable | 0x6030, 104);
                    // Closes the connector Box inside its conditional replace group.
                    $composer.endNode();
                }
                $composer.endReplaceGroup();
                // index advances only after both per-item groups are closed; nextIndex was
                // computed before the overflow check.
                index = nextIndex;
            }
            // Closes the loop's replace group, then the Row node on the next line.
            $composer.endReplaceGroup();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Both the skipped and the executed path end here; the restart lambda again passes the
        // original changed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer1, changed1) -> recomposeTierRow(medals, selectedId, onTierSelected, changed, (Composer) composer1, (Integer) changed1));
        }
    }

    /**
     * Called from the remembered click lambda with that item's own MedalItem; it returns Unit so
     * it can serve as the Function0 body.
     */
    private static final Unit notifyTierSelected(Function1 onTierSelected, MedalItem medal) {
        onTierSelected.invoke(medal);
        return Unit.INSTANCE;
    }

    private static final Unit recomposeTierRow(List medals, int selectedId, Function1 onTierSelected, int changed, Composer composer, int force) {
        tierRow(medals, selectedId, onTierSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Registered only by the empty-list early return; it makes the same call as recomposeTierRow.
     */
    private static final Unit recomposeTierRowAlt(List medals, int selectedId, Function1 onTierSelected, int changed, Composer composer, int force) {
        tierRow(medals, selectedId, onTierSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Returns fallback, which is uiState's title, when medal is null or when StringsKt.isBlank
     * accepts the localized name. Otherwise it returns the localized name. Only the caller's first
     * slot bits (changed & 0xe) are forwarded.
     */
    private static final String detailTitle(MedalItem medal, String fallback, Composer composer, int changed) {
        // The replace group opened here is closed on both return paths before the value is
        // returned.
        composer.startReplaceGroup(-1601033985);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1601033985, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.detailTitle (MedalDetailScreen.kt:247)");
        }
        if (medal == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return fallback;
        }
        String localized = MedalCenterScreenKt.localizedMedalName(medal, composer, changed & 0xe);
        if (!kotlin.text.StringsKt.isBlank(localized)) {
            fallback = localized;
        }
        // Tracing ends before the group is closed, the same order as on the early-return path.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return fallback;
    }
}
