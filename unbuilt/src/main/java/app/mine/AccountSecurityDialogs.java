package app.mine;

import Ba.a_2;
import Ba.l_2;
import Ba.p_2;

import C.k_2;

import E.D_2;
import E.V0_2;
import E.h1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G0.y0_2;

import V0.P_2;

import X0.g_2;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.m_2;

import b0.Z2_2;

import app.colors.ColorPalette;

import com.jalvivo.uniya.network.util.UrlUtils;
import com.jalvivo.uniya.ui.chongwu.HelpWebViewActivity;

import app.dialog.DialogComposable;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.b1_2;
import f0.e2_2;
import f0.t_2;

import ma.C_2;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.q0_2;

import y0.c_2;
import y0.j_2;

/**
 * 账号安全页面使用的弹窗
 */
public abstract class AccountSecurityDialogs {

    /**
     * 退出登录确认对话框
     *
     * @param onConfirm 确认按钮回调
     * @param onDismiss 取消按钮回调
     * @param $changed  Compose 内部变更标记
     */
    private static final void drawLogoutConfirmDialog(a_2 onConfirm, a_2 onDismiss,
            f0.r_2 $composer, int $changed) {
        f0.r_2 $composer2 = $composer.q(-1190631991);
        int $dirty = $changed;
        // onConfirm owns bits 1–2 (mask 6) and onDismiss owns bits 4–5 (mask 48). A pair is filled
        // from l(...) only when the caller left it zero: 4 or 2 for onConfirm, 32 or 16 for
        // onDismiss. A pair the caller already set is passed through untouched.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.l(onConfirm) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.l(onDismiss) ? 32 : 16;
        }
        // 19 is 16|2|1 and 18 is 16|2. The test holds only when bit 0 is clear, onConfirm's pair
        // has bit 1 set and onDismiss's pair has bit 4 set. A pair holding only 4 or only 32 fails
        // it, so the full dialog is built whenever either callback was seen as changed.
        if (($dirty & 19) == 18 && $composer2.t()) {
            $composer2.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1190631991, $dirty, -1, "com.jalvivo.uniya.mine.LogoutConfirmDialog (ZhanghaoanquanActivity.kt:232)");
            }
            // The final flag argument is ((\$dirty >> 3) & 14) | 432. Shifting moves onDismiss's
            // pair down three bits: 32 becomes 4 and 16 becomes 2. This matches show's first
            // parameter, which is also onDismiss. 432 is 256+128+32+16 and is ORed on top. & binds
            // tighter than |, so this equals the parenthesised form in the other dialog.
            DialogComposable.show(onDismiss, new m_2(true, true, false, 4, null), r0.m_2.d(1485849632, true, new p_2() {
                private static final C_2 invokeConfirm(a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                private static final C_2 invokeDismiss(a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                @Override
                public Object invoke(Object $composer3, Object num) {
                    content((f0.r_2) $composer3, ((Number) num).intValue());
                    return C_2.a;
                }

                // This builds the dialog body. A column holds a box with the background, title,
                // message and confirm button, and then the close icon.
                public final void content(f0.r_2 $composer3, int $changed2) {
                    // The body returns early only when (\$changed2 & 3) is 2 and t() is true. Any
                    // other value of the two low bits builds the whole body.
                    if (($changed2 & 3) == 2 && $composer3.t()) {
                        $composer3.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(1485849632, $changed2, -1, "com.jalvivo.uniya.mine.LogoutConfirmDialog.<anonymous> (ZhanghaoanquanActivity.kt:240)");
                    }
                    y0.m_2.a_2 modifierCompanion = y0.m_2.c;
                    y0.m_2 columnModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    c_2.a_2 alignment = c_2.a;
                    c_2.b_2 columnAlignment = alignment.g();
                    E.d_2 arrangement = E.d_2.a;
                    E.d_2.f_2 columnArrangement = arrangement.d();
                    final a_2 dismissCallback = onDismiss;
                    final a_2 confirmCallback = onConfirm;
                    P_2 columnPolicy = z_2.a(columnArrangement, columnAlignment, $composer3, 54);
                    int columnKeyHash = Long.hashCode(f0.m_2.b($composer3, 0));
                    E_2 columnLocals = $composer3.I();
                    y0.m_2 columnMaterialized = j_2.e($composer3, columnModifier);
                    g_2.a_2 nodeCompanion = g_2.T;
                    a_2 columnFactory = nodeCompanion.b();
                    if ($composer3.w() == null) {
                        f0.m_2.d();
                    }
                    $composer3.s();
                    if ($composer3.n()) {
                        $composer3.Z(columnFactory);
                    } else {
                        $composer3.K();
                    }
                    f0.r_2 columnUpdater = N2_2.b($composer3);
                    N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
                    N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
                    N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
                    N2_2.d(columnUpdater, nodeCompanion.a());
                    N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
                    D_2 columnScope = D_2.a;
                    P_2 boxPolicy = E.m_2.i(alignment.e(), false);
                    int boxKeyHash = Long.hashCode(f0.m_2.b($composer3, 0));
                    E_2 boxLocals = $composer3.I();
                    y0.m_2 boxMaterialized = j_2.e($composer3, modifierCompanion);
                    a_2 boxFactory = nodeCompanion.b();
                    if ($composer3.w() == null) {
                        f0.m_2.d();
                    }
                    $composer3.s();
                    if ($composer3.n()) {
                        $composer3.Z(boxFactory);
                    } else {
                        $composer3.K();
                    }
                    f0.r_2 boxUpdater = N2_2.b($composer3);
                    N2_2.f(boxUpdater, boxPolicy, nodeCompanion.d());
                    N2_2.f(boxUpdater, boxLocals, nodeCompanion.f());
                    N2_2.f(boxUpdater, boxKeyHash, nodeCompanion.c());
                    N2_2.d(boxUpdater, nodeCompanion.a());
                    N2_2.f(boxUpdater, boxMaterialized, nodeCompanion.e());
                    E.r_2 boxScope = s_2.a;
                    J0.d_2 backgroundPainter = c1.c_2.c(DrawableRes.dialogBackground, $composer3, 0);
                    y0.m_2 backgroundModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    int painterFlags = J0.d_2.g;
                    // The background image fills the width and is built before the title, message
                    // and confirm blocks.
                    q0_2.c(backgroundPainter, null, backgroundModifier, null, null, 0.0F, null, $composer3, painterFlags | 432, 120);
                    y0.m_2 titleModifier = boxScope.a(V0_2.v(modifierCompanion, 0.0F, h_2.g(20), 0.0F, 0.0F, 13, null), alignment.m());
                    P_2 titlePolicy = E.m_2.i(alignment.o(), false);
                    int titleKeyHash = Long.hashCode(f0.m_2.b($composer3, 0));
                    E_2 titleLocals = $composer3.I();
                    y0.m_2 titleMaterialized = j_2.e($composer3, titleModifier);
                    a_2 titleFactory = nodeCompanion.b();
                    if ($composer3.w() == null) {
                        f0.m_2.d();
                    }
                    $composer3.s();
                    if ($composer3.n()) {
                        $composer3.Z(titleFactory);
                    } else {
                        $composer3.K();
                    }
                    f0.r_2 titleUpdater = N2_2.b($composer3);
                    N2_2.f(titleUpdater, titlePolicy, nodeCompanion.d());
                    N2_2.f(titleUpdater, titleLocals, nodeCompanion.f());
                    N2_2.f(titleUpdater, titleKeyHash, nodeCompanion.c());
                    N2_2.d(titleUpdater, nodeCompanion.a());
                    N2_2.f(titleUpdater, titleMaterialized, nodeCompanion.e());
                    String title = c1.g_2.a(ResourceIds2.logoutTitle, $composer3, 0);
                    long titleSize = x_2.f(20);
                    l1.r_2.a_2 fontWeightCompanion = l1.r_2.b;
                    l1.r_2 titleWeight = fontWeightCompanion.a();
                    Z2_2.j(title, null, ColorPalette.getSwatchb(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 1597824, 0, 262058);
                    $composer3.T();
                    y0.m_2 messageModifier = n1_2.h(V0_2.t(modifierCompanion, h_2.g(40), 0.0F, 2, null), 0.0F, 1, null);
                    c_2.b_2 messageAlignment = alignment.g();
                    P_2 messagePolicy = z_2.a(arrangement.i(), messageAlignment, $composer3, 48);
                    int messageKeyHash = Long.hashCode(f0.m_2.b($composer3, 0));
                    E_2 messageLocals = $composer3.I();
                    y0.m_2 messageMaterialized = j_2.e($composer3, messageModifier);
                    a_2 messageFactory = nodeCompanion.b();
                    if ($composer3.w() == null) {
                        f0.m_2.d();
                    }
                    $composer3.s();
                    if ($composer3.n()) {
                        $composer3.Z(messageFactory);
                    } else {
                        $composer3.K();
                    }
                    f0.r_2 messageUpdater = N2_2.b($composer3);
                    N2_2.f(messageUpdater, messagePolicy, nodeCompanion.d());
                    N2_2.f(messageUpdater, messageLocals, nodeCompanion.f());
                    N2_2.f(messageUpdater, messageKeyHash, nodeCompanion.c());
                    N2_2.d(messageUpdater, nodeCompanion.a());
                    N2_2.f(messageUpdater, messageMaterialized, nodeCompanion.e());
                    // The message and the notice use the same colour value, while the link uses a
                    // different one. Changing one text's colour leaves the others unchanged.
                    String message = c1.g_2.a(ResourceIds2.logoutMessage, $composer3, 0);
                    long messageSize = x_2.f(14);
                    Z2_2.j(message, null, y0_2.d(4293060848L), null, messageSize, null, null, null, 0L, null, s1.j_2.h(s1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, $composer3, 24960, 0, 261098);
                    $composer3.T();
                    // The confirm button is 64 high, fills the width and has 16 of bottom padding
                    // inside the box. Both dialogs use the same values.
                    y0.m_2 confirmModifier = boxScope.a(V0_2.v(n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(64)), 0.0F, 0.0F, 0.0F, h_2.g(16), 7, null), alignment.b());
                    $composer3.W(-52064776);
                    Object interactionSourceSlot = $composer3.f();
                    f0.r_2.a_2 composerCompanion = f0.r_2.a;
                    // The interaction source is created only when the slot holds
                    // composerCompanion.a(). On later runs the stored instance is taken back. It
                    // has no key, so a changed callback does not replace it.
                    if (interactionSourceSlot == composerCompanion.a()) {
                        interactionSourceSlot = k_2.a();
                        $composer3.M(interactionSourceSlot);
                    }
                    C.l_2 interactionSource = (C.l_2) interactionSourceSlot;
                    $composer3.L();
                    $composer3.W(-52061164);
                    // A new confirm lambda is built only when V(confirmCallback) is true or the
                    // slot holds composerCompanion.a(). Otherwise the stored one is passed to
                    // H_2.m together with the kept interaction source.
                    boolean confirmChanged = $composer3.V(confirmCallback);
                    Object confirmSlot = $composer3.f();
                    if (confirmChanged || confirmSlot == composerCompanion.a()) {
                        confirmSlot = new a_2() {
                            public final C_2 invoke() {
                                return invokeConfirm(confirmCallback);
                            }
                        };
                        $composer3.M(confirmSlot);
                    }
                    a_2 onConfirmClick = (a_2) confirmSlot;
                    $composer3.L();
                    y0.m_2 confirmClickable = H_2.m(confirmModifier, interactionSource, null, false, null, null, onConfirmClick, 28, null);
                    P_2 confirmPolicy = E.m_2.i(alignment.e(), false);
                    int confirmKeyHash = Long.hashCode(f0.m_2.b($composer3, 0));
                    E_2 confirmLocals = $composer3.I();
                    y0.m_2 confirmMaterialized = j_2.e($composer3, confirmClickable);
                    a_2 confirmFactory = nodeCompanion.b();
                    if ($composer3.w() == null) {
                        f0.m_2.d();
                    }
                    $composer3.s();
                    if ($composer3.n()) {
                        $composer3.Z(confirmFactory);
                    } else {
                        $composer3.K();
                    }
                    f0.r_2 confirmUpdater = N2_2.b($composer3);
                    N2_2.f(confirmUpdater, confirmPolicy, nodeCompanion.d());
                    N2_2.f(confirmUpdater, confirmLocals, nodeCompanion.f());
                    N2_2.f(confirmUpdater, confirmKeyHash, nodeCompanion.c());
                    N2_2.d(confirmUpdater, nodeCompanion.a());
                    N2_2.f(confirmUpdater, confirmMaterialized, nodeCompanion.e());
                    q0_2.c(c1.c_2.c(DrawableRes.confirmButtonBackground, $composer3, 0), null, n1_2.h(modifierCompanion, 0.0F, 1, null), null, null, 0.0F, null, $composer3, painterFlags | 432, 120);
                    String confirmText = c1.g_2.a(ResourceIds2.confirmText, $composer3, 0);
                    long confirmSize = x_2.f(18);
                    l1.r_2 confirmWeight = fontWeightCompanion.a();
                    Z2_2.j(confirmText, null, ColorPalette.getSwatchb(), null, confirmSize, null, confirmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 1597824, 0, 262058);
                    // This lambda has five s() calls and five T() calls. These two come right
                    // after the confirm block, before the close icon. Moving either one changes
                    // which block the close icon follows.
                    $composer3.T();
                    $composer3.T();
                    J0.d_2 closePainter = c1.c_2.c(DrawableRes.closeIcon, $composer3, 0);
                    String closeDescription = c1.g_2.a(ResourceIds2.closeDescription, $composer3, 0);
                    // The close icon is sized 48 with 6 of top padding, and carries the
                    // closeDescription string.
                    y0.m_2 closeModifier = n1_2.q(V0_2.v(modifierCompanion, 0.0F, h_2.g(6), 0.0F, 0.0F, 13, null), h_2.g(48));
                    $composer3.W(931210253);
                    // The dismiss lambda follows the same rule, keyed only on dismissCallback.
                    boolean dismissChanged = $composer3.V(dismissCallback);
                    Object dismissSlot = $composer3.f();
                    if (dismissChanged || dismissSlot == composerCompanion.a()) {
                        dismissSlot = new a_2() {
                            public final C_2 invoke() {
                                return invokeDismiss(dismissCallback);
                            }
                        };
                        $composer3.M(dismissSlot);
                    }
                    a_2 onDismissClick = (a_2) dismissSlot;
                    $composer3.L();
                    q0_2.c(closePainter, closeDescription, H_2.q(closeModifier, false, null, null, null, onDismissClick, 15, null), null, null, 0.0F, null, $composer3, painterFlags, 120);
                    $composer3.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }
            }, $composer2, 54), $composer2, ($dirty >> 3) & 14 | 432, 0);
            if (t_2.k()) {
                t_2.n();
            }
        }
        // y() may return null; in that case no re-entry lambda is registered.
        e2_2 recomposeScope = $composer2.y();
        if (recomposeScope != null) {
            recomposeScope.a(new p_2() {
                @Override
                public Object invoke(Object $composer3, Object num) {
                    // The captured value is the caller's \$changed, not \$dirty, so the bit tests
                    // above run again on it. The l(...) and V(...) checks repeat for any pair the
                    // caller left at zero.
                    return invokeLogoutConfirmDialog(onConfirm, onDismiss, $changed, (f0.r_2) $composer3, (Integer) num);
                }
            });
        }
    }

    // 重组时以相同参数重新调用退出登录确认对话框
    private static final C_2 invokeLogoutConfirmDialog(a_2 onConfirm, a_2 onDismiss, int $changed,
            f0.r_2 $composer, int $force) {
        // Bit 0 is ORed in before H1_2.a. The skip test above requires bit 0 clear, and \$force is
        // not used.
        drawLogoutConfirmDialog(onConfirm, onDismiss, $composer, H1_2.a($changed | 1));
        return C_2.a;
    }

    /**
     * 账户注销确认对话框
     * <p>
     * 包含勾选框及注销说明链接
     *
     * @param onConfirm             确认按钮回调
     * @param onDismiss             取消按钮回调
     * @param isLogoutChecked       勾选框状态（账户注销确认勾选）
     * @param onLogoutCheckedChange 勾选框状态变化回调
     * @param $changed              Compose 内部变更标记
     */
    private static final void drawAccountCancelDialog(final a_2 onConfirm, final a_2 onDismiss,
            final b1_2 isLogoutChecked, final l_2 onLogoutCheckedChange,
            f0.r_2 composer, final int $changed) {
        f0.r_2 $composer = composer.q(-240393829);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.l(onConfirm) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.l(onDismiss) ? 32 : 16;
        }
        // isLogoutChecked owns bits 7–8 (mask 384, values 256 or 128) and is tested with V(...)
        // rather than l(...). onLogoutCheckedChange owns bits 10–11 (mask 3072, values 2048 or
        // 1024). The pairs must not overlap, or the mask test below would mix them.
        if (($changed & 384) == 0) {
            $dirty |= $composer.V(isLogoutChecked) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.l(onLogoutCheckedChange) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1 and 1170 is the same sum without the 1. This early branch is
        // taken only when bit 0 is clear and each of the four pairs has its lower bit set (2, 16,
        // 128, 1024), and t() is also true. A single pair holding only its upper bit forces the
        // full build.
        if (($dirty & 1171) == 1170 && $composer.t()) {
            $composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-240393829, $dirty, -1, "com.jalvivo.uniya.mine.ZhuxiaozhanghaoDialog (ZhanghaoanquanActivity.kt:331)");
            }
            // onDismiss goes both to DialogComposable.show and to the close icon further down, so
            // both routes call the same callback. The flag argument moves onDismiss's bits the
            // same way as in the logout dialog.
            DialogComposable.show(onDismiss, new m_2(true, true, false, 4, null), r0.m_2.d(519373604, true, new p_2() {
                private static final C_2 toggleChecked(l_2 onCheckedChange, b1_2 checkedState) {
                    // The inverted current value goes to the callback; checkedState is never
                    // written here. The checkbox icon changes only if the callback updates that
                    // state. getValue() must not return null: the ! operator unboxes the Boolean
                    // and a null would throw NullPointerException.
                    onCheckedChange.invoke(!(Boolean) checkedState.getValue());
                    return C_2.a;
                }

                // 打开注销说明网页
                private static final C_2 openCancellationPage(Context context) {
                    // The target is the relative path "exp/cancellation", turned into a full URL
                    // by UrlUtils. It is stored under the extra key "url", so the key and the path
                    // are literals that must stay in step with what the opened page reads.
                    Intent intent = new Intent(context, HelpWebViewActivity.class);
                    intent.putExtra("url",
                            UrlUtils.buildUrl$default(UrlUtils.INSTANCE, "exp/cancellation", null, 2, null));
                    com.blankj.utilcode.util.a_2.b(intent);
                    return C_2.a;
                }

                private static final C_2 invokeConfirm(a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                private static final C_2 invokeDismiss(a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                @Override
                public Object invoke(Object $composer2, Object num) {
                    content((f0.r_2) $composer2, ((Number) num).intValue());
                    return C_2.a;
                }

                // This builds the same layout as the logout dialog, plus a row inside the message
                // block. The row holds the checkbox, the notice text and the link.
                public final void content(f0.r_2 $composer2, int $changed3) {
                    // The same early return applies: the low two bits must equal 2 and t() must be
                    // true.
                    if (($changed3 & 3) == 2 && $composer2.t()) {
                        $composer2.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(519373604, $changed3, -1, "com.jalvivo.uniya.mine.ZhuxiaozhanghaoDialog.<anonymous> (ZhanghaoanquanActivity.kt:339)");
                    }
                    // The Context is read once per run of this lambda and captured by the link's
                    // click lambda below.
                    Context context = (Context) $composer2.F(AndroidCompositionLocals_androidKt.c());
                    y0.m_2.a_2 modifierCompanion = y0.m_2.c;
                    y0.m_2 columnModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    c_2.a_2 alignment = c_2.a;
                    c_2.b_2 columnAlignment = alignment.g();
                    E.d_2 arrangement = E.d_2.a;
                    E.d_2.f_2 columnArrangement = arrangement.d();
                    final a_2 dismissCallback = onDismiss;
                    final a_2 confirmCallback = onConfirm;
                    final b1_2 checkedState = isLogoutChecked;
                    final l_2 checkedCallback = onLogoutCheckedChange;
                    P_2 columnPolicy = z_2.a(columnArrangement, columnAlignment, $composer2, 54);
                    int columnKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
                    E_2 columnLocals = $composer2.I();
                    y0.m_2 columnMaterialized = j_2.e($composer2, columnModifier);
                    g_2.a_2 nodeCompanion = g_2.T;
                    a_2 columnFactory = nodeCompanion.b();
                    if ($composer2.w() == null) {
                        f0.m_2.d();
                    }
                    $composer2.s();
                    if ($composer2.n()) {
                        $composer2.Z(columnFactory);
                    } else {
                        $composer2.K();
                    }
                    f0.r_2 columnUpdater = N2_2.b($composer2);
                    N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
                    N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
                    N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
                    N2_2.d(columnUpdater, nodeCompanion.a());
                    N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
                    D_2 columnScope = D_2.a;
                    P_2 boxPolicy = E.m_2.i(alignment.e(), false);
                    int boxKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
                    E_2 boxLocals = $composer2.I();
                    y0.m_2 boxMaterialized = j_2.e($composer2, modifierCompanion);
                    a_2 boxFactory = nodeCompanion.b();
                    if ($composer2.w() == null) {
                        f0.m_2.d();
                    }
                    $composer2.s();
                    if ($composer2.n()) {
                        $composer2.Z(boxFactory);
                    } else {
                        $composer2.K();
                    }
                    f0.r_2 boxUpdater = N2_2.b($composer2);
                    N2_2.f(boxUpdater, boxPolicy, nodeCompanion.d());
                    N2_2.f(boxUpdater, boxLocals, nodeCompanion.f());
                    N2_2.f(boxUpdater, boxKeyHash, nodeCompanion.c());
                    N2_2.d(boxUpdater, nodeCompanion.a());
                    N2_2.f(boxUpdater, boxMaterialized, nodeCompanion.e());
                    E.r_2 boxScope = s_2.a;
                    J0.d_2 backgroundPainter = c1.c_2.c(DrawableRes.dialogBackground, $composer2, 0);
                    y0.m_2 backgroundModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    int painterFlags = J0.d_2.g;
                    q0_2.c(backgroundPainter, null, backgroundModifier, null, null, 0.0F, null, $composer2, painterFlags | 432, 120);
                    y0.m_2 titleModifier = boxScope.a(V0_2.v(modifierCompanion, 0.0F, h_2.g(20), 0.0F, 0.0F, 13, null), alignment.m());
                    P_2 titlePolicy = E.m_2.i(alignment.o(), false);
                    int titleKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
                    E_2 titleLocals = $composer2.I();
                    y0.m_2 titleMaterialized = j_2.e($composer2, titleModifier);
                    a_2 titleFactory = nodeCompanion.b();
                    if ($composer2.w() == null) {
                        f0.m_2.d();
                    }
                    $composer2.s();
                    if ($composer2.n()) {
                        $composer2.Z(titleFactory);
                    } else {
                        $composer2.K();
                    }
                    f0.r_2 titleUpdater = N2_2.b($composer2);
                    N2_2.f(titleUpdater, titlePolicy, nodeCompanion.d());
                    N2_2.f(titleUpdater, titleLocals, nodeCompanion.f());
                    N2_2.f(titleUpdater, titleKeyHash, nodeCompanion.c());
                    N2_2.d(titleUpdater, nodeCompanion.a());
                    N2_2.f(titleUpdater, titleMaterialized, nodeCompanion.e());
                    String title = c1.g_2.a(ResourceIds2.cancelAccountTitle, $composer2, 0);
                    long titleSize = x_2.f(20);
                    l1.r_2.a_2 fontWeightCompanion = l1.r_2.b;
                    l1.r_2 titleWeight = fontWeightCompanion.a();
                    Z2_2.j(title, null, ColorPalette.getSwatchb(), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    $composer2.T();
                    y0.m_2 messageModifier = n1_2.h(V0_2.t(modifierCompanion, h_2.g(40), 0.0F, 2, null), 0.0F, 1, null);
                    c_2.b_2 messageAlignment = alignment.g();
                    P_2 messagePolicy = z_2.a(arrangement.i(), messageAlignment, $composer2, 48);
                    int messageKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
                    E_2 messageLocals = $composer2.I();
                    y0.m_2 messageMaterialized = j_2.e($composer2, messageModifier);
                    a_2 messageFactory = nodeCompanion.b();
                    if ($composer2.w() == null) {
                        f0.m_2.d();
                    }
                    $composer2.s();
                    if ($composer2.n()) {
                        $composer2.Z(messageFactory);
                    } else {
                        $composer2.K();
                    }
                    f0.r_2 messageUpdater = N2_2.b($composer2);
                    N2_2.f(messageUpdater, messagePolicy, nodeCompanion.d());
                    N2_2.f(messageUpdater, messageLocals, nodeCompanion.f());
                    N2_2.f(messageUpdater, messageKeyHash, nodeCompanion.c());
                    N2_2.d(messageUpdater, nodeCompanion.a());
                    N2_2.f(messageUpdater, messageMaterialized, nodeCompanion.e());
                    String message = c1.g_2.a(ResourceIds2.cancelAccountMessage, $composer2, 0);
                    long messageSize = x_2.f(14);
                    long messageColor = y0_2.d(4293060848L);
                    s1.j_2.a_2 textAlignCompanion = s1.j_2.b;
                    // Unlike the logout dialog, no T() follows the message text here. The row
                    // block is opened first, and its matching T() calls come only after the link.
                    Z2_2.j(message, null, messageColor, null, messageSize, null, null, null, 0L, null, s1.j_2.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 261098);
                    c_2.c_3 rowAlignment = alignment.i();
                    P_2 rowPolicy = h1_2.b(arrangement.h(), rowAlignment, $composer2, 48);
                    int rowKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
                    E_2 rowLocals = $composer2.I();
                    y0.m_2 rowMaterialized = j_2.e($composer2, modifierCompanion);
                    a_2 rowFactory = nodeCompanion.b();
                    if ($composer2.w() == null) {
                        f0.m_2.d();
                    }
                    $composer2.s();
                    if ($composer2.n()) {
                        $composer2.Z(rowFactory);
                    } else {
                        $composer2.K();
                    }
                    f0.r_2 rowUpdater = N2_2.b($composer2);
                    N2_2.f(rowUpdater, rowPolicy, nodeCompanion.d());
                    N2_2.f(rowUpdater, rowLocals, nodeCompanion.f());
                    N2_2.f(rowUpdater, rowKeyHash, nodeCompanion.c());
                    N2_2.d(rowUpdater, nodeCompanion.a());
                    N2_2.f(rowUpdater, rowMaterialized, nodeCompanion.e());
                    l1_2 rowScope = l1_2.a;
                    // The drawable is chosen from the state's current value each time this lambda
                    // runs. The same unboxing applies, so a null value throws here.
                    J0.d_2 logoutCheckIcon = c1.c_2.c(((Boolean) checkedState.getValue()).booleanValue() ? DrawableRes.checkboxChecked : DrawableRes.checkboxUnchecked, $composer2, 0);
                    y0.m_2 checkModifier = n1_2.q(modifierCompanion, h_2.g(24));
                    $composer2.W(1279278865);
                    boolean callbackChanged = $composer2.V(checkedCallback);
                    boolean stateChanged = $composer2.V(checkedState);
                    Object toggleSlot = $composer2.f();
                    // The toggle lambda reads both the callback and the state, so it is rebuilt
                    // when V(...) is true for either one. It is also rebuilt when the slot holds
                    // composerCompanion.a(). Otherwise the stored instance is reused and handed to
                    // H_2.q.
                    if (callbackChanged || stateChanged || toggleSlot == f0.r_2.a.a()) {
                        toggleSlot = new a_2() {
                            public final C_2 invoke() {
                                return toggleChecked(checkedCallback, checkedState);
                            }
                        };
                        $composer2.M(toggleSlot);
                    }
                    a_2 onLogoutCheckClick = (a_2) toggleSlot;
                    $composer2.L();
                    // The checkbox is 24 in size. Its click goes through onLogoutCheckClick, not
                    // through the confirm button.
                    q0_2.c(logoutCheckIcon, null, H_2.q(checkModifier, false, null, null, null, onLogoutCheckClick, 15, null), null, null, 0.0F, null, $composer2, painterFlags | 48, 120);
                    q1_2.a(n1_2.u(modifierCompanion, h_2.g(8)), $composer2, 6);
                    String notice = c1.g_2.a(ResourceIds2.cancellationNotice, $composer2, 0);
                    long noticeSize = x_2.f(14);
                    Z2_2.j(notice, null, y0_2.d(4293060848L), null, noticeSize, null, null, null, 0L, null, s1.j_2.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 261098);
                    String link = c1.g_2.a(ResourceIds2.cancellationLink, $composer2, 0);
                    long linkSize = x_2.f(14);
                    long linkColor = y0_2.d(4291066623L);
                    int linkAlign = textAlignCompanion.a();
                    $composer2.W(1279306096);
                    boolean contextChanged = $composer2.l(context);
                    Object linkSlot = $composer2.f();
                    // The key is the Context, compared through l(...). A different Context yields
                    // a new lambda that opens the page with that Context, never a stale one.
                    if (contextChanged || linkSlot == f0.r_2.a.a()) {
                        linkSlot = new a_2() {
                            public final C_2 invoke() {
                                return openCancellationPage(context);
                            }
                        };
                        $composer2.M(linkSlot);
                    }
                    a_2 onCancellationClick = (a_2) linkSlot;
                    $composer2.L();
                    Z2_2.j(link, H_2.q(modifierCompanion, false, null, null, null, onCancellationClick, 15, null), linkColor, null, linkSize, null, null, null, 0L, null, s1.j_2.h(linkAlign), 0L, 0, false, 0, 0, null, null, $composer2, 24960, 0, 261096);
                    // This lambda has six s() calls and six T() calls. These two match the row and
                    // message blocks in the reverse order of their opening.
                    $composer2.T();
                    $composer2.T();
                    y0.m_2 confirmModifier = boxScope.a(V0_2.v(n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(64)), 0.0F, 0.0F, 0.0F, h_2.g(16), 7, null), alignment.b());
                    $composer2.W(-740067822);
                    Object interactionSourceSlot = $composer2.f();
                    f0.r_2.a_2 composerCompanion = f0.r_2.a;
                    if (interactionSourceSlot == composerCompanion.a()) {
                        interactionSourceSlot = k_2.a();
                        $composer2.M(interactionSourceSlot);
                    }
                    C.l_2 interactionSource = (C.l_2) interactionSourceSlot;
                    $composer2.L();
                    $composer2.W(-740064210);
                    // As in the logout dialog, the confirm lambda is keyed only on
                    // confirmCallback. The checkbox state is not read here, so confirm does not
                    // depend on whether the box is ticked.
                    boolean confirmChanged = $composer2.V(confirmCallback);
                    Object confirmSlot = $composer2.f();
                    if (confirmChanged || confirmSlot == composerCompanion.a()) {
                        confirmSlot = new a_2() {
                            public final C_2 invoke() {
                                return invokeConfirm(confirmCallback);
                            }
                        };
                        $composer2.M(confirmSlot);
                    }
                    a_2 onConfirmClick = (a_2) confirmSlot;
                    $composer2.L();
                    y0.m_2 confirmClickable = H_2.m(confirmModifier, interactionSource, null, false, null, null, onConfirmClick, 28, null);
                    P_2 confirmPolicy = E.m_2.i(alignment.e(), false);
                    int confirmKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
                    E_2 confirmLocals = $composer2.I();
                    y0.m_2 confirmMaterialized = j_2.e($composer2, confirmClickable);
                    a_2 confirmFactory = nodeCompanion.b();
                    if ($composer2.w() == null) {
                        f0.m_2.d();
                    }
                    $composer2.s();
                    if ($composer2.n()) {
                        $composer2.Z(confirmFactory);
                    } else {
                        $composer2.K();
                    }
                    f0.r_2 confirmUpdater = N2_2.b($composer2);
                    N2_2.f(confirmUpdater, confirmPolicy, nodeCompanion.d());
                    N2_2.f(confirmUpdater, confirmLocals, nodeCompanion.f());
                    N2_2.f(confirmUpdater, confirmKeyHash, nodeCompanion.c());
                    N2_2.d(confirmUpdater, nodeCompanion.a());
                    N2_2.f(confirmUpdater, confirmMaterialized, nodeCompanion.e());
                    q0_2.c(c1.c_2.c(DrawableRes.confirmButtonBackground, $composer2, 0), null, n1_2.h(modifierCompanion, 0.0F, 1, null), null, null, 0.0F, null, $composer2, painterFlags | 432, 120);
                    String confirmText = c1.g_2.a(ResourceIds2.confirmText, $composer2, 0);
                    long confirmSize = x_2.f(18);
                    l1.r_2 confirmWeight = fontWeightCompanion.a();
                    Z2_2.j(confirmText, null, ColorPalette.getSwatchb(), null, confirmSize, null, confirmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597824, 0, 262058);
                    // These two match the confirm block and the outer box block. The close icon
                    // that follows is built after both.
                    $composer2.T();
                    $composer2.T();
                    J0.d_2 closePainter = c1.c_2.c(DrawableRes.closeIcon, $composer2, 0);
                    String closeDescription = c1.g_2.a(ResourceIds2.closeDescription, $composer2, 0);
                    y0.m_2 closeModifier = n1_2.q(V0_2.v(modifierCompanion, 0.0F, h_2.g(6), 0.0F, 0.0F, 13, null), h_2.g(48));
                    $composer2.W(-1348496601);
                    boolean dismissChanged = $composer2.V(dismissCallback);
                    Object dismissSlot = $composer2.f();
                    if (dismissChanged || dismissSlot == composerCompanion.a()) {
                        dismissSlot = new a_2() {
                            public final C_2 invoke() {
                                return invokeDismiss(dismissCallback);
                            }
                        };
                        $composer2.M(dismissSlot);
                    }
                    a_2 onDismissClick = (a_2) dismissSlot;
                    $composer2.L();
                    q0_2.c(closePainter, closeDescription, H_2.q(closeModifier, false, null, null, null, onDismissClick, 15, null), null, null, 0.0F, null, $composer2, painterFlags, 120);
                    $composer2.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }
            }, $composer, 54), $composer, (($dirty >> 3) & 14) | 432, 0);
            if (t_2.k()) {
                t_2.n();
            }
        }
        // If y() returns null, no re-entry lambda is registered.
        e2_2 recomposeScope = $composer.y();
        if (recomposeScope != null) {
            recomposeScope.a(new p_2() {
                @Override
                public Object invoke(Object $composer2, Object num) {
                    return invokeAccountCancelDialog(onConfirm, onDismiss, isLogoutChecked, onLogoutCheckedChange, $changed, (f0.r_2) $composer2, (Integer) num);
                }
            });
        }
    }

    // 重组时以相同参数重新调用账户注销确认对话框
    private static final C_2 invokeAccountCancelDialog(a_2 onConfirm, a_2 onDismiss, b1_2 isLogoutChecked,
            l_2 onLogoutCheckedChange, int $changed, f0.r_2 $composer, int $force) {
        // Bit 0 is ORed in here in the same way, and \$force is likewise unused.
        drawAccountCancelDialog(onConfirm, onDismiss, isLogoutChecked, onLogoutCheckedChange, $composer, H1_2.a($changed | 1));
        return C_2.a;
    }

    /**
     * 显示退出登录确认对话框
     *
     * @param onConfirm 确认按钮回调
     * @param onDismiss 取消按钮回调
     * @param $changed  Compose 内部变更标记
     */
    public static final void showLogoutConfirmDialog(a_2 onConfirm, a_2 onDismiss, f0.r_2 $composer, int $changed) {
        // This forwards \$changed unchanged, so the caller's bits go straight into the pair tests
        // in drawLogoutConfirmDialog.
        drawLogoutConfirmDialog(onConfirm, onDismiss, $composer, $changed);
    }

    /**
     * 显示账户注销确认对话框
     *
     * @param onConfirm             确认按钮回调
     * @param onDismiss             取消按钮回调
     * @param isLogoutChecked       勾选框状态（账户注销确认勾选）
     * @param onLogoutCheckedChange 勾选框状态变化回调
     * @param $changed              Compose 内部变更标记
     */
    public static final void showAccountCancelDialog(a_2 onConfirm, a_2 onDismiss,
            b1_2 isLogoutChecked, l_2 onLogoutCheckedChange,
            f0.r_2 $composer, int $changed) {
        // This forwards \$changed unchanged. The four pairs must follow the bit layout tested in
        // drawAccountCancelDialog.
        drawAccountCancelDialog(onConfirm, onDismiss, isLogoutChecked, onLogoutCheckedChange, $composer, $changed);
    }
}
