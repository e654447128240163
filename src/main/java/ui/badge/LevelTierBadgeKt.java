/*
 * A Compose version of the tier badge. A Box of the given size draws the tier icon. When the level
 * has a colour, it overlays the level number, centred in a rounded capsule that is aligned
 * bottom-left and offset by fractions of the icon size. The function follows the Compose
 * compiler's calling convention. The changed and changed1 bitmasks describe each argument's state,
 * the body is skipped when nothing changed, and a restart re-enters it through
 * renderLevelTierBadge. Icons come from BadgeBinder.iconFor and colours from LevelTiers.colorFor,
 * so both renderers share the same tiers.
 */
package ui.badge;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Modifier;

import bridge.ComposeJ;

public abstract class LevelTierBadgeKt {

    // Tier icon of the given size with the level number in a coloured capsule:
    // number 0.42× icon, capsule 0.34× icon high, shifted right by 0.72× icon and
    // up by 0.04× icon; the capsule is drawn only when the level has a colour (level > 0).
    public static final void LevelTierBadgeIcon(
            BadgeKind kind,
            int rawLevel,
            float iconSize,
            Composer composer,
            int changed,
            int changed1) {
        // dirty holds the force flag in bit 0, then a slot per parameter: kind under mask 6,
        // rawLevel under 48, iconSize under 384. Within a slot, the higher bit (4, 32, 256) means
        // changed and the lower bit (2, 16, 128) means unchanged.
        int dirty = changed;
        Composer $composer = composer.startRestartGroup(1518089442);
        // When bit 0 of changed1 is set, kind's slot is filled with 6 without asking the composer.
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ($composer.changed(kind) ? 4 : 2) | changed;
        }
        if ((changed1 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= $composer.changed(rawLevel) ? 32 : 16;
        }
        // Bit 2 of changed1 means the caller left out iconSize, which is then replaced by 21
        // further down.
        int iconSizeDefault = changed1 & 4;
        if (iconSizeDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= $composer.changed(iconSize) ? 256 : 128;
        }
        // Mask 147 is the force bit plus each slot's lower bit. For example, 2|16|128 = 146 skips
        // if the composer allows it, but if rawLevel changed its slot holds 32, the masked value
        // drops to 130, and the body runs.
        if ((dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (iconSizeDefault != 0) {
                // 21 matches the fallback size BadgeBinder uses.
                iconSize = 21;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1518089442, dirty, -1, "com.example.uniya.ui.mian.mine.medal.LevelTierBadgeIcon (LevelTierBadge.kt:109)");
            }
            // Negative levels clamp to 0, which shows the "none" icon and skips the capsule
            // branch.
            int level2 = RangesKt.coerceAtLeast(rawLevel, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = ComposeJ.size(modifierCompanion, iconSize);
            androidx.compose.ui.AbsoluteAlignment alignments = androidx.compose.ui.AbsoluteAlignment.INSTANCE;
            // Outer Box policy: children are aligned top-left and minimum constraints are not
            // propagated.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopLeft(), false);
            // These values are read here and written into the new or reused node by the setters
            // below.
            int hash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier then = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, boxModifier);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = composeNodeCompanion.getConstructor();
            // invalidApplier raises an error when no applier is present, rather than emitting a
            // node with nowhere to go.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a fresh layout node is created. On recomposition the existing
            // node is reused, and the set calls rewrite only values that differ.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeJ.set($composer, measurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            ComposeJ.set($composer, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            ComposeJ.set($composer, hash, composeNodeCompanion.getSetCompositeKeyHash());
            ComposeJ.init($composer, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            ComposeJ.set($composer, then, composeNodeCompanion.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // A replace group wraps the optional capsule so its contents can appear or disappear
            // with the colour. Both branches close it.
            $composer.startReplaceGroup(-1259045874);
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(BadgeBinder.INSTANCE.iconFor(kind, level2), $composer, 0);
            ContentScale contentScale = ContentScale.Companion.getFit();
            // The icon has no content description and is scaled with Fit to the same size as the
            // box.
            ImageKt.Image(painter, null, ComposeJ.size(modifierCompanion, iconSize), null, contentScale, 0.0F, null, $composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x6030, 104);
            Long tierColor = LevelTiers.INSTANCE.colorFor(level2);
            if (tierColor != null) {
                long capsuleColor = tierColor;
                // The font size is 0.42 × iconSize converted through the current density. For
                // iconSize 21 that is about 8.8.
                long number = ComposeJ.dpToSp((androidx.compose.ui.unit.Density) $composer.consume(CompositionLocalsKt.getLocalDensity()), 0.42F * iconSize);
                // The order of the chain matters. Alignment and offset position the capsule.
                // wrapContentSize with unbounded set lets the content measure beyond the box. Then
                // height, background and horizontal padding shape the pill. For iconSize 21 the
                // offsets are 15.12 and -0.84, the height is 7.14, the corner radius is 0.63 and
                // the padding is 0.42.
                Modifier textCapsuleModifier = ComposeJ.offset(boxScope.align(modifierCompanion, alignments.getBottomLeft()), 0.72F * iconSize, -0.04F * iconSize);
                Modifier wrapped = SizeKt.wrapContentSize(textCapsuleModifier, alignments.getBottomLeft(), true);
                Modifier sized = ComposeJ.height(wrapped, 0.34F * iconSize);
                Modifier filled = ComposeJ.background(sized, ColorKt.Color(capsuleColor), ComposeJ.roundedCorners(0.03F * iconSize));
                Modifier textCapsule = ComposeJ.padding(filled, 0.02F * iconSize, 0.0F);
                // The inner Box centres the number inside the capsule.
                MeasurePolicy textPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int hash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier then2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, textCapsule);
                kotlin.jvm.functions.Function0 nodeFactory2 = composeNodeCompanion.getConstructor();
                if ($composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory2);
                } else {
                    $composer.useNode();
                }
                ComposeJ.set($composer, textPolicy, composeNodeCompanion.getSetMeasurePolicy());
                ComposeJ.set($composer, localMap2, composeNodeCompanion.getSetResolvedCompositionLocals());
                ComposeJ.set($composer, hash2, composeNodeCompanion.getSetCompositeKeyHash());
                ComposeJ.init($composer, composeNodeCompanion.getApplyOnDeactivatedNodeAssertion());
                ComposeJ.set($composer, then2, composeNodeCompanion.getSetModifier());
                // Lifts the number by 0.015 × iconSize, the same nudge BadgeBinder subtracts from
                // its top padding.
                Modifier countModifier = ComposeJ.offset(SizeKt.wrapContentHeight(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), true), 0.0F, -0.015F * iconSize);
                String text = String.valueOf(level2);
                // "pnum" selects proportional digits. PlatformTextStyle(false) turns off font
                // padding, as BadgeBinder does for its TextView.
                TextStyle textStyle = ComposeJ.textStyleFeatures("pnum", new PlatformTextStyle(false));
                ComposeJ.text(text, countModifier, ComposeJ.colorWhite(), null, number, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, $composer, 1573248, 27648, 106408);
                // Closes the capsule's inner node here. The else branch closes only the replace
                // group because no inner node was started.
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope is returned only when this call can be invalidated. The lambda keeps the
        // arguments and the original flags so that a restart repeats the same call.
        ScopeUpdateScope isScopeInvalidated = $composer.endRestartGroup();
        if (isScopeInvalidated != null) {
            float finalIconSize = iconSize;
            isScopeInvalidated.updateScope((given0, given1) -> renderLevelTierBadge(kind, rawLevel, finalIconSize, changed, changed1, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * The restart entry passes changed | 1 through updateChangedFlags. Because bit 0 is set, the
     * masked dirty value can no longer equal 146, so the body runs instead of skipping.
     */
    private static final Unit renderLevelTierBadge(
            BadgeKind kind, int rawLevel, float iconSize, int changed, int changed1, Composer composer, int force) {
        LevelTierBadgeIcon(kind, rawLevel, iconSize, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
