/*
 * Shows a popup placed below a button, built with direct Compose runtime calls, holding a status
 * heading, a description and one action button. butlerDialog first merges the caller's change
 * flags with the composer's own checks and skips the body when the flags report nothing changed.
 * Otherwise it works out three values and keeps each in a remembered slot: whether the
 * remaining-time string reads as zero, a status label picked by protectState, and a description
 * built from both. It then packs the popup's pixel offset and works out its width from
 * butlerBtnPosition and screenWidth. Next it emits a column of nested layout nodes whose last
 * child is a button chosen from protectState, isProtecting and the time-up result. The restart
 * scope registered at the end reruns the same call through butlerDialogUpdate.
 */
package app.redpacket;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.ButtonColors;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import world.ViewPosition;

/**
 * 管家弹窗组件
 * 功能：显示守护状态、VIP 入口、开始/停止守护
 */
public abstract class ButlerDialogKt {
    /**
     * Upper bound for the popup width. It is compared against the pxToDp result, and the popup's
     * box takes the smaller of the two as its width.
     */
    private static final float dialogWidth = 200;

    /**
     * 管家弹窗 - 显示在按钮下方
     *
     * @param showProtect          是否显示弹窗
     * @param protectState         守护状态，为 0 时显示 VIP 按钮
     * @param onOpenVipClick       VIP 按钮点击
     * @param remainingProtectTime 剩余守护时间
     * @param isProtecting         是否正在守护
     * @param onDismiss            弹窗关闭
     * @param onStartProtect       开始守护按钮点击
     * @param onStopProtect        停止守护按钮点击
     * @param butlerBtnPosition    管家按钮的位置
     * @param screenWidth          屏幕宽度
     */
    public static final void butlerDialog(
            final boolean showProtect,
            final int protectState,
            final Function0 onOpenVipClick,
            final String remainingProtectTime,
            final boolean isProtecting,
            final Function0 onDismiss,
            final Function0 onStartProtect,
            final Function0 onStopProtect,
            final ViewPosition butlerBtnPosition,
            final int screenWidth,
            Alignment modifier,
            Composer $composer,
            final int $changed,
            final int $changed1,
            final int $default
    ) {
        // Each of these throws if its argument is null, before the restart group opens, so a null
        // callback, time string or position fails the call with no group left open; the primitive
        // arguments and modifier are not checked.
        Intrinsics.checkNotNullParameter(onOpenVipClick, "onOpenVipClick");
        Intrinsics.checkNotNullParameter(remainingProtectTime, "remainingProtectTime");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onStartProtect, "onStartProtect");
        Intrinsics.checkNotNullParameter(onStopProtect, "onStopProtect");
        Intrinsics.checkNotNullParameter(butlerBtnPosition, "butlerBtnPosition");

        // The restart group with this key is closed by endRestartGroup near the end on both the
        // skip path and the compose path, which is what lets the runtime rerun this call on its
        // own.
        Composer $composer2 = $composer.startRestartGroup(-882968109);
        // changed4 holds one three-bit group per parameter: bits 1-3 for showProtect, 4-6 for
        // protectState, and so on up to 28-30 for screenWidth. A group the caller already filled
        // is kept as passed, and a zero group is filled below.
        int changed4 = $changed;

        // The same pattern repeats for all ten parameters. If the parameter's default bit is set,
        // its group becomes 6; otherwise, when the caller left the group at 0, the composer's
        // check writes 4 for changed or 2 for same. For showProtect those values sit directly in
        // bits 1-2.
        if (($default & 1) != 0) {
            changed4 |= 6;
        } else {
            if (($changed & 6) == 0) {
                changed4 |= $composer2.changed(showProtect) ? 4 : 2;
            }
        }
        if (($default & 2) != 0) {
            changed4 |= 48;
        } else {
            if (($changed & 48) == 0) {
                // protectState is compared by value, so a call going from 1 to 2 gets 32 here,
                // which the status and description caches below treat as changed.
                changed4 |= $composer2.changed(protectState) ? 32 : 16;
            }
        }
        if (($default & 4) != 0) {
            changed4 |= 384;
        } else {
            if (($changed & 384) == 0) {
                // Callbacks go through changedInstance, so a new lambda object with the same
                // behaviour still counts as changed and gets 256 rather than 128.
                changed4 |= $composer2.changedInstance(onOpenVipClick) ? 256 : 128;
            }
        }
        if (($default & 8) != 0) {
            changed4 |= 3072;
        } else {
            if (($changed & 3072) == 0) {
                // The 2048 written here is the value the time-up cache and the description cache
                // test for with the mask 7168.
                changed4 |= $composer2.changed(remainingProtectTime) ? 2048 : 1024;
            }
        }
        if (($default & 16) != 0) {
            changed4 |= 24576;
        } else {
            if (($changed & 24576) == 0) {
                changed4 |= $composer2.changed(isProtecting) ? 16384 : 8192;
            }
        }
        if (($default & 32) != 0) {
            changed4 |= 196608;
        } else {
            if (($changed & 196608) == 0) {
                changed4 |= $composer2.changedInstance(onDismiss) ? 131072 : 65536;
            }
        }
        if (($default & 64) != 0) {
            changed4 |= 1572864;
        } else {
            if (($changed & 1572864) == 0) {
                changed4 |= $composer2.changedInstance(onStartProtect) ? 1048576 : 524288;
            }
        }
        if (($default & 128) != 0) {
            changed4 |= 12582912;
        } else {
            if (($changed & 12582912) == 0) {
                changed4 |= $composer2.changedInstance(onStopProtect) ? 8388608 : 4194304;
            }
        }
        if (($default & 256) != 0) {
            changed4 |= 100663296;
        } else {
            if (($changed & 100663296) == 0) {
                // The position goes through changed, which compares with equals, so whether a new
                // ViewPosition with equal coordinates counts as changed depends on that class's
                // equals.
                changed4 |= $composer2.changed(butlerBtnPosition) ? 67108864 : 33554432;
            }
        }
        if (($default & 512) != 0) {
            changed4 |= 805306368;
        } else {
            if (($changed & 805306368) == 0) {
                changed4 |= $composer2.changed(screenWidth) ? 536870912 : 268435456;
            }
        }

        // The second flag word carries only modifier, in bits 1-2, filled by the same rule with 6,
        // 4 or 2 and the default bit 1024.
        int changed1Stable = $changed1;
        if (($default & 1024) != 0) {
            changed1Stable |= 6;
        } else if (($changed1 & 6) == 0) {
            changed1Stable |= $composer2.changed(modifier) ? 4 : 2;
        }

        // 306783378 sets bit 1 of every group and the mask adds bit 0. The body is therefore
        // skipped only when bit 0 is clear, each of the ten groups reads 2 or 6, modifier's low
        // bits read 2, and the composer allows skipping. A single group holding 4, such as a
        // changed screenWidth, forces the body to run.
        if ((changed4 & 306783379) == 306783378 && (changed1Stable & 3) == 2 && $composer2.getSkipping()) {
            // Skipping leaves the previously emitted popup and every remembered value exactly as
            // they were.
            $composer2.skipToGroupEnd();
        } else {
            // The substitution happens only on the compose path, so the TopStart default is
            // applied each time the body runs with default bit 1024 set.
            if (($default & 1024) != 0) {
                modifier = Alignment.Companion.getTopStart();
            }
            // The trace calls run only while a trace is in progress and are paired with
            // traceEventEnd after the body.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-882968109, changed4, changed1Stable, "com.jalvivo.uniya.widget.compose.ButlerDialog (ButlerDialog.kt:53)");
            }

            // With showProtect false, nothing is emitted inside the restart group, so a popup from
            // an earlier pass leaves the composition.
            if (showProtect) {
                // This density is used for every pixel and dp conversion below, and it is also one
                // of the keys of the popup offset cache.
                Density density = (Density) $composer2.consume(CompositionLocalsKt.getLocalDensity());

                // 剩余时间是否已为 0
                $composer2.startReplaceGroup(1041630802);
                // Despite its name, this is true only when remainingProtectTime's flag group equals
                // 2048, the value set at 124 on the true branch of the $composer2.changed check.
                // The parsed result is recomputed then or when the stored value equals
                // Composer.Companion.getEmpty().
                boolean remainingTimeIsZero = (changed4 & 7168) == 2048;
                // Slot for the cached time-up Boolean. Composer.Companion.getEmpty() marks a slot
                // that was never written, which forces the first computation.
                Object value = $composer2.rememberedValue();
                if (remainingTimeIsZero || value == Composer.Companion.getEmpty()) {
                    boolean timeUp;
                    // Only the first two ':'-separated parts are read. An absent part, or one for
                    // which StringsKt.toIntOrNull gives null, counts as 0. "05:30" gives 5 and 30,
                    // so not time up. "0:0" and "abc" both count as time up. "00:00:05" also counts
                    // as time up, because the third part is ignored.
                    if (!Intrinsics.areEqual(remainingProtectTime, "00:00")) {
                        // split with limit 0 keeps every part. An empty string yields one empty
                        // part, which toIntOrNull turns into null and so 0; with the second part
                        // absent as well, "" counts as time up.
                        List parts = kotlin.text.StringsKt.split(remainingProtectTime, new String[]{":"}, false, 0);
                        String firstPart = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 0);
                        Integer firstNumber;
                        // toIntOrNull does not trim, so " 5:00" reads its first part as 0 and,
                        // with 00 as the second, counts as time up. "12" on its own gives 12 and 0
                        // and does not count as time up.
                        int firstValue = (firstPart == null || (firstNumber = kotlin.text.StringsKt.toIntOrNull(firstPart)) == null) ? 0 : firstNumber;
                        String secondPart = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 1);
                        Integer secondNumber;
                        int secondValue = (secondPart == null || (secondNumber = kotlin.text.StringsKt.toIntOrNull(secondPart)) == null) ? 0 : secondNumber;
                        // Only exact zeros match, so a negative part such as "-1:00" is not time
                        // up.
                        timeUp = firstValue == 0 && secondValue == 0;
                    } else {
                        // The exact string "00:00" takes this shortcut and skips the split.
                        timeUp = true;
                    }
                    value = Boolean.valueOf(timeUp);
                    // Stored so that later passes reuse it until remainingProtectTime's group
                    // again equals 2048.
                    $composer2.updateRememberedValue(value);
                }
                // isTimeUp feeds the description cache, where changed(isTimeUp) also makes it a
                // key, and it also feeds the choice of button.
                boolean isTimeUp = (Boolean) value;
                $composer2.endReplaceGroup();

                // These labels are read on every pass even when the cached status text is reused,
                // because stringResource is itself a composable call and must run in the same
                // order each time.
                String remainingText = StringResources_androidKt.stringResource(app.resources.ResourceIds2.butler_remaining, $composer2, 0);
                String timeUpText = StringResources_androidKt.stringResource(app.resources.ResourceIds2.butler_time_up, $composer2, 0);
                String inProgressText = StringResources_androidKt.stringResource(app.resources.ResourceIds2.butler_in_progress, $composer2, 0);

                $composer2.startReplaceGroup(1041649495);
                // protectState's group equals 32 only when it was found changed at the flag step
                // or the caller passed 32.
                boolean protectStateChanged = (changed4 & 112) == 32;
                Object stateText = $composer2.rememberedValue();
                if (protectStateChanged || stateText == Composer.Companion.getEmpty()) {
                    // Only 1, 2 and 3 have labels. Zero, negative values and anything above 3 give
                    // an empty status text, which for nonzero states becomes the empty first
                    // argument of the formatted description.
                    switch (protectState) {
                        case 1:
                            stateText = remainingText;
                            break;
                        case 2:
                            stateText = timeUpText;
                            break;
                        case 3:
                            stateText = inProgressText;
                            break;
                        default:
                            stateText = "";
                            break;
                    }
                    // The label is cached under protectState alone, so labels read on a later pass
                    // are picked up only when protectState's group again reads as changed.
                    $composer2.updateRememberedValue(stateText);
                }
                String selectedStateText = (String) stateText;
                $composer2.endReplaceGroup();

                // More labels for the description; like those above, they are read on every pass.
                String timeUpDesc =
                        StringResources_androidKt.stringResource(app.resources.ResourceIds2.butler_time_up_desc, $composer2, 0);
                String timeUpDescSource =
                        StringResources_androidKt.stringResource(app.resources.ResourceIds2.butler_time_up_desc_source, $composer2, 0);
                String unprotectedText = StringResources_androidKt.stringResource(app.resources.ResourceIds2.butler_unprotected, $composer2, 0);

                $composer2.startReplaceGroup(1041664936);
                // Rebuilt when isProtecting's group equals 16384, protectState's equals 32, or
                // remainingProtectTime's equals 2048, or when $composer2.changed(isTimeUp) is true.
                boolean protectStateChange = (changed4 & 57344) == 16384 | (changed4 & 112) == 32 | $composer2.changed(isTimeUp) | (changed4 & 7168) == 2048;
                // Slot for the description string; the empty sentinel forces the first build.
                Object value2 = $composer2.rememberedValue();
                if (protectStateChange || value2 == Composer.Companion.getEmpty()) {
                    // The chain below comes down to three outcomes. protectState 0 gives
                    // timeUpDesc whatever the other values are. Any other state gives
                    // timeUpDescSource when isTimeUp is true, and unprotectedText formatted when
                    // it is false, whether or not isProtecting is set.
                    String descText = "";

                    if (protectState == 0) {
                        descText = timeUpDesc;
                    } else if (isProtecting && isTimeUp) {
                        descText = timeUpDescSource;
                    } else if (isProtecting && !isTimeUp) {
                        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                        String formatText = unprotectedText;
                        Object[] formatArgs = {selectedStateText, remainingProtectTime};
                        // unprotectedText is used as a format string with two arguments, the
                        // status label and then the raw time string; with protectState 1 and
                        // "05:30" they are remainingText and "05:30". String.format uses the
                        // default locale, and a format needing a third argument throws.
                        descText = String.format(formatText, Arrays.copyOf(formatArgs, formatArgs.length));
                        Intrinsics.checkNotNullExpressionValue(descText, "format(...)");
                    } else if (isProtecting || isTimeUp) {
                        // isProtecting is already false here, so only isTimeUp can make this test
                        // true.
                        descText = timeUpDescSource;
                    } else {
                        // Not protecting and time still left: same format string and arguments as
                        // the protecting case.
                        StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
                        String formatText2 = unprotectedText;
                        Object[] formatArgs2 = {selectedStateText, remainingProtectTime};
                        descText = String.format(formatText2, Arrays.copyOf(formatArgs2, formatArgs2.length));
                        Intrinsics.checkNotNullExpressionValue(descText, "format(...)");
                    }
                    // The text stays cached until one of the keys tested above reports a change.
                    $composer2.updateRememberedValue(descText);
                    value2 = descText;
                }
                // text becomes the second line of the popup body.
                String text = (String) value2;
                $composer2.endReplaceGroup();

                // 弹窗偏移：基于管家按钮位置，向下留出间距
                int x = butlerBtnPosition.getX() + (butlerBtnPosition.getWidth());
                // The anchor is the button's right edge (x plus width) and 15 below its y, in the
                // units ViewPosition returns. With x 100, width 60 and y 40 this gives 160 and 55.
                int y = butlerBtnPosition.getY() + 15;
                // Packs x into the high 32 bits and y into the low 32. Masking y keeps a negative
                // y from filling the high bits with ones, and the example above packs as 160 << 32
                // | 55.
                long offset = ((long) x << 32) | (y & 4294967295L);

                // 弹窗宽度：不超过按钮右侧剩余空间，且不超过 dialogWidth
                float dpToPx = Math.min(bridge.ComposeJ.pxToDp(density, screenWidth - ((int) (offset >> 32)) - 16), dialogWidth);

                // dpToPx, from the statement just above, is the space right of x less a 16 margin,
                // run through pxToDp and capped at dialogWidth. With screenWidth 1080 and x 160
                // the input is 904, and any result over 200 becomes 200. If x is within 16 of
                // screenWidth or past it, the input is negative and min keeps that value.
                $composer2.startReplaceGroup(1041695166);
                Object sizeState = $composer2.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                // The size state is created only on the first pass in this slot, starting from
                // intSizeZero, and no argument is a key for it.
                if (sizeState == composerCompanion.getEmpty()) {
                    // With the structural equality policy, writing a size equal to the current one
                    // does not notify its readers.
                    sizeState = SnapshotStateKt.mutableStateOf(bridge.ComposeJ.intSizeZero(), SnapshotStateKt.structuralEqualityPolicy());
                    $composer2.updateRememberedValue(sizeState);
                }
                MutableState mutableState = (MutableState) sizeState;
                $composer2.endReplaceGroup();

                // Reading the state during composition ties this pass to it, so a later write to
                // the state recomposes the function. The packed value is also a key of the offset
                // cache.
                long factoryOffset = stateValueOf(mutableState);
                $composer2.startReplaceGroup(1041697848);
                // The pixel offset is recomputed when the packed size, the packed anchor or the
                // density changes; the texts and button state play no part in it.
                boolean popupPositionProvider = $composer2.changed(factoryOffset) | $composer2.changed(offset) | $composer2.changed(density);
                Object popupOffset = $composer2.rememberedValue();
                if (popupPositionProvider || popupOffset == composerCompanion.getEmpty()) {
                    // widthPx is the popup width back in pixels, and buttonWidthPx is the same 120
                    // passed as width to each action button below, so alignmentPx is half the free
                    // space beside a button. The difference is cut to int before halving, so 550.0
                    // and 330.0 give 220 and then 110. A popup narrower than a button gives a
                    // negative shift.
                    float widthPx = bridge.ComposeJ.dpToPx(density, dpToPx);
                    float buttonWidthPx = bridge.ComposeJ.dpToPx(density, 120);
                    int alignmentPx = (int) (widthPx - buttonWidthPx) / 2;

                    // By Java precedence this is (new x << 32) | ((y + low 32 bits of the size +
                    // 20 converted by dpToPx) & 0xFFFFFFFF). With x 160, shift 110, y 55, a zero
                    // size and 20 converting to 55, the result holds 270 and 110.
                    popupOffset = bridge.ComposeJ.intOffset((long) (((int) (offset >> 32)) + alignmentPx) << 32
                            | ((int) offset) + (int) (stateValueOf(mutableState) & 4294967295L)
                            + (int) bridge.ComposeJ.dpToPx(density, 20) & 4294967295L);
                    $composer2.updateRememberedValue(popupOffset);
                }
                // The remembered object is turned back into a packed long for the popup call.
                long adjustedOffset = bridge.ComposeJ.intOffsetPacked(popupOffset);
                $composer2.endReplaceGroup();

                // The popup is placed at adjustedOffset and gets onDismiss. In the flags, onDismiss's
                // group is moved from bits 16-18 down to 7-9 (>> 9 & 896) to match its third
                // position. Positions 3 and 4 get 6 each (27648).
                bridge.ComposeJ.popup(
                        modifier,
                        adjustedOffset,
                        onDismiss,
                        new androidx.compose.ui.window.PopupProperties(true, true, true, true),
                        (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1341271941, true, new Function2() {
                            // Builds the popup content whenever the popup invokes it. It captures
                            // dpToPx, text, isTimeUp and the callbacks from the enclosing pass,
                            // and the lambda object is held through rememberComposableLambda under
                            // key -1341271941.
                            public final void d(Composer $composer3, int $changed2) {
                                // Skips the lambda body only when its own parameter flags are 2
                                // and $composer3.getSkipping() is true.
                                if (($changed2 & 3) == 2 && $composer3.getSkipping()) {
                                    // skipToGroupEnd leaves every node below as it was.
                                    $composer3.skipToGroupEnd();
                                    return;
                                }
                                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                    androidx.compose.runtime.ComposerKt.traceEventStart(-1341271941, $changed2, -1, "com.jalvivo.uniya.widget.compose.ButlerDialog.<anonymous> (ButlerDialog.kt:125)");
                                }

                                Alignment.Companion alignmentCompanion = Alignment.Companion;

                                // 弹窗主容器
                                Alignment_b: {
                                }
                                // Outer column: children centred horizontally with a spacing of
                                // 20. Its single child is the box.
                                Alignment.Horizontal vHorizontalACenterVertically =
                                        alignmentCompanion.getCenterHorizontally();
                                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalACArrangement =
                                        bridge.ComposeJ.spacedBy(20);
                                Modifier.Companion modifier2 = Modifier.Companion;
                                MeasurePolicy columnMeasure =
                                        androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalACArrangement, vHorizontalACenterVertically, $composer3, 54);
                                // Before a node opens, its composite key hash, the current
                                // composition locals and its materialised modifier are read.
                                int hashCodeA =
                                        Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                                androidx.compose.runtime.CompositionLocalMap composeApplier =
                                        $composer3.getCurrentCompositionLocalMap();
                                Modifier composedModifier =
                                        ComposedModifierKt.materializeModifier($composer3, modifier2);
                                // Five node groups are opened in this lambda (here and at 378, 424,
                                // 467, 516), and they are matched by the five $composer3.endNode()
                                // calls at 444 and 605-608. The resulting tree is: column, then
                                // box, then the background image, the padded icon box and the text
                                // column, with the button row inside the text column. A layout
                                // block added or removed must keep those counts equal.
                                Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                // invalidApplier is called when no applier is attached. Otherwise
                                // the node is created with the UI node constructor only while
                                // inserting, and on later passes useNode moves onto the existing
                                // node.
                                if ($composer3.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
                                $composer3.startReusableNode();
                                if ($composer3.getInserting()) {
                                    $composer3.createNode(constructor);
                                } else {
                                    $composer3.useNode();
                                }
                                Composer composerB = $composer3;
                                // The measure policy, locals, key hash and modifier are written
                                // into the node in this order on each pass, after the node opens
                                // and before its children are emitted.
                                bridge.ComposeJ.set(composerB, columnMeasure, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                                bridge.ComposeJ.set(composerB, composeApplier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                bridge.ComposeJ.set(composerB, hashCodeA, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                                bridge.ComposeJ.init(composerB, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                bridge.ComposeJ.set(composerB, composedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

                                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

                                // 内容容器
                                Modifier containerModifier =
                                        SizeKt.wrapContentHeight(bridge.ComposeJ.width(Modifier.Companion, dpToPx), Alignment.Companion.getCenterVertically(), false);

                                // The box is dpToPx wide with wrapped height and TopStart content.
                                // Children using matchParentSize are sized from the box after its
                                // other children are measured, so the box's height comes from the
                                // text column.
                                MeasurePolicy boxMeasure =
                                        androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                                int hashCodeA2 =
                                        Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                                androidx.compose.runtime.CompositionLocalMap composeApplier2 =
                                        $composer3.getCurrentCompositionLocalMap();
                                Modifier composedModifier2 =
                                        ComposedModifierKt.materializeModifier($composer3, containerModifier);
                                Function0 constructor2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                if ($composer3.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
                                $composer3.startReusableNode();
                                if ($composer3.getInserting()) {
                                    $composer3.createNode(constructor2);
                                } else {
                                    $composer3.useNode();
                                }
                                Composer composerB2 = $composer3;
                                bridge.ComposeJ.set(composerB2, boxMeasure, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                                bridge.ComposeJ.set(composerB2, composeApplier2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                bridge.ComposeJ.set(composerB2, hashCodeA2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                                bridge.ComposeJ.init(composerB2, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                bridge.ComposeJ.set(composerB2, composedModifier2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

                                androidx.compose.foundation.layout.BoxScope boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

                                // Background image, stretched with FillBounds over the whole box.
                                androidx.compose.ui.graphics.painter.Painter rewardPainter =
                                        androidx.compose.ui.res.PainterResources_androidKt.painterResource(app.resources.DrawableRes.butler_dialog_bg, $composer3,
                                                0);
                                Modifier alignedRewardModifier =
                                        boxScopeInstance.matchParentSize(Modifier.Companion);
                                ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
                                ContentScale contentScaleCrop = contentScaleCompanion.getFillBounds();
                                // Default mask 104 sets bits 3, 5 and 6, so alignment, alpha and
                                // colorFilter take their defaults. The 0.0F passed as alpha is not
                                // used; only the painter, the null description, the modifier and
                                // FillBounds take effect.
                                ImageKt.Image(rewardPainter, null, alignedRewardModifier, null, contentScaleCrop, 0.0F, null, $composer3, androidx.compose.ui.graphics.painter.Painter.$stable | 0x6030, 104);

                                // Second layer: a box matching the parent's size, inset by
                                // padding, that holds the icon image.
                                Modifier alignedImageModifier =
                                        boxScopeInstance.matchParentSize(Modifier.Companion);

                                // Image 2
                                float pxVal = 5;
                                // The four insets go to padding in the order pxVal,
                                // rewardTopOffset, pxVal2, pVal, that is 5, 3, 4, 6.
                                float pxVal2 = 4;
                                float rewardTopOffset = 3;
                                float pVal = 6;

                                Modifier imagePadding =
                                        bridge.ComposeJ.padding(alignedImageModifier, pxVal, rewardTopOffset, pxVal2, pVal);

                                // Same TopStart box policy as the outer box.
                                MeasurePolicy imageMeasure =
                                        androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                                int hashCodeA3 =
                                        Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                                androidx.compose.runtime.CompositionLocalMap composeApplier3 =
                                        $composer3.getCurrentCompositionLocalMap();
                                Modifier composedModifier3 =
                                        ComposedModifierKt.materializeModifier($composer3, imagePadding);
                                Function0 constructor3 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                if ($composer3.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
                                $composer3.startReusableNode();
                                if ($composer3.getInserting()) {
                                    $composer3.createNode(constructor3);
                                } else {
                                    $composer3.useNode();
                                }
                                Composer composerB3 = $composer3;
                                bridge.ComposeJ.set(composerB3, imageMeasure, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                                bridge.ComposeJ.set(composerB3, composeApplier3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                bridge.ComposeJ.set(composerB3, hashCodeA3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                                bridge.ComposeJ.init(composerB3, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                bridge.ComposeJ.set(composerB3, composedModifier3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

                                androidx.compose.ui.graphics.painter.Painter timeOutPainter =
                                        androidx.compose.ui.res.PainterResources_androidKt.painterResource(app.resources.DrawableRes.butler_dialog_icon, $composer3,
                                                0);
                                Modifier timeOutAlignedModifier =
                                        boxScopeInstance.matchParentSize(Modifier.Companion);
                                // Same argument layout and default mask as the background image,
                                // so it too ignores the 0.0F alpha and fills its padded box.
                                ImageKt.Image(timeOutPainter, null, timeOutAlignedModifier, null, contentScaleCompanion.getFillBounds(), 0.0F, null, $composer3, androidx.compose.ui.graphics.painter.Painter.$stable | 0x6030, 104);

                                // Closes only the icon box, so the text column that follows is its
                                // sibling inside the outer box and is drawn on top of both images.
                                $composer3.endNode();

                                // 文本列
                                float mPxAl = 16;
                                // The text column fills the box width and is padded by 16 and 20
                                // in the order passed; its children are start-aligned with a
                                // spacing of 12.
                                float mPx2 = 20;

                                Modifier textPadModifier =
                                        bridge.ComposeJ.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), mPxAl, mPx2);

                                Alignment.Horizontal vVerticalAStart = alignmentCompanion.getStart();
                                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalACArrangement =
                                        bridge.ComposeJ.spacedBy(12);
                                MeasurePolicy textRowMeasure =
                                        androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(horizontalACArrangement, vVerticalAStart, $composer3, 54);
                                int hashCodeA4 =
                                        Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                                androidx.compose.runtime.CompositionLocalMap composeApplier4 =
                                        $composer3.getCurrentCompositionLocalMap();
                                Modifier composedModifier4 =
                                        ComposedModifierKt.materializeModifier($composer3, textPadModifier);
                                Function0 constructor4 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                if ($composer3.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
                                $composer3.startReusableNode();
                                if ($composer3.getInserting()) {
                                    $composer3.createNode(constructor4);
                                } else {
                                    $composer3.useNode();
                                }
                                Composer composerB4 = $composer3;
                                bridge.ComposeJ.set(composerB4, textRowMeasure, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                                bridge.ComposeJ.set(composerB4, composeApplier4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                bridge.ComposeJ.set(composerB4, hashCodeA4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                                bridge.ComposeJ.init(composerB4, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                bridge.ComposeJ.set(composerB4, composedModifier4, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

                                // 状态标题与描述文本
                                String statusLabel =
                                        StringResources_androidKt.stringResource(app.resources.ResourceIds2.butler_status_label, $composer3,
                                                0) + ":";

                                // Status heading: the label resource plus a colon, colour
                                // 0xFFF5F5F5, 16 sp, FontWeight Black, start-aligned.
                                long dVal = ColorKt.Color(0xFFF5F5F5L);
                                long sp = TextUnitKt.getSp(16);
                                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBlack();
                                androidx.compose.ui.text.style.TextAlign.Companion fontHelper = androidx.compose.ui.text.style.TextAlign.Companion;
                                bridge.ComposeJ.text(statusLabel, null, dVal, null, sp, null, fontWeight, null, 0L, null, bridge.ComposeJ.textAlignStart(), 0L, 0, false, 0, 0, null, null, $composer3, 1597824, 0, 261034);

                                // The cached description, at 14 sp in the same colour and
                                // alignment, with no weight given.
                                bridge.ComposeJ.text(text, null, ColorKt.Color(0xFFF5F5F5L), null, TextUnitKt.getSp(14), null, null, null, 0L, null, bridge.ComposeJ.textAlignStart(), 0L, 0, false, 0, 0, null, null, $composer3, 24960, 0, 261098);

                                // 按钮区域
                                Modifier vipBtnModifier =
                                        SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

                                // The button area is a full-width column inside the text column,
                                // centred with a spacing of 8. Every branch below emits exactly
                                // one button into it.
                                Alignment.Horizontal vVerticalACenter =
                                        alignmentCompanion.getCenterHorizontally();
                                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalACArrangement2 =
                                        bridge.ComposeJ.spacedBy(8);
                                MeasurePolicy vipRowMeasure =
                                        androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(horizontalACArrangement2, vVerticalACenter, $composer3, 54);
                                int hashCodeA5 =
                                        Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
                                androidx.compose.runtime.CompositionLocalMap composeApplier5 =
                                        $composer3.getCurrentCompositionLocalMap();
                                Modifier composedModifier5 =
                                        ComposedModifierKt.materializeModifier($composer3, vipBtnModifier);
                                Function0 constructor5 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                if ($composer3.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
                                $composer3.startReusableNode();
                                if ($composer3.getInserting()) {
                                    $composer3.createNode(constructor5);
                                } else {
                                    $composer3.useNode();
                                }
                                Composer composerB5 = $composer3;
                                bridge.ComposeJ.set(composerB5, vipRowMeasure, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                                bridge.ComposeJ.set(composerB5, composeApplier5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                bridge.ComposeJ.set(composerB5, hashCodeA5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                                bridge.ComposeJ.init(composerB5, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                bridge.ComposeJ.set(composerB5, composedModifier5, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

                                // Checked case by case: protectState 0 gives the gold VIP button
                                // and a negative protectState gives the grey button. A positive
                                // one with isProtecting gives the red stop button. A positive one
                                // without isProtecting gives the grey button when isTimeUp is true
                                // and the gold start button otherwise.
                                if (protectState == 0) {
                                    // Each branch has its own replace group key, so switching
                                    // branches throws away the other branch's remembered click
                                    // lambda instead of reading it as its own.
                                    $composer3.startReplaceGroup(1525586878);
                                    // 120 wide with corner 25, and colours from buttonColors with
                                    // the two values. The 120 matches buttonWidthPx in the offset
                                    // code.
                                    ButtonColors iconButtonColors = bridge.ComposeJ.buttonColors(ColorKt.Color(0xFFFFD700L), ColorKt.Color(0xFFF2F2F2L), $composer3, 0);
                                    androidx.compose.foundation.shape.RoundedCornerShape shape = bridge.ComposeJ.roundedCorners(25);
                                    Modifier buttonModifier = bridge.ComposeJ.width(Modifier.Companion, 120);

                                    $composer3.startReplaceGroup(187761922);
                                    // The wrapper is rebuilt only when
                                    // $composer3.changed(onOpenVipClick) is true or nothing is
                                    // stored, so a new callback instance reaches the button.
                                    boolean invokable = $composer3.changed(onOpenVipClick);
                                    Object value3 = $composer3.rememberedValue();
                                    if (invokable || value3 == Composer.Companion.getEmpty()) {
                                        value3 = (Function0) () -> {
                                            onOpenVipClick.invoke();
                                            return Unit.INSTANCE;
                                        };
                                        $composer3.updateRememberedValue(value3);
                                    }
                                    Function0 vipClick = (Function0) value3;
                                    $composer3.endReplaceGroup();

                                    // Default mask 484 sets bits 2, 5, 6, 7 and 8, so enabled
                                    // takes Material's default of true and the false passed is not
                                    // used. onClick, modifier, shape, colors and content are the
                                    // values given.
                                    androidx.compose.material3.ButtonKt.Button(vipClick, buttonModifier, false, shape, iconButtonColors, null, null, null, null, ButlerDialogLambdas.INSTANCE.getLambda1(), $composer3, 805306416, 484);
                                    $composer3.endReplaceGroup();
                                } else if (protectState <= 0 || isProtecting || isTimeUp) {
                                    if (protectState <= 0 || !isProtecting) {
                                        $composer3.startReplaceGroup(1528851705);
                                        ButtonColors iconButtonColors3 =
                                                bridge.ComposeJ.buttonColors(ColorKt.Color(0xFF888888L), ColorKt.Color(0xFFF2F2F2L), $composer3, 0);

                                        androidx.compose.foundation.shape.RoundedCornerShape buttonShape3 =
                                                bridge.ComposeJ.roundedCorners(25);

                                        Modifier buttonModifier2 =
                                                bridge.ComposeJ.width(Modifier.Companion, 120);

                                        $composer3.startReplaceGroup(187867186);
                                        Object rememberedClick = $composer3.rememberedValue();
                                        // The no-op click captures nothing, so it is remembered
                                        // once with no key.
                                        if (rememberedClick == Composer.Companion.getEmpty()) {
                                            rememberedClick = (Function0) () -> Unit.INSTANCE;
                                            $composer3.updateRememberedValue(rememberedClick);
                                        }
                                        Function0 disabledClick = (Function0) rememberedClick;
                                        $composer3.endReplaceGroup();

                                        // Default mask 480 leaves bit 2 clear, so the false passed
                                        // as enabled takes effect and this button is disabled,
                                        // with the remembered no-op as its click.
                                        androidx.compose.material3.ButtonKt.Button(disabledClick, buttonModifier2, false, buttonShape3, iconButtonColors3, null, null, null, null, ButlerDialogLambdas.INSTANCE.getLambda4(), $composer3, 805306806, 480);
                                        $composer3.endReplaceGroup();
                                    } else {
                                        $composer3.startReplaceGroup(1527849258);
                                        ButtonColors iconButtonColors2 = bridge.ComposeJ.buttonColors(ColorKt.Color(0xFFFF4444L), ColorKt.Color(0xFFF2F2F2L), $composer3, 0);
                                        androidx.compose.foundation.shape.RoundedCornerShape shape2 = bridge.ComposeJ.roundedCorners(25);
                                        Modifier buttonModifier2 = bridge.ComposeJ.width(Modifier.Companion, 120);

                                        // onStopProtect is handed to the button directly, with no
                                        // remembered wrapper, so the button gets the callback
                                        // captured for this pass.
                                        androidx.compose.material3.ButtonKt.Button(onStopProtect, buttonModifier2, false, shape2, iconButtonColors2, null, null, null, null, ButlerDialogLambdas.INSTANCE.getLambda3(), $composer3, 805306416, 484);
                                        $composer3.endReplaceGroup();
                                    }
                                } else {
                                    // Reached only when protectState is positive and both
                                    // isProtecting and isTimeUp are false.
                                    $composer3.startReplaceGroup(1526736110);
                                    ButtonColors iconButtonColors2 = bridge.ComposeJ.buttonColors(ColorKt.Color(0xFFFFD700L), ColorKt.Color(0xFFF2F2F2L), $composer3, 0);
                                    androidx.compose.foundation.shape.RoundedCornerShape shape2 = bridge.ComposeJ.roundedCorners(25);
                                    Modifier buttonModifier2 = bridge.ComposeJ.width(Modifier.Companion, 120);

                                    $composer3.startReplaceGroup(187799000);
                                    // As with the VIP wrapper, a changed onStartProtect instance
                                    // rebuilds the lambda.
                                    boolean invokable2 = $composer3.changed(onStartProtect);
                                    Object value3 = $composer3.rememberedValue();
                                    if (invokable2 || value3 == Composer.Companion.getEmpty()) {
                                        value3 = (Function0) () -> {
                                            onStartProtect.invoke();
                                            return Unit.INSTANCE;
                                        };
                                        $composer3.updateRememberedValue(value3);
                                    }
                                    Function0 startClick = (Function0) value3;
                                    $composer3.endReplaceGroup();

                                    // Same mask 484 as the VIP button, so this button is enabled.
                                    androidx.compose.material3.ButtonKt.Button(startClick, buttonModifier2, false, shape2, iconButtonColors2, null, null, null, null, ButlerDialogLambdas.INSTANCE.getLambda2(), $composer3, 805306416, 484);
                                    $composer3.endReplaceGroup();
                                }

                                // These four calls close, in order, the button column, the text
                                // column, the outer box and the outer column.
                                $composer3.endNode();
                                $composer3.endNode();
                                $composer3.endNode();
                                $composer3.endNode();

                                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                                }
                            }

                            // Function2 entry point used by the runtime: it unboxes the flag
                            // number and runs d.
                            @Override
                            public Object invoke(Object obj, Object obj2) {
                                d((Composer) obj, ((Number) obj2).intValue());
                                return Unit.INSTANCE;
                            }
                        }, $composer2, 54),
                        $composer2,
                        0
                );
            }

            // Ends the trace section begun at the start of the body, whether or not showProtect
            // was true.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when the runtime needs no restart scope. Otherwise the
        // scope stores a lambda that reruns butlerDialog with the same arguments and flags when
        // state read here changes.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures modifier after any default substitution. Because $default is forwarded too,
            // a defaulted modifier is set to TopStart again on the rerun.
            final Alignment capturedModifier = modifier;
            endRestartGroup.updateScope((composer, force) ->
                    butlerDialogUpdate(
                            showProtect, protectState, onOpenVipClick, remainingProtectTime,
                            isProtecting, onDismiss, onStartProtect, onStopProtect,
                            butlerBtnPosition, screenWidth, capturedModifier,
                            (Composer) composer, $changed, $changed1, $default
                    )
            );
        }
    }

    /**
     * Restart entry: forwards every argument unchanged and rebuilds the flag words with
     * updateChangedFlags before calling butlerDialog.
     */
    private static final Unit butlerDialogUpdate(
            boolean showProtect,
            int protectState,
            Function0 onOpenVipClick,
            String remainingProtectTime,
            boolean isProtecting,
            Function0 onDismiss,
            Function0 onStartProtect,
            Function0 onStopProtect,
            ViewPosition butlerBtnPosition,
            int screenWidth,
            Alignment modifier,
            Composer composer, int changed, int changed1, int defaults
    ) {
        // Only the first flag word is or'ed with 1 before RecomposeScopeImplKt.updateChangedFlags.
        // The second word and the default mask pass through unchanged.
        butlerDialog(showProtect, protectState, onOpenVipClick, remainingProtectTime, isProtecting, onDismiss, onStartProtect, onStopProtect, butlerBtnPosition, screenWidth,
                     modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        // Unit satisfies the restart lambda's return type.
        return Unit.INSTANCE;
    }

    /**
     * Reads the state's current value and packs it into a long through intSizePacked. The result
     * serves both as a remember key and as the low 32 bits added to the popup's y.
     */
    private static final long stateValueOf(MutableState stateHolder) {
        return bridge.ComposeJ.intSizePacked(stateHolder.getValue());
    }
}
