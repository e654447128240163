package ui.user.editinfo;

import Ba.a_2;
import Ba.l_2;

import Ca.q_2;

import E.D_2;
import E.V0_2;
import E.V1_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G0.w0_2;
import G0.x0_2;
import G0.y0_2;

import H4.f_2;

import J0.d_2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.im.UrlResolver;

import app.resources.DrawableRes;
import app.resources.StringRes;

import b0.Z2_2;

import com.jalvivo.uniya.network.basbean.UserDetailBean;
import com.jalvivo.uniya.network.util.LogUtil;
import com.jalvivo.uniya.room.ChannelAvatarUtils;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ma.C_2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.j_2;
import y.q0_2;

import y0.c_2;
import y0.m_2;

/**
 * 编辑用户资料页面 - Compose UI
 */
public abstract class EditInfoComposablesKt {

    private static final C_2 runBackClick(a_2 onBackClick) {
        onBackClick.invoke();
        return C_2.a;
    }

    // 头像地址为空时不触发点击
    private static final C_2 invokeAvatarClick(String avatarUrl, l_2 onAvatarClick) {
        if (avatarUrl != null) {
            onAvatarClick.invoke(avatarUrl);
        }
        return C_2.a;
    }

    private static final C_2 runEditAvatarClick(a_2 onAvatarEditClick) {
        onAvatarEditClick.invoke();
        return C_2.a;
    }

    private static final C_2 runTagClick(a_2 onTagClick) {
        onTagClick.invoke();
        return C_2.a;
    }

    private static final C_2 defaultNicknameClick() {
        return C_2.a;
    }

    private static final C_2 defaultSexClick() {
        return C_2.a;
    }

    private static final C_2 defaultSignClick() {
        return C_2.a;
    }

    private static final C_2 defaultBirthdayClick() {
        return C_2.a;
    }

    private static final C_2 defaultExtraClick() {
        return C_2.a;
    }

    private static final C_2 defaultBackImageClick() {
        return C_2.a;
    }

    private static final C_2 defaultTagClick() {
        return C_2.a;
    }

    private static final C_2 ignoreAvatarUrl(String it) {
        q_2.h(it, "it");
        return C_2.a;
    }

    private static final C_2 defaultEditAvatarClick() {
        return C_2.a;
    }

    private static final C_2 editInfoScreenWithFlags(UserDetailBean userDetail, String displayName, Integer sex,
            String signature, Long birthday, String birthdaySign, String backImage, boolean hasBackgroundImage,
            a_2 onBackClick, a_2 onNicknameClick, a_2 onSexClick, a_2 onSignatureClick, a_2 onBirthdayClick,
            a_2 onBirthdayAndSignClick, a_2 onBackgroundClick, a_2 onTagClick, l_2 onAvatarClick,
            a_2 onAvatarEditClick, int changed, int changed1, int defaults, r_2 composer, int force) {
        EditInfoScreen(userDetail, displayName, sex, signature, birthday, birthdaySign, backImage, hasBackgroundImage,
                onBackClick, onNicknameClick, onSexClick, onSignatureClick, onBirthdayClick, onBirthdayAndSignClick,
                onBackgroundClick, onTagClick, onAvatarClick, onAvatarEditClick, composer, H1_2.a(changed | 1),
                H1_2.a(changed1), defaults);
        return C_2.a;
    }

    private static final C_2 avatarPreviewWithFlags(String imageUrl, a_2 onDismiss, int changed, r_2 composer,
            int force) {
        AvatarPreviewDialog(imageUrl, onDismiss, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    private static final C_2 editInfoItemWithFlags(String title, String content, boolean showArrow, String emptyState,
            boolean showEditIcon, a_2 onClick, int changed, int defaults, r_2 composer, int force) {
        EditInfoItem(title, content, showArrow, emptyState, showEditIcon, onClick, composer, H1_2.a(changed | 1),
                defaults);
        return C_2.a;
    }

    /**
     * 主编辑页面
     */
    public static final void EditInfoScreen(UserDetailBean userDetail, String displayName, Integer sex,
            String signature, Long birthday, String birthdaySign, String backImage, boolean hasBackgroundImage,
            a_2 onBackClick, a_2 onNicknameClick, a_2 onSexClick, a_2 onSignatureClick, a_2 onBirthdayClick,
            a_2 onBirthdayAndSignClick, a_2 onBackgroundClick, a_2 onTagClick, l_2 onAvatarClick,
            a_2 onAvatarEditClick, r_2 composer, int changed, int changed1, int defaults) {
        // dirty and dirty1 hold one 3-bit slot per parameter, starting at bit 1 and stepping by 3.
        // The first ten parameters (userDetail to onNicknameClick) use dirty, and onSexClick
        // onwards start again at bit 1 of dirty1. In a slot, 4 marks an argument that tested as
        // changed, 2 an unchanged one, and 6 one covered by defaults. Bits already set in changed
        // are kept and not tested again.
        int dirty = changed;
        int dirty1 = changed1;
        q_2.h(onBackClick, "onBackClick");
        r_2 startRestartGroup = composer.q(-336828163);
        // Bit n of defaults marks parameter n as omitted. For example, with defaults = 0x3FEFE
        // (every bit up to 0x20000 except 0x1 and 0x100), only userDetail and onBackClick are
        // taken from the arguments.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.l(userDetail) ? 4 : 2) | changed;
        }
        int displayNameDefault = defaults & 2;
        String displayNameValue = displayName;
        if (displayNameDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.V(displayName) ? 32 : 16;
        }
        int sexDefault = defaults & 4;
        Integer sexValue = sex;
        if (sexDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.V(sex) ? 256 : 128;
        }
        int signatureDefault = defaults & 8;
        if (signatureDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.V(signature) ? 2048 : 1024;
        }
        int birthdayDefault = defaults & 0x10;
        Long birthdayValue = birthday;
        if (birthdayDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.V(birthday) ? 16384 : 8192;
        }
        int backImageDefault = defaults & 0x40;
        String backImageValue = backImage;
        if (backImageDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= startRestartGroup.V(backImage) ? 1048576 : 524288;
        }
        int hasBackgroundImageDefault = defaults & 0x80;
        if (hasBackgroundImageDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= startRestartGroup.c(hasBackgroundImage) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= startRestartGroup.l(onBackClick) ? 67108864 : 33554432;
        }
        int nicknameClickDefault = defaults & 0x200;
        if (nicknameClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= startRestartGroup.l(onNicknameClick) ? 536870912 : 268435456;
        }
        int sexClickDefault = defaults & 0x400;
        if (sexClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.l(onSexClick) ? 4 : 2);
        }
        int signatureClickDefault = defaults & 0x800;
        if (signatureClickDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= startRestartGroup.l(onSignatureClick) ? 32 : 16;
        }
        int birthdayClickDefault = defaults & 0x1000;
        if (birthdayClickDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= startRestartGroup.l(onBirthdayClick) ? 256 : 128;
        }
        int backgroundClickDefault = defaults & 0x4000;
        if (backgroundClickDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= startRestartGroup.l(onBackgroundClick) ? 16384 : 8192;
        }
        int tagClickDefault = defaults & 0x8000;
        if (tagClickDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= startRestartGroup.l(onTagClick) ? 131072 : 65536;
        }
        int avatarClickDefault = defaults & 0x10000;
        if (avatarClickDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= startRestartGroup.l(onAvatarClick) ? 1048576 : 524288;
        }
        int avatarEditClickDefault = defaults & 0x20000;
        if (avatarEditClickDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= startRestartGroup.l(onAvatarEditClick) ? 8388608 : 4194304;
        }
        a_2 sexClick;
        a_2 birthdayClick;
        a_2 birthdayAndSignClick;
        a_2 tagClick;
        l_2 avatarClick;
        a_2 avatarEditClick;
        String signatureValue;
        String birthdaySignValue;
        a_2 nicknameClick;
        a_2 signatureClick;
        a_2 backgroundClick;
        // The body is skipped only when every tracked slot has its 2-bit set and bit 0 is clear.
        // 0x12482493 keeps bit 0 and the 2-bit of each dirty slot, and 0x492093 does the same for
        // dirty1. birthdaySign (bit 16 of dirty) and onBirthdayAndSignClick (bit 10 of dirty1) are
        // left out of both masks and never tested above, so a change to either one alone never
        // reruns the body.
        if ((dirty & 0x12482493) == 306717842 && (0x492093 & dirty1) == 4792466 && startRestartGroup.t()) {
            // On a skip, the incoming arguments are copied unchanged into the locals that the
            // restart lambda captures.
            startRestartGroup.C();
            sexClick = onSexClick;
            birthdayClick = onBirthdayClick;
            birthdayAndSignClick = onBirthdayAndSignClick;
            tagClick = onTagClick;
            avatarClick = onAvatarClick;
            avatarEditClick = onAvatarEditClick;
            signatureValue = signature;
            birthdaySignValue = birthdaySign;
            nicknameClick = onNicknameClick;
            signatureClick = onSignatureClick;
            backgroundClick = onBackgroundClick;
        } else {
            // Omitted values become null or false here. Every null below means "fall back to
            // userDetail".
            displayNameValue = displayNameDefault != 0 ? null : displayNameValue;
            if (sexDefault != 0) {
                sexValue = null;
            }
            if (signatureDefault != 0) {
                signatureValue = null;
            } else {
                signatureValue = signature;
            }
            if (birthdayDefault != 0) {
                birthdayValue = null;
            }
            birthdaySignValue = (defaults & 0x20) != 0 ? null : birthdaySign;
            if (backImageDefault != 0) {
                backImageValue = null;
            }
            hasBackgroundImage = hasBackgroundImageDefault != 0 ? false : hasBackgroundImage;
            // 未传入的回调使用记住的空实现
            if (nicknameClickDefault != 0) {
                // Each omitted callback gets its own group key. Keep the keys distinct, or the
                // stored no-ops of different callbacks would be mixed up.
                startRestartGroup.W(-802894110);
                Object remembered = startRestartGroup.f();
                // A new no-op is built only when nothing is stored yet. Later passes get the same
                // instance back, so the click slot handed to EditInfoItem stays unchanged.
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> defaultNicknameClick();
                    startRestartGroup.M(remembered);
                }
                nicknameClick = (a_2) remembered;
                startRestartGroup.L();
            } else {
                nicknameClick = onNicknameClick;
            }
            if (sexClickDefault != 0) {
                startRestartGroup.W(-802893054);
                Object remembered = startRestartGroup.f();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> defaultSexClick();
                    startRestartGroup.M(remembered);
                }
                sexClick = (a_2) remembered;
                startRestartGroup.L();
            } else {
                sexClick = onSexClick;
            }
            if (signatureClickDefault != 0) {
                startRestartGroup.W(-802891742);
                Object remembered = startRestartGroup.f();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> defaultSignClick();
                    startRestartGroup.M(remembered);
                }
                signatureClick = (a_2) remembered;
                startRestartGroup.L();
            } else {
                signatureClick = onSignatureClick;
            }
            if (birthdayClickDefault != 0) {
                startRestartGroup.W(-802890526);
                Object remembered = startRestartGroup.f();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> defaultBirthdayClick();
                    startRestartGroup.M(remembered);
                }
                birthdayClick = (a_2) remembered;
                startRestartGroup.L();
            } else {
                birthdayClick = onBirthdayClick;
            }
            if ((defaults & 0x2000) != 0) {
                startRestartGroup.W(-802889342);
                Object remembered = startRestartGroup.f();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> defaultExtraClick();
                    startRestartGroup.M(remembered);
                }
                birthdayAndSignClick = (a_2) remembered;
                startRestartGroup.L();
            } else {
                birthdayAndSignClick = onBirthdayAndSignClick;
            }
            if (backgroundClickDefault != 0) {
                startRestartGroup.W(-802888094);
                Object remembered = startRestartGroup.f();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> defaultBackImageClick();
                    startRestartGroup.M(remembered);
                }
                backgroundClick = (a_2) remembered;
                startRestartGroup.L();
            } else {
                backgroundClick = onBackgroundClick;
            }
            if (tagClickDefault != 0) {
                startRestartGroup.W(-802887006);
                Object remembered = startRestartGroup.f();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> defaultTagClick();
                    startRestartGroup.M(remembered);
                }
                tagClick = (a_2) remembered;
                startRestartGroup.L();
            } else {
                tagClick = onTagClick;
            }
            l_2 avatarClickValue;
            if (avatarClickDefault != 0) {
                startRestartGroup.W(-802885662);
                Object remembered = startRestartGroup.f();
                if (remembered == r_2.a.a()) {
                    // The avatar default takes one argument, unlike the other no-ops, because
                    // onAvatarClick receives the URL.
                    remembered = (l_2) url -> ignoreAvatarUrl((String) url);
                    startRestartGroup.M(remembered);
                }
                avatarClickValue = (l_2) remembered;
                startRestartGroup.L();
            } else {
                avatarClickValue = onAvatarClick;
            }
            if (avatarEditClickDefault != 0) {
                startRestartGroup.W(-802884510);
                Object remembered = startRestartGroup.f();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> defaultEditAvatarClick();
                    startRestartGroup.M(remembered);
                }
                avatarEditClick = (a_2) remembered;
                startRestartGroup.L();
            } else {
                avatarEditClick = onAvatarEditClick;
            }
            if (t_2.k()) {
                t_2.o(-336828163, dirty, dirty1,
                        "com.jalvivo.uniya.ui.user.editInfo.EditInfoScreen (EditInfoActivity.kt:638)");
            }
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 rootModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
            c_2.a_2 alignmentCompanion = c_2.a;
            P_2 rootPolicy = E.m_2.i(alignmentCompanion.o(), false);
            int rootKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 rootLocals = startRestartGroup.I();
            m_2 rootMaterialized = y0.j_2.e(startRestartGroup, rootModifier);
            g_2.a_2 nodeCompanion = g_2.T;
            a_2 rootConstructor = nodeCompanion.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(rootConstructor);
            } else {
                startRestartGroup.K();
            }
            r_2 rootUpdater = N2_2.b(startRestartGroup);
            N2_2.f(rootUpdater, rootPolicy, nodeCompanion.d());
            N2_2.f(rootUpdater, rootLocals, nodeCompanion.f());
            N2_2.f(rootUpdater, rootKeyHash, nodeCompanion.c());
            N2_2.d(rootUpdater, nodeCompanion.a());
            N2_2.f(rootUpdater, rootMaterialized, nodeCompanion.e());
            E.r_2 boxScope = s_2.a;
            d_2 topBackground = c1.c_2.c(DrawableRes.bg_top, startRestartGroup, 0);
            m_2 topBackgroundModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
            i_2.a_2 contentScaleCompanion = i_2.a;
            i_2 topBackgroundScale = contentScaleCompanion.a();
            int painterFlags = d_2.g;
            q0_2.c(topBackground, null, topBackgroundModifier, null, topBackgroundScale, 0.0F, null, startRestartGroup,
                    painterFlags | 0x61b0, 104);
            // Nesting order matters: the root box holds the background image and a column. That
            // column holds the content column and then the membership row. Every s() opened here
            // must be matched by exactly one T() further down.
            m_2 columnModifier = V1_2.x(n1_2.f(modifierCompanion, 0.0F, 1, null));
            E.d_2 arrangement = E.d_2.a;
            P_2 columnPolicy = z_2.a(arrangement.i(), alignmentCompanion.k(), startRestartGroup, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 columnLocals = startRestartGroup.I();
            m_2 columnMaterialized = y0.j_2.e(startRestartGroup, columnModifier);
            a_2 columnConstructor = nodeCompanion.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(columnConstructor);
            } else {
                startRestartGroup.K();
            }
            r_2 columnUpdater = N2_2.b(startRestartGroup);
            N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
            N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
            N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
            N2_2.d(columnUpdater, nodeCompanion.a());
            N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
            m_2 contentModifier = E.C_2.c(D_2.a, modifierCompanion, 1.0F, false, 2, null);
            P_2 contentPolicy = z_2.a(arrangement.i(), alignmentCompanion.k(), startRestartGroup, 0);
            int contentKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 contentLocals = startRestartGroup.I();
            m_2 contentMaterialized = y0.j_2.e(startRestartGroup, contentModifier);
            a_2 contentConstructor = nodeCompanion.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(contentConstructor);
            } else {
                startRestartGroup.K();
            }
            r_2 contentUpdater = N2_2.b(startRestartGroup);
            N2_2.f(contentUpdater, contentPolicy, nodeCompanion.d());
            N2_2.f(contentUpdater, contentLocals, nodeCompanion.f());
            N2_2.f(contentUpdater, contentKeyHash, nodeCompanion.c());
            N2_2.d(contentUpdater, nodeCompanion.a());
            N2_2.f(contentUpdater, contentMaterialized, nodeCompanion.e());
            m_2 topBarModifier = n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(50));
            P_2 topBarPolicy = E.m_2.i(alignmentCompanion.o(), false);
            int topBarKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 topBarLocals = startRestartGroup.I();
            m_2 topBarMaterialized = y0.j_2.e(startRestartGroup, topBarModifier);
            a_2 topBarConstructor = nodeCompanion.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(topBarConstructor);
            } else {
                startRestartGroup.K();
            }
            r_2 topBarUpdater = N2_2.b(startRestartGroup);
            N2_2.f(topBarUpdater, topBarPolicy, nodeCompanion.d());
            N2_2.f(topBarUpdater, topBarLocals, nodeCompanion.f());
            N2_2.f(topBarUpdater, topBarKeyHash, nodeCompanion.c());
            N2_2.d(topBarUpdater, nodeCompanion.a());
            N2_2.f(topBarUpdater, topBarMaterialized, nodeCompanion.e());
            d_2 backIcon = c1.c_2.c(DrawableRes.ic_back_edit, startRestartGroup, 0);
            m_2 backIconModifier = boxScope.a(n1_2.q(V0_2.v(modifierCompanion, h_2.g(16), 0.0F, 0.0F, 0.0F, 14, null),
                    h_2.g(24)), alignmentCompanion.h());
            startRestartGroup.W(2144445581);
            // The back wrapper is rebuilt only when the onBackClick slot reads 4 (0x4000000, slot
            // at bits 25-27). A slot of 6 from defaults keeps the stored wrapper.
            boolean backClickChanged = (dirty & 0xe000000) == 67108864;
            Object backClickRemembered = startRestartGroup.f();
            if (backClickChanged || backClickRemembered == r_2.a.a()) {
                backClickRemembered = (a_2) () -> runBackClick(onBackClick);
                startRestartGroup.M(backClickRemembered);
            }
            a_2 backClick = (a_2) backClickRemembered;
            startRestartGroup.L();
            q0_2.c(backIcon, null, H_2.q(backIconModifier, false, null, null, null, backClick, 15, null), null,
                    contentScaleCompanion.e(), 0.0F, null, startRestartGroup, painterFlags | 0x6030, 104);
            String pageTitle = c1.g_2.a(StringRes.basic_info, startRestartGroup, 0);
            w0_2.a_2 colorCompanion = w0_2.b;
            long titleColor = colorCompanion.g();
            long titleSize = x_2.f(18);
            m_2 titleModifier = boxScope.a(modifierCompanion, alignmentCompanion.e());
            s1.j_2 titleAlign = s1.j_2.h(s1.j_2.b.a());
            l_2 avatarClickHandler = avatarClickValue;
            Z2_2.j(pageTitle, titleModifier, titleColor, null, titleSize, null, null, null, 0L, null, titleAlign, 0L, 0,
                    false, 0, 0, null, null, startRestartGroup, 24960, 0, 261096);
            // This closes the top bar, so the avatar box that follows is a sibling of it inside
            // the content column.
            startRestartGroup.T();
            float largeSpacing = 40;
            float avatarTopPadding = h_2.g(largeSpacing);
            float mediumSpacing = 20;
            m_2 avatarBoxModifier = n1_2.h(V0_2.v(modifierCompanion, 0.0F, avatarTopPadding, 0.0F,
                    h_2.g(mediumSpacing), 5, null), 0.0F, 1, null);
            P_2 avatarBoxPolicy = E.m_2.i(alignmentCompanion.e(), false);
            int avatarBoxKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 avatarBoxLocals = startRestartGroup.I();
            m_2 avatarBoxMaterialized = y0.j_2.e(startRestartGroup, avatarBoxModifier);
            a_2 avatarBoxConstructor = nodeCompanion.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(avatarBoxConstructor);
            } else {
                startRestartGroup.K();
            }
            r_2 avatarBoxUpdater = N2_2.b(startRestartGroup);
            N2_2.f(avatarBoxUpdater, avatarBoxPolicy, nodeCompanion.d());
            N2_2.f(avatarBoxUpdater, avatarBoxLocals, nodeCompanion.f());
            N2_2.f(avatarBoxUpdater, avatarBoxKeyHash, nodeCompanion.c());
            N2_2.d(avatarBoxUpdater, nodeCompanion.a());
            N2_2.f(avatarBoxUpdater, avatarBoxMaterialized, nodeCompanion.e());
            P_2 avatarInnerPolicy = E.m_2.i(alignmentCompanion.o(), false);
            int avatarInnerKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 avatarInnerLocals = startRestartGroup.I();
            m_2 avatarInnerMaterialized = y0.j_2.e(startRestartGroup, modifierCompanion);
            a_2 avatarInnerConstructor = nodeCompanion.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(avatarInnerConstructor);
            } else {
                startRestartGroup.K();
            }
            r_2 avatarInnerUpdater = N2_2.b(startRestartGroup);
            N2_2.f(avatarInnerUpdater, avatarInnerPolicy, nodeCompanion.d());
            N2_2.f(avatarInnerUpdater, avatarInnerLocals, nodeCompanion.f());
            N2_2.f(avatarInnerUpdater, avatarInnerKeyHash, nodeCompanion.c());
            N2_2.d(avatarInnerUpdater, nodeCompanion.a());
            N2_2.f(avatarInnerUpdater, avatarInnerMaterialized, nodeCompanion.e());
            String avatar;
            // avatar is null when userDetail is null, when its avatar is null, or when Ka.r_2.f0
            // holds for it. invokeAvatarClick then ignores taps, and the image gets a null model
            // with only the placeholder painters.
            if (userDetail == null || (avatar = userDetail.getAvatar()) == null || Ka.r_2.f0(avatar)) {
                avatar = null;
            }
            d_2 avatarPlaceholder = c1.c_2.c(DrawableRes.img_avatar, startRestartGroup, 0);
            m_2 avatarSizeModifier = n1_2.q(modifierCompanion, h_2.g(140));
            Integer avatarSex;
            // An explicit sex argument wins over userDetail's value. The result only feeds
            // ChannelAvatarUtils.withGenderBorder. The gender row repeats the same precedence
            // below.
            if (sexValue == null) {
                if (userDetail != null) {
                    avatarSex = userDetail.getSex();
                } else {
                    avatarSex = null;
                }
            } else {
                avatarSex = sexValue;
            }
            m_2 avatarModifier = D0.f_2.a(ChannelAvatarUtils.withGenderBorder$default(avatarSizeModifier, avatarSex,
                    false, 2, null), M.g_2.f());
            startRestartGroup.W(-1929433148);
            // The click wrapper captures the current avatar string. It must be rebuilt when that
            // string changes, or a tap would report the old URL. It is also rebuilt when the
            // onAvatarClick slot of dirty1 reads 4 (0x100000, slot at bits 19-21).
            boolean avatarClickChanged = startRestartGroup.V(avatar) | (dirty1 & 0x380000) == 1048576;
            Object avatarClickRemembered = startRestartGroup.f();
            if (avatarClickChanged || avatarClickRemembered == r_2.a.a()) {
                String avatarUrl = avatar;
                avatarClickRemembered = (a_2) () -> invokeAvatarClick(avatarUrl, avatarClickHandler);
                startRestartGroup.M(avatarClickRemembered);
            }
            a_2 avatarImageClick = (a_2) avatarClickRemembered;
            startRestartGroup.L();
            s4.q_2.b(avatar, "", H_2.q(avatarModifier, false, null, null, null, avatarImageClick, 15, null),
                    avatarPlaceholder, avatarPlaceholder, avatarPlaceholder, null, null, null, null,
                    contentScaleCompanion.a(), 0.0F, null, 0, false, startRestartGroup,
                    painterFlags << 9 | 0x30 | painterFlags << 12 | painterFlags << 15, 6, 31680);
            d_2 avatarEditIcon = c1.c_2.c(DrawableRes.ic_avatar_edit, startRestartGroup, 0);
            m_2 avatarEditModifier = V0_2.r(j_2.c(n1_2.q(boxScope.a(modifierCompanion, alignmentCompanion.c()),
                    h_2.g(32)), y0_2.d(4288914339L), M.g_2.f()), h_2.g(4));
            startRestartGroup.W(-1929411410);
            // The edit-icon wrapper is rebuilt only when the onAvatarEditClick slot of dirty1
            // reads 4 (0x800000, slot at bits 22-24).
            boolean avatarEditChanged = (dirty1 & 0x1c00000) == 8388608;
            Object avatarEditRemembered = startRestartGroup.f();
            if (avatarEditChanged || avatarEditRemembered == r_2.a.a()) {
                a_2 avatarEditTarget = avatarEditClick;
                avatarEditRemembered = (a_2) () -> runEditAvatarClick(avatarEditTarget);
                startRestartGroup.M(avatarEditRemembered);
            }
            a_2 avatarEditIconClick = (a_2) avatarEditRemembered;
            startRestartGroup.L();
            q0_2.c(avatarEditIcon, null, H_2.q(avatarEditModifier, false, null, null, null, avatarEditIconClick, 15,
                    null), null, null, 0.0F, null, startRestartGroup, painterFlags | 0x30, 120);
            // These two calls close the inner avatar box and then the outer one.
            startRestartGroup.T();
            startRestartGroup.T();
            m_2 itemsModifier = V0_2.t(j_2.c(V0_2.v(V0_2.t(n1_2.h(modifierCompanion, 0.0F, 1, null),
                    h_2.g(mediumSpacing), 0.0F, 2, null), 0.0F, h_2.g(mediumSpacing), 0.0F, 0.0F, 13, null),
                    w0_2.l(colorCompanion.g(), 0.19F, 0.0F, 0.0F, 0.0F, 14, null), M.g_2.c(h_2.g(10))), 0.0F,
                    h_2.g(8), 1, null);
            P_2 itemsPolicy = z_2.a(arrangement.i(), alignmentCompanion.k(), startRestartGroup, 0);
            int itemsKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 itemsLocals = startRestartGroup.I();
            m_2 itemsMaterialized = y0.j_2.e(startRestartGroup, itemsModifier);
            a_2 itemsConstructor = nodeCompanion.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(itemsConstructor);
            } else {
                startRestartGroup.K();
            }
            r_2 itemsUpdater = N2_2.b(startRestartGroup);
            N2_2.f(itemsUpdater, itemsPolicy, nodeCompanion.d());
            N2_2.f(itemsUpdater, itemsLocals, nodeCompanion.f());
            N2_2.f(itemsUpdater, itemsKeyHash, nodeCompanion.c());
            N2_2.d(itemsUpdater, nodeCompanion.a());
            N2_2.f(itemsUpdater, itemsMaterialized, nodeCompanion.e());
            String nicknameTitle = c1.g_2.a(StringRes.nickname, startRestartGroup, 0);
            String nickName;
            // displayName wins; otherwise userDetail's nickname is used. When both are null the
            // row shows an empty string, so content is never null.
            if (displayNameValue == null) {
                if (userDetail != null) {
                    nickName = userDetail.getNickName();
                    if (nickName == null) {
                        nickName = "";
                    }
                } else {
                    nickName = "";
                }
            } else {
                nickName = displayNameValue;
            }
            // The nickname click slot sits at bits 28-30 of dirty. Shifting right by 12 and
            // masking with 0x70000 moves it onto EditInfoItem's onClick slot (bits 16-18).
            // defaults 28 (0x4 | 0x8 | 0x10) makes EditInfoItem replace showArrow, emptyState and
            // showEditIcon with false, null and false.
            EditInfoItem(nicknameTitle, nickName, false, null, false, nicknameClick, startRestartGroup,
                    dirty >> 12 & 0x70000, 28);
            // content is always "" and showArrow is true, so this row shows a thumbnail instead of
            // text. The image comes from backImage, else from userDetail's background URL, else
            // null. hasBackgroundImage becomes showEditIcon: its slot (bits 22-24) moves to bits
            // 13-15 via >> 9. 0x1b0 marks content and showArrow as 6. The onBackgroundClick slot
            // (bits 13-15 of dirty1) moves to bits 16-18 via << 3.
            EditInfoItem(c1.g_2.a(StringRes.background_set, startRestartGroup, 0), "", true,
                    backImageValue == null ? userDetail != null ? userDetail.getBackImgurl() : null : backImageValue,
                    hasBackgroundImage, backgroundClick, startRestartGroup,
                    dirty >> 9 & 0xe000 | 0x1b0 | dirty1 << 3 & 0x70000, 0);
            String genderTitle = c1.g_2.a(StringRes.gender, startRestartGroup, 0);
            Integer genderSex;
            if (sexValue == null) {
                if (userDetail != null) {
                    genderSex = userDetail.getSex();
                } else {
                    genderSex = null;
                }
            } else {
                genderSex = sexValue;
            }
            String genderText;
            // 1 shows the male label and 2 the female label. Null and any other value show the
            // secret label. Each branch reads its string inside its own group key.
            if (genderSex == null || genderSex.intValue() != 1) {
                if (genderSex == null || genderSex.intValue() != 2) {
                    startRestartGroup.W(2144581988);
                    genderText = c1.g_2.a(StringRes.secret, startRestartGroup, 0);
                    startRestartGroup.L();
                } else {
                    startRestartGroup.W(2144579524);
                    genderText = c1.g_2.a(StringRes.female, startRestartGroup, 0);
                    startRestartGroup.L();
                }
            } else {
                startRestartGroup.W(2144576674);
                genderText = c1.g_2.a(StringRes.man, startRestartGroup, 0);
                startRestartGroup.L();
            }
            // The onSexClick slot (bits 1-3 of dirty1) is moved to bits 16-18 by << 15.
            EditInfoItem(genderTitle, genderText, false, null, false, sexClick, startRestartGroup,
                    dirty1 << 15 & 0x70000, 28);
            // An explicit birthday wins; otherwise userDetail's birthday is used. Null or 0 from
            // either source shows an empty value. The onBirthdayClick slot (bits 7-9) is moved to
            // bits 16-18 by << 9.
            EditInfoItem(c1.g_2.a(StringRes.birthday_set, startRestartGroup, 0),
                    formatBirthday(birthdayValue == null ? userDetail != null ? userDetail.getBirthday() : null
                            : birthdayValue),
                    false, null, false, birthdayClick, startRestartGroup, dirty1 << 9 & 0x70000, 28);
            String signatureTitle = c1.g_2.a(StringRes.signature_set, startRestartGroup, 0);
            String profileSign;
            // signature wins; otherwise userDetail's profile sign is used, else "". The
            // onSignatureClick slot (bits 4-6) is moved to bits 16-18 by << 12.
            if (signatureValue == null) {
                if (userDetail != null) {
                    profileSign = userDetail.getProfileSign();
                    if (profileSign == null) {
                        profileSign = "";
                    }
                } else {
                    profileSign = "";
                }
            } else {
                profileSign = signatureValue;
            }
            EditInfoItem(signatureTitle, profileSign, false, null, false, signatureClick, startRestartGroup,
                    dirty1 << 12 & 0x70000, 28);
            // This closes the items column, and the next call closes the content column. The
            // membership row therefore sits below the content column, not inside it.
            startRestartGroup.T();
            startRestartGroup.T();
            startRestartGroup.W(-511793393);
            // The tag wrapper is rebuilt only when the onTagClick slot of dirty1 reads 4 (0x20000,
            // slot at bits 16-18).
            boolean tagClickChanged = (dirty1 & 0x70000) == 131072;
            Object tagClickRemembered = startRestartGroup.f();
            if (tagClickChanged || tagClickRemembered == r_2.a.a()) {
                a_2 tagClickTarget = tagClick;
                tagClickRemembered = (a_2) () -> runTagClick(tagClickTarget);
                startRestartGroup.M(tagClickRemembered);
            }
            a_2 vipRowClick = (a_2) tagClickRemembered;
            startRestartGroup.L();
            // The whole membership row is one click target that calls onTagClick.
            m_2 vipRowModifier = n1_2.h(V1_2.s(V0_2.t(H_2.q(modifierCompanion, false, null, null, null, vipRowClick,
                    15, null), h_2.g(largeSpacing), 0.0F, 2, null)), 0.0F, 1, null);
            P_2 vipRowPolicy = E.m_2.i(alignmentCompanion.e(), false);
            int vipRowKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 vipRowLocals = startRestartGroup.I();
            m_2 vipRowMaterialized = y0.j_2.e(startRestartGroup, vipRowModifier);
            a_2 vipRowConstructor = nodeCompanion.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(vipRowConstructor);
            } else {
                startRestartGroup.K();
            }
            r_2 vipRowUpdater = N2_2.b(startRestartGroup);
            N2_2.f(vipRowUpdater, vipRowPolicy, nodeCompanion.d());
            N2_2.f(vipRowUpdater, vipRowLocals, nodeCompanion.f());
            N2_2.f(vipRowUpdater, vipRowKeyHash, nodeCompanion.c());
            N2_2.d(vipRowUpdater, nodeCompanion.a());
            N2_2.f(vipRowUpdater, vipRowMaterialized, nodeCompanion.e());
            q0_2.c(c1.c_2.c(DrawableRes.ic_vip_logo, startRestartGroup, 0), null, null, null, null, 0.0F, null,
                    startRestartGroup, painterFlags | 0x30, 124);
            Z2_2.j(c1.g_2.a(StringRes.membership_privileges, startRestartGroup, 0), null, colorCompanion.g(), null,
                    x_2.f(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup,
                    24960, 0, 262122);
            // These close the membership row, the outer column and the root box, in that order.
            startRestartGroup.T();
            startRestartGroup.T();
            startRestartGroup.T();
            if (t_2.k()) {
                t_2.n();
            }
            // The resolved avatar handler is copied out so the restart lambda captures the handler
            // that was actually used.
            avatarClick = avatarClickHandler;
        }
        e2_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            // The resolved values are captured, but the original changed, changed1 and defaults
            // are also passed. On a rerun the omitted parameters are resolved again, and the
            // stored no-ops are picked up from their slots.
            String displayNameFinal = displayNameValue;
            Integer sexFinal = sexValue;
            String signatureFinal = signatureValue;
            Long birthdayFinal = birthdayValue;
            String birthdaySignFinal = birthdaySignValue;
            String backImageFinal = backImageValue;
            boolean hasBackgroundImageFinal = hasBackgroundImage;
            a_2 nicknameClickFinal = nicknameClick;
            a_2 sexClickFinal = sexClick;
            a_2 signatureClickFinal = signatureClick;
            a_2 birthdayClickFinal = birthdayClick;
            a_2 birthdayAndSignClickFinal = birthdayAndSignClick;
            a_2 backgroundClickFinal = backgroundClick;
            a_2 tagClickFinal = tagClick;
            l_2 avatarClickFinal = avatarClick;
            a_2 avatarEditClickFinal = avatarEditClick;
            endRestartGroup.a((restartComposer, restartChanged) -> editInfoScreenWithFlags(userDetail,
                    displayNameFinal, sexFinal, signatureFinal, birthdayFinal, birthdaySignFinal, backImageFinal,
                    hasBackgroundImageFinal, onBackClick, nicknameClickFinal, sexClickFinal, signatureClickFinal,
                    birthdayClickFinal, birthdayAndSignClickFinal, backgroundClickFinal, tagClickFinal,
                    avatarClickFinal, avatarEditClickFinal, changed, changed1, defaults, (r_2) restartComposer,
                    (Integer) restartChanged));
        }
    }

    // 将秒级生日时间戳格式化为 yyyy-MM-dd，空或 0 返回空字符串
    public static final String formatBirthday(Long birthdaySeconds) {
        // This logs the input, the millisecond value and the result on every call, and it runs on
        // each pass of EditInfoScreen that is not skipped.
        LogUtil logUtil = LogUtil.instance;
        LogUtil.logObjectWithDefaults(logUtil, "formatBirthday 输入: birthdaySeconds=" + birthdaySeconds, null, 2, null);
        // 0 counts as "no birthday", so a timestamp of exactly the epoch shows as empty, the same
        // as null.
        if (birthdaySeconds == null || birthdaySeconds.longValue() == 0) {
            LogUtil.logObjectWithDefaults(logUtil, "formatBirthday: 生日为空或为0，返回空字符串", null, 2, null);
            return "";
        }
        // For example, 86400 seconds becomes 86400000 ms, one day after the epoch. Values above
        // Long.MAX_VALUE / 1000 (about 9.2e15) wrap around when multiplied. Negative values give
        // instants before the epoch and are formatted as usual.
        long longValue = birthdaySeconds.longValue() * 1000;
        LogUtil.logObjectWithDefaults(logUtil, "formatBirthday: 转换后毫秒时间戳=" + longValue, null, 2, null);
        // Only the locale is fixed here; the default time zone is used. The same seconds can
        // therefore print as different days on devices in different zones. A new formatter is
        // built on each call.
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(longValue));
        LogUtil.logObjectWithDefaults(logUtil, "formatBirthday: 格式化结果=" + format, null, 2, null);
        q_2.e(format);
        return format;
    }

    /**
     * Full-size preview of imageUrl over a background drawn at alpha 0.9, with a close button that
     * calls onDismiss.
     */
    public static final void AvatarPreviewDialog(String imageUrl, a_2 onDismiss, r_2 composer, int changed) {
        q_2.h(imageUrl, "imageUrl");
        q_2.h(onDismiss, "onDismiss");
        r_2 startRestartGroup = composer.q(1767773083);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.V(imageUrl) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.l(onDismiss) ? 32 : 16;
        }
        // The body is skipped only when both slots have their 2-bit set and bit 0 is clear. 0x13
        // masks bits 0, 1 and 4, and 18 is bits 1 and 4.
        if ((dirty & 0x13) == 18 && startRestartGroup.t()) {
            startRestartGroup.C();
        } else {
            if (t_2.k()) {
                t_2.o(1767773083, dirty, -1,
                        "com.jalvivo.uniya.ui.user.editInfo.AvatarPreviewDialog (EditInfoActivity.kt:800)");
            }
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 fullSizeModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
            w0_2.a_2 colorCompanion = w0_2.b;
            m_2 rootModifier = j_2.d(fullSizeModifier, w0_2.l(colorCompanion.a(), 0.9F, 0.0F, 0.0F, 0.0F, 14, null),
                    null, 2, null);
            c_2.a_2 alignmentCompanion = c_2.a;
            P_2 rootPolicy = E.m_2.i(alignmentCompanion.e(), false);
            int rootKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 rootLocals = startRestartGroup.I();
            m_2 rootMaterialized = y0.j_2.e(startRestartGroup, rootModifier);
            g_2.a_2 nodeCompanion = g_2.T;
            a_2 rootConstructor = nodeCompanion.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(rootConstructor);
            } else {
                startRestartGroup.K();
            }
            r_2 rootUpdater = N2_2.b(startRestartGroup);
            N2_2.f(rootUpdater, rootPolicy, nodeCompanion.d());
            N2_2.f(rootUpdater, rootLocals, nodeCompanion.f());
            N2_2.f(rootUpdater, rootKeyHash, nodeCompanion.c());
            N2_2.d(rootUpdater, nodeCompanion.a());
            N2_2.f(rootUpdater, rootMaterialized, nodeCompanion.e());
            E.r_2 boxScope = s_2.a;
            // The image request is built from the Context read from the current composition and
            // the given imageUrl.
            f_2 imageRequest = H4.g_2.a(new f_2.a_2((Context) startRestartGroup.F(
                    AndroidCompositionLocals_androidKt.c())).c(imageUrl), true).a();
            String imageDescription = c1.g_2.a(StringRes.avatar_preview, startRestartGroup, 0);
            m_2 imageModifier = V0_2.r(n1_2.f(modifierCompanion, 0.0F, 1, null), h_2.g(16));
            i_2.a_2 contentScaleCompanion = i_2.a;
            s4.q_2.a(imageRequest, imageDescription, imageModifier, null, null, null, contentScaleCompanion.e(), 0.0F,
                    null, 0, false, startRestartGroup, 1573248, 0, 1976);
            m_2 closeBarBase = V1_2.x(n1_2.f(modifierCompanion, 0.0F, 1, null));
            float closeBarPadding = 20;
            m_2 closeBarModifier = V0_2.v(closeBarBase, 0.0F, h_2.g(closeBarPadding), h_2.g(closeBarPadding), 0.0F, 9,
                    null);
            P_2 closeBarPolicy = E.m_2.i(alignmentCompanion.o(), false);
            int closeBarKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 closeBarLocals = startRestartGroup.I();
            m_2 closeBarMaterialized = y0.j_2.e(startRestartGroup, closeBarModifier);
            a_2 closeBarConstructor = nodeCompanion.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(closeBarConstructor);
            } else {
                startRestartGroup.K();
            }
            r_2 closeBarUpdater = N2_2.b(startRestartGroup);
            N2_2.f(closeBarUpdater, closeBarPolicy, nodeCompanion.d());
            N2_2.f(closeBarUpdater, closeBarLocals, nodeCompanion.f());
            N2_2.f(closeBarUpdater, closeBarKeyHash, nodeCompanion.c());
            N2_2.d(closeBarUpdater, nodeCompanion.a());
            N2_2.f(closeBarUpdater, closeBarMaterialized, nodeCompanion.e());
            d_2 closeIcon = c1.c_2.c(DrawableRes.ic_guanbi, startRestartGroup, 0);
            String closeDescription = c1.g_2.a(StringRes.close, startRestartGroup, 0);
            m_2 closeModifier = n1_2.q(boxScope.a(modifierCompanion, alignmentCompanion.n()), h_2.g(40));
            startRestartGroup.W(-1842996568);
            // The dismiss wrapper is rebuilt only when the onDismiss slot reads 4 (32, slot at
            // bits 4-6).
            boolean dismissChanged = (dirty & 0x70) == 32;
            Object dismissRemembered = startRestartGroup.f();
            if (dismissChanged || dismissRemembered == r_2.a.a()) {
                dismissRemembered = (a_2) () -> runDismiss(onDismiss);
                startRestartGroup.M(dismissRemembered);
            }
            a_2 dismissClick = (a_2) dismissRemembered;
            startRestartGroup.L();
            q0_2.c(closeIcon, closeDescription,
                    j_2.c(H_2.q(closeModifier, false, null, null, null, dismissClick, 15, null),
                            w0_2.l(colorCompanion.a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), M.g_2.f()),
                    null, contentScaleCompanion.e(), 0.0F,
                    x0_2.a_2.c(x0_2.b, colorCompanion.g(), 0, 2, null), startRestartGroup, d_2.g | 0x186000, 40);
            // This closes the close-button box and then the root box.
            startRestartGroup.T();
            startRestartGroup.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            // The rerun gets the original imageUrl, onDismiss and changed, so it repeats the same
            // checks.
            endRestartGroup.a((restartComposer, restartChanged) -> avatarPreviewWithFlags(imageUrl, onDismiss, changed,
                    (r_2) restartComposer, (Integer) restartChanged));
        }
    }

    private static final C_2 runDismiss(a_2 onDismiss) {
        onDismiss.invoke();
        return C_2.a;
    }

    /**
     * One row: the title, then either the content text, or (when showArrow is true) an 80 by 40
     * thumbnail picked by UrlResolver from emptyState and showEditIcon. The trailing arrow icon is
     * drawn in both cases, and the whole row calls onClick.
     */
    public static final void EditInfoItem(String title, String content, boolean showArrow, String emptyState,
            boolean showEditIcon, a_2 onClick, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        q_2.h(title, "title");
        q_2.h(content, "content");
        q_2.h(onClick, "onClick");
        r_2 startRestartGroup = composer.q(-1226881365);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.V(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.V(content) ? 32 : 16;
        }
        int showArrowDefault = defaults & 4;
        if (showArrowDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.c(showArrow) ? 256 : 128;
        }
        int emptyStateDefault = defaults & 8;
        if (emptyStateDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.V(emptyState) ? 2048 : 1024;
        }
        int showEditIconDefault = defaults & 0x10;
        if (showEditIconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.c(showEditIcon) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= startRestartGroup.l(onClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the 2-bit of all six slots. 74898 (0x12492) requires each 2-bit
        // to be set and bit 0 to be clear.
        if ((dirty & 0x12493) == 74898 && startRestartGroup.t()) {
            startRestartGroup.C();
        } else {
            // Omitted flags fall back to false and null. This only happens on the non-skipped
            // path, so the restart lambda captures the resolved values.
            if (showArrowDefault != 0) {
                showArrow = false;
            }
            if (emptyStateDefault != 0) {
                emptyState = null;
            }
            if (showEditIconDefault != 0) {
                showEditIcon = false;
            }
            if (t_2.k()) {
                t_2.o(-1226881365, dirty, -1, "com.jalvivo.uniya.ui.user.editInfo.EditInfoItem (EditInfoActivity.kt:863)");
            }
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 rowBase = n1_2.h(modifierCompanion, 0.0F, 1, null);
            startRestartGroup.W(-722019916);
            // The click wrapper is rebuilt only when the onClick slot reads 4 (0x20000, slot at
            // bits 16-18).
            boolean clickChanged = (0x70000 & dirty) == 131072;
            Object clickRemembered = startRestartGroup.f();
            if (clickChanged || clickRemembered == r_2.a.a()) {
                clickRemembered = (a_2) () -> runItemClick(onClick);
                startRestartGroup.M(clickRemembered);
            }
            a_2 rowClick = (a_2) clickRemembered;
            startRestartGroup.L();
            m_2 clickableRow = H_2.q(rowBase, false, null, null, null, rowClick, 15, null);
            float itemSpacing = 16;
            m_2 rowModifier = V0_2.s(clickableRow, h_2.g(itemSpacing), h_2.g(14));
            c_2.c_3 verticalAlignment = c_2.a.i();
            P_2 rowPolicy = h1_2.b(E.d_2.a.h(), verticalAlignment, startRestartGroup, 48);
            int rowKeyHash = Long.hashCode(f0.m_2.b(startRestartGroup, 0));
            E_2 rowLocals = startRestartGroup.I();
            m_2 rowMaterialized = y0.j_2.e(startRestartGroup, rowModifier);
            g_2.a_2 nodeCompanion = g_2.T;
            a_2 rowConstructor = nodeCompanion.b();
            if (startRestartGroup.w() == null) {
                f0.m_2.d();
            }
            startRestartGroup.s();
            if (startRestartGroup.n()) {
                startRestartGroup.Z(rowConstructor);
            } else {
                startRestartGroup.K();
            }
            r_2 rowUpdater = N2_2.b(startRestartGroup);
            N2_2.f(rowUpdater, rowPolicy, nodeCompanion.d());
            N2_2.f(rowUpdater, rowLocals, nodeCompanion.f());
            N2_2.f(rowUpdater, rowKeyHash, nodeCompanion.c());
            N2_2.d(rowUpdater, nodeCompanion.a());
            N2_2.f(rowUpdater, rowMaterialized, nodeCompanion.e());
            l1_2 rowScope = l1_2.a;
            // dirty & 0xe hands the title slot (bits 1-3) straight to the text call's first slot.
            Z2_2.j(title, null, y0_2.d(4291611852L), null, x_2.f(16), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, startRestartGroup, dirty & 0xe | 0x6180, 0, 262122);
            q1_2.a(k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), startRestartGroup, 0);
            if (showArrow) {
                startRestartGroup.W(-1827100880);
                // While showArrow is true, content is ignored. The thumbnail depends only on
                // emptyState and showEditIcon.
                UrlResolver.ImageSource imageSource = UrlResolver.INSTANCE.resolveImageSource(emptyState, showEditIcon);
                if (imageSource instanceof UrlResolver.ImageSource.LocalSource) {
                    startRestartGroup.W(-1826860134);
                    UrlResolver.ImageSource.LocalSource localSource = (UrlResolver.ImageSource.LocalSource) imageSource;
                    // 以 "/" 开头按本地文件加载，否则按 Uri 解析
                    Object model;
                    if (Ka.r_2.L(localSource.getValue(), "/", false, 2, null)) {
                        model = new File(localSource.getValue());
                    } else {
                        model = Uri.parse(localSource.getValue());
                    }
                    q_2.e(model);
                    m_2 localModifier = D0.f_2.a(n1_2.r(modifierCompanion, h_2.g(80), h_2.g(40)),
                            M.g_2.c(h_2.g(4)));
                    i_2 localScale = i_2.a.a();
                    s4.q_2.b(model, null, localModifier, null,
                            c1.c_2.c(DrawableRes.placeholder_image, startRestartGroup, 0), null, null, null, null,
                            null, localScale, 0.0F, null, 0, false, startRestartGroup, d_2.g << 12 | 0x30, 6, 31720);
                    startRestartGroup.L();
                } else if (imageSource instanceof UrlResolver.ImageSource.RemoteSource) {
                    startRestartGroup.W(-1826062101);
                    String remoteUrl = ((UrlResolver.ImageSource.RemoteSource) imageSource).getUrl();
                    m_2 remoteModifier = D0.f_2.a(n1_2.r(modifierCompanion, h_2.g(80), h_2.g(40)),
                            M.g_2.c(h_2.g(4)));
                    i_2 remoteScale = i_2.a.a();
                    d_2 remotePlaceholder = c1.c_2.c(DrawableRes.placeholder_image, startRestartGroup, 0);
                    d_2 remoteError = c1.c_2.c(DrawableRes.placeholder_image, startRestartGroup, 0);
                    int painterFlags = d_2.g;
                    s4.q_2.b(remoteUrl, null, remoteModifier, remotePlaceholder, remoteError, null, null, null, null,
                            null, remoteScale, 0.0F, null, 0, false, startRestartGroup,
                            painterFlags << 9 | 0x30 | painterFlags << 12, 6, 31712);
                    startRestartGroup.L();
                } else {
                    // After the two instanceof checks, only FallbackSource is expected. Any other
                    // ImageSource makes the row throw during composition.
                    if (!q_2.c(imageSource, UrlResolver.ImageSource.FallbackSource.INSTANCE)) {
                        startRestartGroup.W(79609018);
                        startRestartGroup.L();
                        throw new ma.l_2();
                    }
                    // FallbackSource draws the placeholder image at the same 80 by 40 size and
                    // clip as the loaded thumbnails.
                    startRestartGroup.W(-1825401615);
                    q0_2.c(c1.c_2.c(DrawableRes.placeholder_image, startRestartGroup, 0), null,
                            D0.f_2.a(n1_2.r(modifierCompanion, h_2.g(80), h_2.g(40)), M.g_2.c(h_2.g(4))), null,
                            i_2.a.a(), 0.0F, null, startRestartGroup, d_2.g | 0x6030, 104);
                    startRestartGroup.L();
                }
                startRestartGroup.L();
            } else {
                startRestartGroup.W(-1824926261);
                // dirty >> 3 & 0xe moves the content slot (bits 4-6) onto the text call's first
                // slot.
                Z2_2.j(content, null, w0_2.b.g(), null, x_2.f(16), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, startRestartGroup, dirty >> 3 & 0xe | 0x6180, 0, 262122);
                startRestartGroup.L();
            }
            // The spacing and arrow are drawn after either branch, so every row keeps the same
            // trailing layout.
            q1_2.a(n1_2.u(modifierCompanion, h_2.g(8)), startRestartGroup, 6);
            q0_2.c(c1.c_2.c(DrawableRes.ic_edit_profile_arrow, startRestartGroup, 0), null,
                    n1_2.q(modifierCompanion, h_2.g(itemSpacing)), null, null, 0.0F, null, startRestartGroup,
                    d_2.g | 0x1b0, 120);
            startRestartGroup.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            boolean showArrowFinal = showArrow;
            String emptyStateFinal = emptyState;
            boolean showEditIconFinal = showEditIcon;
            // The rerun passes the resolved flags together with the original defaults, so omitted
            // flags are reset to false and null again.
            endRestartGroup.a((restartComposer, restartChanged) -> editInfoItemWithFlags(title, content,
                    showArrowFinal, emptyStateFinal, showEditIconFinal, onClick, changed, defaults,
                    (r_2) restartComposer, (Integer) restartChanged));
        }
    }

    private static final C_2 runItemClick(a_2 onClick) {
        onClick.invoke();
        return C_2.a;
    }
}
