package app.redpacket;

import Ba.a_2;
import Ba.p_2;

import Ca.L_2;
import Ca.q_2;

import E.D_2;
import E.V0_2;
import E.n1_2;

import G0.y0_2;

import V0.P_2;
import V0.i_2;

import androidx.compose.ui.platform.r0_2;

import b0.Z2_2;
import b0.w_2;

import c1.g_2;

import f0.H1_2;
import f0.N2_2;
import f0.b1_2;
import f0.e2_2;
import f0.r_2;
import f0.y2_2;

import java.util.Arrays;
import java.util.List;

import ma.C_2;

import t1.d_2;
import t1.o_2;
import t1.s_2;
import t1.x_2;

import y.q0_2;

import y0.c_2;
import y0.j_2;
import y0.m_2;

import world.ViewPosition;

/**
 * 管家弹窗组件
 * 功能：显示守护状态、VIP 入口、开始/停止守护
 */
public abstract class ButlerDialogKt {
    /**
     * Upper bound for the dialog width. The width used for the content box is the space right of
     * the button's right edge less 16, converted with the current density, and then capped at this
     * value.
     */
    private static final float dialogWidth = t1.h_2.g(200);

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
            final a_2 onOpenVipClick,
            final String remainingProtectTime,
            final boolean isProtecting,
            final a_2 onDismiss,
            final a_2 onStartProtect,
            final a_2 onStopProtect,
            final ViewPosition butlerBtnPosition,
            final int screenWidth,
            c_2 modifier,
            r_2 $composer,
            final int $changed,
            final int $changed1,
            final int $default
    ) {
        q_2.h(onOpenVipClick, "onOpenVipClick");
        q_2.h(remainingProtectTime, "remainingProtectTime");
        q_2.h(onDismiss, "onDismiss");
        q_2.h(onStartProtect, "onStartProtect");
        q_2.h(onStopProtect, "onStopProtect");
        q_2.h(butlerBtnPosition, "butlerBtnPosition");

        r_2 $composer2 = $composer.q(-882968109);
        int changed4 = $changed;

        // Each parameter owns a 3-bit group of changed4: parameter k uses bits 3k+1 to 3k+3. A
        // defaulted parameter gets 6 in its group. Otherwise, if the caller left the group at 0,
        // it gets 4 or 2 from the $composer2 call. For example, protectState is parameter 1, so it
        // gets 48 (6 << 3) when defaulted, or else 32 or 16.
        if (($default & 1) != 0) {
            changed4 |= 6;
        } else {
            if (($changed & 6) == 0) {
                changed4 |= $composer2.c(showProtect) ? 4 : 2;
            }
        }
        if (($default & 2) != 0) {
            changed4 |= 48;
        } else {
            if (($changed & 48) == 0) {
                changed4 |= $composer2.h(protectState) ? 32 : 16;
            }
        }
        if (($default & 4) != 0) {
            changed4 |= 384;
        } else {
            if (($changed & 384) == 0) {
                changed4 |= $composer2.l(onOpenVipClick) ? 256 : 128;
            }
        }
        if (($default & 8) != 0) {
            changed4 |= 3072;
        } else {
            if (($changed & 3072) == 0) {
                changed4 |= $composer2.V(remainingProtectTime) ? 2048 : 1024;
            }
        }
        if (($default & 16) != 0) {
            changed4 |= 24576;
        } else {
            if (($changed & 24576) == 0) {
                changed4 |= $composer2.c(isProtecting) ? 16384 : 8192;
            }
        }
        if (($default & 32) != 0) {
            changed4 |= 196608;
        } else {
            if (($changed & 196608) == 0) {
                changed4 |= $composer2.l(onDismiss) ? 131072 : 65536;
            }
        }
        if (($default & 64) != 0) {
            changed4 |= 1572864;
        } else {
            if (($changed & 1572864) == 0) {
                changed4 |= $composer2.l(onStartProtect) ? 1048576 : 524288;
            }
        }
        if (($default & 128) != 0) {
            changed4 |= 12582912;
        } else {
            if (($changed & 12582912) == 0) {
                changed4 |= $composer2.l(onStopProtect) ? 8388608 : 4194304;
            }
        }
        if (($default & 256) != 0) {
            changed4 |= 100663296;
        } else {
            if (($changed & 100663296) == 0) {
                changed4 |= $composer2.V(butlerBtnPosition) ? 67108864 : 33554432;
            }
        }
        if (($default & 512) != 0) {
            changed4 |= 805306368;
        } else {
            if (($changed & 805306368) == 0) {
                changed4 |= $composer2.h(screenWidth) ? 536870912 : 268435456;
            }
        }

        // Ten parameters use bits 1 to 30 of changed4, so modifier, as parameter 10, starts again
        // at group 0 of a second word, with default bit 1024.
        int changed1Stable = $changed1;
        if (($default & 1024) != 0) {
            changed1Stable |= 6;
        } else if (($changed1 & 6) == 0) {
            changed1Stable |= $composer2.V(modifier) ? 4 : 2;
        }

        // Mask 306783379 checks bit 0 and the middle bit (2, 16, 128, ...) of all ten groups. The
        // compare value 306783378 requires bit 0 clear and every middle bit set. A group holding 4
        // or 0 fails. A group holding 2 or 6 passes. The composable body is skipped only when this
        // holds for both words.
        if ((changed4 & 306783379) == 306783378 && (changed1Stable & 3) == 2 && $composer2.t()) {
            $composer2.C();
        } else {
            if (($default & 1024) != 0) {
                // Assigned before the restart lambda below captures modifier, so the lambda holds
                // this value when the default bit is set.
                modifier = c_2.a.o();
            }
            if (f0.t_2.k()) {
                f0.t_2.o(-882968109, changed4, changed1Stable, "com.jalvivo.uniya.widget.compose.ButlerDialog (ButlerDialog.kt:53)");
            }

            // With showProtect false nothing is emitted, but the restart lambda below is still
            // registered.
            if (showProtect) {
                d_2 density = (d_2) $composer2.F(r0_2.e());

                // 剩余时间是否已为 0
                $composer2.W(1041630802);
                // Despite its name, this is true only when remainingProtectTime's flag group
                // equals 2048, the value set at 124 on the true branch of the $composer2.V check.
                // The parsed result is recomputed then or when the stored value equals r_2.a.a().
                boolean remainingTimeIsZero = (changed4 & 7168) == 2048;
                Object value = $composer2.f();
                if (remainingTimeIsZero || value == r_2.a.a()) {
                    boolean timeUp;
                    // Only the first two ':'-separated parts are read. An absent part, or one for
                    // which Ka.r_2.n gives null, counts as 0. "05:30" gives 5 and 30, so not time
                    // up. "0:0" and "abc" both count as time up. "00:00:05" also counts as time
                    // up, because the third part is ignored.
                    if (!q_2.c(remainingProtectTime, "00:00")) {
                        List parts = Ka.r_2.G0(remainingProtectTime, new String[]{":"}, false, 0, 6, null);
                        String firstPart = (String) na.t_2.n0(parts, 0);
                        Integer firstNumber;
                        int firstValue = (firstPart == null || (firstNumber = Ka.r_2.n(firstPart)) == null) ? 0 : firstNumber;
                        String secondPart = (String) na.t_2.n0(parts, 1);
                        Integer secondNumber;
                        int secondValue = (secondPart == null || (secondNumber = Ka.r_2.n(secondPart)) == null) ? 0 : secondNumber;
                        timeUp = firstValue == 0 && secondValue == 0;
                    } else {
                        timeUp = true;
                    }
                    value = Boolean.valueOf(timeUp);
                    $composer2.M(value);
                }
                boolean isTimeUp = (Boolean) value;
                $composer2.L();

                String remainingText = g_2.a(app.resources.ResourceIds2.butler_remaining, $composer2, 0);
                String timeUpText = g_2.a(app.resources.ResourceIds2.butler_time_up, $composer2, 0);
                String inProgressText = g_2.a(app.resources.ResourceIds2.butler_in_progress, $composer2, 0);

                $composer2.W(1041649495);
                // protectState 1, 2 and 3 pick the remaining, time-up and in-progress texts. Every
                // other value, including 0 and negatives, gives "". The stored text is rebuilt
                // only when protectState's flag group equals 32, not when the resource strings
                // change.
                boolean protectStateChanged = (changed4 & 112) == 32;
                Object stateText = $composer2.f();
                if (protectStateChanged || stateText == r_2.a.a()) {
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
                    $composer2.M(stateText);
                }
                String selectedStateText = (String) stateText;
                $composer2.L();

                String timeUpDesc =
                        g_2.a(app.resources.ResourceIds2.butler_time_up_desc, $composer2, 0);
                String timeUpDescSource =
                        g_2.a(app.resources.ResourceIds2.butler_time_up_desc_source, $composer2, 0);
                String unprotectedText = g_2.a(app.resources.ResourceIds2.butler_unprotected, $composer2, 0);

                $composer2.W(1041664936);
                // Rebuilt when isProtecting's group equals 16384, protectState's equals 32, or
                // remainingProtectTime's equals 2048, or when $composer2.c(isTimeUp) is true.
                boolean protectStateChange = (changed4 & 57344) == 16384 | (changed4 & 112) == 32 | $composer2.c(isTimeUp) | (changed4 & 7168) == 2048;
                Object value2 = $composer2.f();
                if (protectStateChange || value2 == r_2.a.a()) {
                    String descText = "";

                    // Taken together, the branches reduce to this: protectState 0 uses timeUpDesc,
                    // otherwise isTimeUp uses timeUpDescSource, otherwise the formatted text.
                    // isProtecting never changes the result. For example, state 1, not time up and
                    // "05:30" gives the unprotected pattern filled with the remaining text and
                    // "05:30".
                    if (protectState == 0) {
                        descText = timeUpDesc;
                    } else if (isProtecting && isTimeUp) {
                        descText = timeUpDescSource;
                    } else if (isProtecting && !isTimeUp) {
                        L_2 stringCompanion = L_2.a;
                        String formatText = unprotectedText;
                        Object[] formatArgs = {selectedStateText, remainingProtectTime};
                        // unprotectedText is the format pattern with the state text as first
                        // argument and the time as second. Extra arguments are ignored, but a
                        // pattern with a third specifier makes String.format throw
                        // MissingFormatArgumentException.
                        descText = String.format(formatText, Arrays.copyOf(formatArgs, formatArgs.length));
                        q_2.g(descText, "format(...)");
                    } else if (isProtecting || isTimeUp) {
                        descText = timeUpDescSource;
                    } else {
                        L_2 stringCompanion2 = L_2.a;
                        String formatText2 = unprotectedText;
                        Object[] formatArgs2 = {selectedStateText, remainingProtectTime};
                        descText = String.format(formatText2, Arrays.copyOf(formatArgs2, formatArgs2.length));
                        q_2.g(descText, "format(...)");
                    }
                    $composer2.M(descText);
                    value2 = descText;
                }
                String text = (String) value2;
                $composer2.L();

                // 弹窗偏移：基于管家按钮位置，向下留出间距
                int x = butlerBtnPosition.getX() + (butlerBtnPosition.getWidth());
                // x is the button's right edge, not its left. y is 15 below the button's top, not
                // its bottom, in the same units ViewPosition reports, not dp.
                int y = butlerBtnPosition.getY() + 15;
                // x goes in the high 32 bits and y in the low 32 bits. The 0xFFFFFFFF mask stops a
                // negative y from sign-extending over x. For example, x 300 and y 115 pack to
                // (300L << 32) | 115.
                long offset = o_2.d(((long) x << 32) | (y & 4294967295L));

                // 弹窗宽度：不超过按钮右侧剩余空间，且不超过 dialogWidth
                float dpToPx = ((t1.h_2) pa.a_2.i(t1.h_2.d(density.toDp_u2uoSUM(screenWidth - o_2.i(offset) - 16)), t1.h_2.d(dialogWidth))).m();

                $composer2.W(1041695166);
                Object sizeState = $composer2.f();
                r_2.a_2 composerCompanion = r_2.a;
                if (sizeState == composerCompanion.a()) {
                    sizeState = y2_2.j(s_2.b(s_2.b.a()), null, 2, null);
                    $composer2.M(sizeState);
                }
                b1_2 mutableState = (b1_2) sizeState;
                $composer2.L();

                long factoryOffset = stateValueOf(mutableState);
                $composer2.W(1041697848);
                boolean popupPositionProvider = $composer2.i(factoryOffset) | $composer2.i(offset) | $composer2.V(density);
                Object popupOffset = $composer2.f();
                if (popupPositionProvider || popupOffset == composerCompanion.a()) {
                    float widthPx = density.toPx_0680j_4(dpToPx);
                    float buttonWidthPx = density.toPx_0680j_4(t1.h_2.g(120));
                    int alignmentPx = (int) (widthPx - buttonWidthPx) / 2;

                    popupOffset = o_2.c(o_2.d((long) (o_2.i(offset) + alignmentPx) << 32
                            | o_2.j(offset) + (int) (stateValueOf(mutableState) & 4294967295L)
                            + (int) density.toPx_0680j_4(t1.h_2.g(20)) & 4294967295L));
                    $composer2.M(popupOffset);
                }
                ((o_2) popupOffset).p();
                $composer2.L();

                // The popup is placed at offset and gets onDismiss. In the flags, onDismiss's
                // group is moved from bits 16-18 down to 7-9 (>> 9 & 896) to match its third
                // position. Positions 3 and 4 get 6 each (27648).
                androidx.compose.ui.window.c_2.c(
                        modifier,
                        offset,
                        onDismiss,
                        new androidx.compose.ui.window.z_2(true, true, true, false, false, 24, null),
                        r0.m_2.d(-1341271941, true, new p_2() {
                            public final void d(r_2 $composer3, int $changed2) {
                                // Skips the lambda body only when its own parameter flags are 2
                                // and $composer3.t() is true.
                                if (($changed2 & 3) == 2 && $composer3.t()) {
                                    $composer3.C();
                                    return;
                                }
                                if (f0.t_2.k()) {
                                    f0.t_2.o(-1341271941, $changed2, -1, "com.jalvivo.uniya.widget.compose.ButlerDialog.<anonymous> (ButlerDialog.kt:125)");
                                }

                                c_2.a_2 alignmentCompanion = c_2.a;

                                // 弹窗主容器
                                Alignment_b: {
                                }
                                c_2.b_2 vHorizontalACenterVertically =
                                        alignmentCompanion.g();
                                E.d_2 arrangement = E.d_2.a;
                                E.d_2.f_2 verticalACArrangement =
                                        arrangement.p(t1.h_2.g(20));
                                m_2.a_2 modifier2 = m_2.c;
                                P_2 columnMeasure =
                                        E.z_2.a(verticalACArrangement, vHorizontalACenterVertically, $composer3, 54);
                                int hashCodeA =
                                        Long.hashCode(f0.m_2.b($composer3, 0));
                                f0.E_2 composeApplier =
                                        $composer3.I();
                                m_2 composedModifier =
                                        j_2.e($composer3, modifier2);
                                // Five node groups are opened in this lambda (here and at 378,
                                // 424, 467, 516), and they are matched by the five $composer3.T()
                                // calls at 444 and 605-608. The resulting tree is: column, then
                                // box, then the background image, the padded icon box and the text
                                // column, with the button row inside the text column. A layout
                                // block added or removed must keep those counts equal.
                                a_2 constructor = X0.g_2.T.b();
                                if ($composer3.w() == null) f0.m_2.d();
                                $composer3.s();
                                if ($composer3.n()) {
                                    $composer3.Z(constructor);
                                } else {
                                    $composer3.K();
                                }
                                r_2 composerB = N2_2.b($composer3);
                                N2_2.f(composerB, columnMeasure, X0.g_2.T.d());
                                N2_2.f(composerB, composeApplier, X0.g_2.T.f());
                                N2_2.f(composerB, hashCodeA, X0.g_2.T.c());
                                N2_2.d(composerB, X0.g_2.T.a());
                                N2_2.f(composerB, composedModifier, X0.g_2.T.e());

                                D_2 columnScopeInstance = D_2.a;

                                // 内容容器
                                m_2 containerModifier =
                                        n1_2.y(n1_2.u(m_2.c, dpToPx), null, false, 3, null);

                                P_2 boxMeasure =
                                        E.m_2.i(alignmentCompanion.o(), false);
                                int hashCodeA2 =
                                        Long.hashCode(f0.m_2.b($composer3, 0));
                                f0.E_2 composeApplier2 =
                                        $composer3.I();
                                m_2 composedModifier2 =
                                        j_2.e($composer3, containerModifier);
                                a_2 constructor2 = X0.g_2.T.b();
                                if ($composer3.w() == null) f0.m_2.d();
                                $composer3.s();
                                if ($composer3.n()) {
                                    $composer3.Z(constructor2);
                                } else {
                                    $composer3.K();
                                }
                                r_2 composerB2 = N2_2.b($composer3);
                                N2_2.f(composerB2, boxMeasure, X0.g_2.T.d());
                                N2_2.f(composerB2, composeApplier2, X0.g_2.T.f());
                                N2_2.f(composerB2, hashCodeA2, X0.g_2.T.c());
                                N2_2.d(composerB2, X0.g_2.T.a());
                                N2_2.f(composerB2, composedModifier2, X0.g_2.T.e());

                                E.r_2 boxScopeInstance = E.s_2.a;

                                J0.d_2 rewardPainter =
                                        c1.c_2.c(app.resources.DrawableRes.butler_dialog_bg, $composer3,
                                                0);
                                m_2 alignedRewardModifier =
                                        boxScopeInstance.b(m_2.c);
                                i_2.a_2 contentScaleCompanion = i_2.a;
                                i_2 contentScaleCrop = contentScaleCompanion.b();
                                q0_2.c(rewardPainter, null, alignedRewardModifier, null, contentScaleCrop, 0.0F, null, $composer3, J0.d_2.g | 0x6030, 104);

                                m_2 alignedImageModifier =
                                        boxScopeInstance.b(m_2.c);

                                // Image 2
                                float pxVal = t1.h_2.g(5);
                                float pxVal2 = t1.h_2.g(4);
                                float rewardTopOffset = t1.h_2.g(3);
                                float pVal = t1.h_2.g(6);

                                m_2 imagePadding =
                                        V0_2.u(alignedImageModifier, pxVal, rewardTopOffset, pxVal2, pVal);

                                P_2 imageMeasure =
                                        E.m_2.i(alignmentCompanion.o(), false);
                                int hashCodeA3 =
                                        Long.hashCode(f0.m_2.b($composer3, 0));
                                f0.E_2 composeApplier3 =
                                        $composer3.I();
                                m_2 composedModifier3 =
                                        j_2.e($composer3, imagePadding);
                                a_2 constructor3 = X0.g_2.T.b();
                                if ($composer3.w() == null) f0.m_2.d();
                                $composer3.s();
                                if ($composer3.n()) {
                                    $composer3.Z(constructor3);
                                } else {
                                    $composer3.K();
                                }
                                r_2 composerB3 = N2_2.b($composer3);
                                N2_2.f(composerB3, imageMeasure, X0.g_2.T.d());
                                N2_2.f(composerB3, composeApplier3, X0.g_2.T.f());
                                N2_2.f(composerB3, hashCodeA3, X0.g_2.T.c());
                                N2_2.d(composerB3, X0.g_2.T.a());
                                N2_2.f(composerB3, composedModifier3, X0.g_2.T.e());

                                J0.d_2 timeOutPainter =
                                        c1.c_2.c(app.resources.DrawableRes.butler_dialog_icon, $composer3,
                                                0);
                                m_2 timeOutAlignedModifier =
                                        boxScopeInstance.b(m_2.c);
                                // The icon shares the background's alignment, but its parent box
                                // is padded by 5, 3, 4 and 6.
                                q0_2.c(timeOutPainter, null, timeOutAlignedModifier, null, contentScaleCompanion.b(), 0.0F, null, $composer3, J0.d_2.g | 0x6030, 104);

                                // Closes the padded icon box from 424, so the text column that
                                // follows is a sibling of it inside the content box.
                                $composer3.T();

                                // 文本列
                                float mPxAl = t1.h_2.g(16);
                                float mPx2 = t1.h_2.g(20);

                                m_2 textPadModifier =
                                        V0_2.s(n1_2.h(m_2.c, 0.0f, 1, null), mPxAl, mPx2);

                                c_2.b_2 vVerticalAStart = alignmentCompanion.k();
                                E.d_2.f_2 horizontalACArrangement =
                                        arrangement.p(t1.h_2.g(12));
                                P_2 textRowMeasure =
                                        E.z_2.a(horizontalACArrangement, vVerticalAStart, $composer3, 54);
                                int hashCodeA4 =
                                        Long.hashCode(f0.m_2.b($composer3, 0));
                                f0.E_2 composeApplier4 =
                                        $composer3.I();
                                m_2 composedModifier4 =
                                        j_2.e($composer3, textPadModifier);
                                a_2 constructor4 = X0.g_2.T.b();
                                if ($composer3.w() == null) f0.m_2.d();
                                $composer3.s();
                                if ($composer3.n()) {
                                    $composer3.Z(constructor4);
                                } else {
                                    $composer3.K();
                                }
                                r_2 composerB4 = N2_2.b($composer3);
                                N2_2.f(composerB4, textRowMeasure, X0.g_2.T.d());
                                N2_2.f(composerB4, composeApplier4, X0.g_2.T.f());
                                N2_2.f(composerB4, hashCodeA4, X0.g_2.T.c());
                                N2_2.d(composerB4, X0.g_2.T.a());
                                N2_2.f(composerB4, composedModifier4, X0.g_2.T.e());

                                // 状态标题与描述文本
                                String str4 =
                                        g_2.a(app.resources.ResourceIds2.butler_status_label, $composer3,
                                                0) + ":";

                                long dVal = y0_2.d(0xFFF5F5F5L);
                                long sp = x_2.f(16);
                                l1.r_2 fontWeight = l1.r_2.b.a();
                                s1.j_2.a_2 fontHelper = s1.j_2.b;
                                Z2_2.j(str4, null, dVal, null,
                                        sp, null,
                                        fontWeight, null, 0L, null, s1.j_2.h(fontHelper.f()), 0L, 0, false, 0, 0,
                                        null, null, $composer3, 1597824, 0, 261034);

                                Z2_2.j(
                                        text, null, y0_2.d(0xFFF5F5F5L), null, x_2.f(14), null, null, null, 0L, null, s1.j_2.h(fontHelper.f()), 0L, 0, false, 0, 0, null, null,
                                        $composer3, 24960, 0, 261098);

                                // 按钮区域
                                m_2 vipBtnModifier =
                                        n1_2.h(m_2.c, 0.0f, 1, null);

                                c_2.b_2 vVerticalACenter =
                                        alignmentCompanion.g();
                                E.d_2.f_2 horizontalACArrangement2 =
                                        arrangement.p(t1.h_2.g(8));
                                P_2 vipRowMeasure =
                                        E.z_2.a(horizontalACArrangement2, vVerticalACenter, $composer3, 54);
                                int hashCodeA5 =
                                        Long.hashCode(f0.m_2.b($composer3, 0));
                                f0.E_2 composeApplier5 =
                                        $composer3.I();
                                m_2 composedModifier5 =
                                        j_2.e($composer3, vipBtnModifier);
                                a_2 constructor5 = X0.g_2.T.b();
                                if ($composer3.w() == null) f0.m_2.d();
                                $composer3.s();
                                if ($composer3.n()) {
                                    $composer3.Z(constructor5);
                                } else {
                                    $composer3.K();
                                }
                                r_2 composerB5 = N2_2.b($composer3);
                                N2_2.f(composerB5, vipRowMeasure, X0.g_2.T.d());
                                N2_2.f(composerB5, composeApplier5, X0.g_2.T.f());
                                N2_2.f(composerB5, hashCodeA5, X0.g_2.T.c());
                                N2_2.d(composerB5, X0.g_2.T.a());
                                N2_2.f(composerB5, composedModifier5, X0.g_2.T.e());

                                // Button choice: state 0 shows the VIP button. A negative state
                                // shows the grey no-op button. A positive state while protecting
                                // shows the red stop button, whatever isTimeUp is. A positive
                                // state, not protecting and time up, shows the grey no-op button.
                                // A positive state, not protecting, with time left, shows the
                                // start button.
                                if (protectState == 0) {
                                    $composer3.W(1525586878);
                                    w_2 iconButtonColors = b0.x_2.a.b(y0_2.d(0xFFFFD700L), y0_2.d(0xFFF2F2F2L), 0L, 0L, $composer3, b0.x_2.r << 12 | 0x36, 12);
                                    M.f_2 shape = M.g_2.c(t1.h_2.g(25));
                                    m_2 buttonModifier = n1_2.u(m_2.c, t1.h_2.g(120));

                                    $composer3.W(187761922);
                                    // The wrapper is rebuilt only when
                                    // $composer3.V(onOpenVipClick) is true or nothing is stored,
                                    // so a new callback instance reaches the button.
                                    boolean invokable = $composer3.V(onOpenVipClick);
                                    Object value3 = $composer3.f();
                                    if (invokable || value3 == r_2.a.a()) {
                                        value3 = (a_2) () -> {
                                            onOpenVipClick.invoke();
                                            return C_2.a;
                                        };
                                        $composer3.M(value3);
                                    }
                                    a_2 vipClick = (a_2) value3;
                                    $composer3.L();

                                    b0.C_2.d(vipClick, buttonModifier, false, shape, iconButtonColors, null, null, null, null, ButlerDialogLambdas.INSTANCE.getLambda1(), $composer3, 805306416, 484);
                                    $composer3.L();
                                } else if (protectState <= 0 || isProtecting || isTimeUp) {
                                    // protectState is non-zero here, so <= 0 means negative.
                                    // Together with !isProtecting, it routes every non-stop case
                                    // to the grey button.
                                    if (protectState <= 0 || !isProtecting) {
                                        $composer3.W(1528851705);
                                        w_2 iconButtonColors3 =
                                                b0.x_2.a.b(y0_2.d(0xFF888888L), y0_2.d(0xFFF2F2F2L), 0L, 0L,
                                                        $composer3, b0.x_2.r << 12 | 0x36, 12);

                                        M.f_2 buttonShape3 =
                                                M.g_2.c(t1.h_2.g(25));

                                        m_2 buttonModifier2 =
                                                n1_2.u(m_2.c, t1.h_2.g(120));

                                        $composer3.W(187867186);
                                        Object rememberedClick = $composer3.f();
                                        // The no-op click has no key, so it is created once and
                                        // kept for this slot.
                                        if (rememberedClick == r_2.a.a()) {
                                            rememberedClick = (a_2) () -> C_2.a;
                                            $composer3.M(rememberedClick);
                                        }
                                        a_2 disabledClick = (a_2) rememberedClick;
                                        $composer3.L();

                                        b0.C_2.d(disabledClick, buttonModifier2, false, buttonShape3, iconButtonColors3, null, null, null, null, ButlerDialogLambdas.INSTANCE.getLambda4(), $composer3, 805306806, 480);
                                        $composer3.L();
                                    } else {
                                        $composer3.W(1527849258);
                                        w_2 iconButtonColors2 = b0.x_2.a.b(y0_2.d(0xFFFF4444L), y0_2.d(0xFFF2F2F2L), 0L, 0L, $composer3, b0.x_2.r << 12 | 0x36, 12);
                                        M.f_2 shape2 = M.g_2.c(t1.h_2.g(25));
                                        m_2 buttonModifier2 = n1_2.u(m_2.c, t1.h_2.g(120));

                                        // onStopProtect is passed as given, unlike the VIP and
                                        // start callbacks, which are wrapped and stored.
                                        b0.C_2.d(onStopProtect, buttonModifier2, false, shape2, iconButtonColors2, null, null, null, null, ButlerDialogLambdas.INSTANCE.getLambda3(), $composer3, 805306416, 484);
                                        $composer3.L();
                                    }
                                } else {
                                    $composer3.W(1526736110);
                                    w_2 iconButtonColors2 = b0.x_2.a.b(y0_2.d(0xFFFFD700L), y0_2.d(0xFFF2F2F2L), 0L, 0L, $composer3, b0.x_2.r << 12 | 0x36, 12);
                                    M.f_2 shape2 = M.g_2.c(t1.h_2.g(25));
                                    m_2 buttonModifier2 = n1_2.u(m_2.c, t1.h_2.g(120));

                                    $composer3.W(187799000);
                                    boolean invokable2 = $composer3.V(onStartProtect);
                                    Object value3 = $composer3.f();
                                    if (invokable2 || value3 == r_2.a.a()) {
                                        value3 = (a_2) () -> {
                                            onStartProtect.invoke();
                                            return C_2.a;
                                        };
                                        $composer3.M(value3);
                                    }
                                    a_2 startClick = (a_2) value3;
                                    $composer3.L();

                                    b0.C_2.d(startClick, buttonModifier2, false, shape2, iconButtonColors2, null, null, null, null, ButlerDialogLambdas.INSTANCE.getLambda2(), $composer3, 805306416, 484);
                                    $composer3.L();
                                }

                                // Closes the groups opened at 516, 467, 378 and 349, in that
                                // order.
                                $composer3.T();
                                $composer3.T();
                                $composer3.T();
                                $composer3.T();

                                if (f0.t_2.k()) {
                                    f0.t_2.n();
                                }
                            }

                            @Override
                            public Object invoke(Object obj, Object obj2) {
                                d((r_2) obj, ((Number) obj2).intValue());
                                return C_2.a;
                            }
                        }, $composer2, 54),
                        $composer2,
                        changed1Stable & 14 | 27648 | (changed4 >> 9 & 896),
                        0
                );
            }

            if (f0.t_2.k()) {
                f0.t_2.n();
            }
        }

        // Recomposition re-enters butlerDialog with the caller's original flag words and $default,
        // so the default and skip checks above run again from the same inputs.
        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            final c_2 capturedModifier = modifier;
            endRestartGroup.a((composer, force) ->
                    butlerDialogUpdate(
                            showProtect, protectState, onOpenVipClick, remainingProtectTime,
                            isProtecting, onDismiss, onStartProtect, onStopProtect,
                            butlerBtnPosition, screenWidth, capturedModifier,
                            (r_2) composer, $changed, $changed1, $default
                    )
            );
        }
    }

    private static final C_2 butlerDialogUpdate(
            boolean showProtect,
            int protectState,
            a_2 onOpenVipClick,
            String remainingProtectTime,
            boolean isProtecting,
            a_2 onDismiss,
            a_2 onStartProtect,
            a_2 onStopProtect,
            ViewPosition butlerBtnPosition,
            int screenWidth,
            c_2 modifier,
            r_2 composer, int changed, int changed1, int defaults
    ) {
        // Only the first flag word is or'ed with 1 before H1_2.a. The second word and the default
        // mask pass through unchanged.
        butlerDialog(showProtect, protectState, onOpenVipClick, remainingProtectTime, isProtecting, onDismiss, onStartProtect, onStopProtect, butlerBtnPosition, screenWidth,
                     modifier, composer, H1_2.a(changed | 1), H1_2.a(changed1), defaults);
        return C_2.a;
    }

    private static final long stateValueOf(b1_2 stateHolder) {
        return ((s_2) stateHolder.getValue()).i();
    }
}
