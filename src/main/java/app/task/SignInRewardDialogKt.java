/*
 * Defines the sign-in reward dialog and the view for one reward. signInRewardDialog opens a dialog
 * whose content is a box at 80 percent of the width, filled by SignInRewardBoxContent with the
 * dismiss callback, rewards and day. That content calls rewardItemView for each reward, which
 * forwards to rewardItem. Both composables open a restart group, fold each parameter's change
 * state into a bit mask, skip when nothing changed and otherwise emit. They then register a
 * restart lambda that calls them again with the same arguments and the force bit set.
 */
package app.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;


import androidx.compose.material3.TextKt;

import com.jalvivo.uniya.network.basbean.SignInRewardItem;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import java.util.List;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import coil3.compose.SingletonAsyncImageKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds the dialog's composables as static methods; it has no instance state.
 */
public abstract class SignInRewardDialogKt {
    /**
     * Draws one reward as a column: optional image, amount and optional name. Defaults bit 1 means
     * item was not given, bit 2 means modifier was not given and Modifier.Companion is used.
     */
    private static final void rewardItem(SignInRewardItem item, Modifier modifier, Composer composer, int changed, int defaults) {
        int $changed2 = changed;
        Composer $composer = composer.startRestartGroup(-330053420);
        // A defaulted item is marked static with 6. Otherwise the composer compares the instance
        // and sets 4 when it differs, 2 when it is the same.
        if ((defaults & 1) != 0) {
            $changed2 = changed | 6;
        } else if ((changed & 6) == 0) {
            $changed2 = ($composer.changedInstance(item) ? 4 : 2) | changed;
        }
        int modifierDefault = 2 & defaults;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $changed2 |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            $changed2 |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // 0x13 checks the force bit and the low bit of both slots; 18 means item and modifier are
        // both unchanged with no force, and only then may the composer skip.
        if (($changed2 & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The default is applied only on the emitting path; on the skip path the passed
            // modifier is what the restart lambda captures.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-330053420, $changed2, -1, "com.jalvivo.uniya.world.task.RewardItem (SignInRewardDialog.kt:198)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children are centered with 4 dp between each, in addition to the explicit 8 dp
            // spacer after the image.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(bridge.ComposeJ.spacedBy(4), horizontalAlignment, $composer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier2);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            bridge.ComposeJ.set($composer, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            bridge.ComposeJ.set($composer, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            bridge.ComposeJ.set($composer, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            bridge.ComposeJ.init($composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            bridge.ComposeJ.set($composer, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            $composer.startReplaceGroup(-1939275588);
            CharSequence rewardImage = item.getRewardImage();
            // The image is drawn only when the URL text is non-null and non-empty, at 60 dp with
            // Fit and the reward name as its description.
            if (rewardImage != null && rewardImage.length() != 0) {
                bridge.ComposeJ.asyncImage(item.getRewardImage(), item.getRewardName(), bridge.ComposeJ.size(Modifier.Companion, 60), null, null, null,
                        ContentScale.Companion.getFit(), 0.0F, null, 0, false, $composer, 1573248, 0, 1976);
            }
            $composer.endReplaceGroup();
            // This spacer is emitted even when there is no image.
            SpacerKt.Spacer(bridge.ComposeJ.height(Modifier.Companion, 8), $composer, 6);
            String rewardNumFormat = item.getRewardNumFormat();
            // A preformatted amount wins; when it is null the raw number becomes text, so a
            // rewardNum of 5 shows as 5.
            String rewardNumText = rewardNumFormat == null ? String.valueOf(item.getRewardNum()) : rewardNumFormat;
            long jSp = TextUnitKt.getSp(14);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            bridge.ComposeJ.text(rewardNumText, null, androidx.compose.ui.graphics.ColorKt.Color(4284235054L), null, jSp, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 1597824, 0, 262058);
            $composer.startReplaceGroup(-1939257974);
            CharSequence rewardName = item.getRewardName();
            // The name line is drawn only for a non-empty name, at 12 sp, centered, with ellipsis
            // overflow.
            if (rewardName != null && rewardName.length() != 0) {
                String rewardName2 = item.getRewardName();
                String rewardNameText = rewardName2 == null ? "" : rewardName2;
                long jSp2 = TextUnitKt.getSp(12);
                long color = ColorKt.Color(4287328094L);
                androidx.compose.ui.text.style.TextAlign textAlign = bridge.ComposeJ.textAlignCenter();
                int overflow = bridge.ComposeJ.overflowEllipsis();
                bridge.ComposeJ.text(rewardNameText, null, color, null, jSp2, null, null, null, 0L, null, textAlign, 0L, overflow, false, 2, 0, null,
                        null, $composer, 24960, 24960, 240618);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, its restart lambda runs rewardItem again with the same item,
        // modifier, mask and defaults.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((given0, given1) -> rewardItemWithFlags(item, modifier3, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Restart target: ORs in bit 0 to force the call and passes the mask through
     * updateChangedFlags.
     */
    private static final Unit rewardItemWithFlags(SignInRewardItem item, Modifier modifier, int changed, int defaults, Composer $composer, int $force) {
        rewardItem(item, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows the reward dialog. Defaults bits are 1 for onDismiss, 2 for rewards and 4 for day, and
     * a defaulted day becomes 0. rewards may be null and is passed on as given.
     */
    public static final void signInRewardDialog(Function0 onDismiss, List<SignInRewardItem> rewards, int day, Composer composer, int changed, int defaults) {
        // A null onDismiss throws before any group is opened.
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer $composer2 = composer.startRestartGroup(1095973923);
        int $dirty2;
        if ((defaults & 1) != 0) {
            $dirty2 = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty2 = ($composer2.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            $dirty2 = changed;
        }
        if ((defaults & 2) != 0) {
            $dirty2 |= 48;
        } else if ((changed & 48) == 0) {
            $dirty2 |= $composer2.changedInstance(rewards) ? 32 : 16;
        }
        int dayDefault = defaults & 4;
        if (dayDefault != 0) {
            $dirty2 |= 384;
        } else if ((changed & 384) == 0) {
            $dirty2 |= $composer2.changed(day) ? 256 : 128;
        }
        // 147 keeps the force bit and the low bit of all three slots; 146 means all three are
        // unchanged. A new day sets 256 instead of 128, so the value differs and the body runs.
        if (($dirty2 & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (dayDefault != 0) {
                day = 0;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1095973923, $dirty2, -1, "com.jalvivo.uniya.world.task.SignInRewardDialog (SignInRewardDialog.kt:47)");
            }
            // day may be reassigned above, so it is not effectively final; the copy lets the inner
            // class capture it.
            int c = day;
            // The dialog dismisses through the same onDismiss the close button uses; its content
            // lambda is remembered under a fixed key.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-522511750, true, new Function2() {
                public final void content(Composer $composer, int $changed) {
                    // Skips only when the call is unforced and unchanged and the composer allows
                    // skipping.
                    if (($changed & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-522511750, $changed, -1,
                                "com.jalvivo.uniya.world.task.SignInRewardDialog.<anonymous> (SignInRewardDialog.kt:51)");
                    }
                    // The box spans 80 percent of the dialog width and centers its content;
                    // SignInRewardBoxContent reads maxWidth from this scope for its height.
                    BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(Modifier.Companion, 0.8F), Alignment.Companion.getCenter(), false,
                            (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1057525168, true, new SignInRewardBoxContent(onDismiss, rewards, c), $composer, 54), $composer, 3126, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, ($dirty2 & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the possibly defaulted day; defaults are passed again too, so a defaulted
            // day stays 0.
            int restartDay = day;
            endRestartGroup.updateScope((given0, given1) -> signInRewardDialogEntry(onDismiss, rewards, restartDay, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Restart target for the dialog, re-running it with the captured arguments and the force bit
     * set.
     */
    private static final Unit signInRewardDialogEntry(Function0 $onDismiss, List $rewards, int $day, int changed, int defaults, Composer $composer, int $force) {
        signInRewardDialog($onDismiss, $rewards, $day, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry used by SignInRewardBoxContent for each reward; passes every argument straight
     * to rewardItem.
     */
    public static final void rewardItemView(SignInRewardItem item, Modifier modifier, Composer composer, int changed, int defaults) {
        rewardItem(item, modifier, composer, changed, defaults);
    }
}
