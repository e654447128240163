package app.medal.ui;

import Ba.l_2;

import Ca.L_2;
import Ca.q_2;

import E.V0_2;
import E.V1_2;
import E.Y0_2;
import E.f_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G.P_2;

import G0.m0_2;
import G0.w0_2;
import G0.x0_2;
import G0.y0_2;
import G0.z0_2;

import app.medal2.MedalItemDisplayKt;
import app.medal2.MedalSeriesUiModel;
import app.medal3.HonoraryCategory;
import app.medal3.HonoraryItem;
import app.medal3.MedalCategory;
import app.medal3.MedalCenterUiState;
import app.medal3.PrimaryTab;
import app.redpacket.EmptyStateLogoKt;
import app.resources.DrawableRes;
import app.resources.StringRes;

import background.PageBackgroundKt;

import theme.AppColors;

import wealthcharm.WealthCharmLevels;

import V0.i_2;

import X0.g_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.Q1_2;
import b0.Z2_2;

import com.jalvivo.uniya.network.basbean.MedalItem;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ma.C_2;
import ma.n_2;
import ma.u_2;

import s1.v_2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.j_2;
import y.p_2;
import y.q0_2;

import y0.c_2;
import y0.m_2;

public abstract class MedalCenterScreenKt {
    private static final long selectedTabColor = y0_2.d(4286264063L);
    private static final long borderPurple = y0_2.d(4287315447L);
    private static final long mutedText = y0_2.d(4287465125L);
    private static final long darkBackground = y0_2.d(4279701798L);
    private static final long deepBackground = y0_2.d(4279308333L);
    private static final long orangeAccent = y0_2.d(4294939904L);
    private static final long magentaAccent = y0_2.d(4292226303L);

    public static C_2 invokeHonoraryCatalogContentRestart(MedalCenterUiState state, l_2 onCategorySelected,
            l_2 onHonoraryClick, m_2 modifier, int changed, int defaults, r_2 composer, int force) {
        return honoraryCatalogContentRestart(state, onCategorySelected, onHonoraryClick, modifier, changed, defaults,
                composer, force);
    }

    public static final void accessHonoraryCard(HonoraryItem item, int backgroundRes, Ba.a_2 onClick, m_2 modifier,
            r_2 composer, int changed, int defaults) {
        HonoraryCard(item, backgroundRes, onClick, modifier, composer, changed, defaults);
    }

    public static C_2 invokeWealthCharmItems(List wealthLevels, Ba.a_2 onHelpClick, List charmLevels,
            P_2 listScope) {
        return wealthCharmItems(wealthLevels, onHelpClick, charmLevels, listScope);
    }

    /**
     * Takes the same arguments in the same order as LevelTable, so values still needs at least
     * eight entries.
     */
    public static final void accessLevelTable(long borderColor, long textColor, List values, List icons,
            r_2 composer, int changed) {
        LevelTable(borderColor, textColor, values, icons, composer, changed);
    }

    public static C_2 invokeWealthHelpOverlayRestart(Ba.a_2 onDismiss, int changed, r_2 composer, int force) {
        return wealthHelpOverlayRestart(onDismiss, changed, composer, force);
    }

    public static final void accessSeriesCard(MedalSeriesUiModel series, int backgroundRes, Ba.a_2 onClick,
            m_2 modifier, r_2 composer, int changed, int defaults) {
        SeriesCard(series, backgroundRes, onClick, modifier, composer, changed, defaults);
    }

    /**
     * Full-screen layer shown after a medal is acquired. It holds a card with the medal's title,
     * image, name and a manage button, with a close button under the card.
     */
    public static final void AcquiredMedalOverlay(MedalItem medal, Ba.a_2 onDismiss, Ba.a_2 onManage,
            r_2 parentComposer, int changed) {
        int dirty = changed;
        q_2.h(medal, "medal");
        q_2.h(onDismiss, "onDismiss");
        q_2.h(onManage, "onManage");
        r_2 composer = parentComposer.q(-1453986571);
        if ((changed & 6) == 0) {
            dirty = (composer.l(medal) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.l(onManage) ? 256 : 128;
        }
        // Three slots: medal in bits 1–3, onDismiss in bits 4–6 and onManage in bits 7–9. 0x93
        // also takes bit 0, so 146 (0x92) matches only when all three read unchanged and bit 0 is
        // clear. A restart sets bit 0 through changed | 1, so it never takes this skip branch.
        if ((dirty & 0x93) == 146 && composer.t()) {
            composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1453986571, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.AcquiredMedalOverlay (MedalCenterScreen.kt:738)");
            }
            m_2.a_2 companion = m_2.c;
            m_2 overlayModifier = j_2.d(n1_2.f(companion, 0.0F, 1, null),
                    w0_2.l(w0_2.b.a(), 0.82F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
            c_2.a_2 alignment = c_2.a;
            V0.P_2 overlayPolicy = E.m_2.i(alignment.e(), false);
            int overlayKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 overlayLocals = composer.I();
            m_2 overlayMaterialized = y0.j_2.e(composer, overlayModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 overlayFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(overlayFactory);
            } else {
                composer.K();
            }
            r_2 overlayUpdater = N2_2.b(composer);
            N2_2.f(overlayUpdater, overlayPolicy, node.d());
            N2_2.f(overlayUpdater, overlayLocals, node.f());
            N2_2.f(overlayUpdater, overlayKeyHash, node.c());
            N2_2.d(overlayUpdater, node.a());
            N2_2.f(overlayUpdater, overlayMaterialized, node.e());
            s_2 overlayScope = s_2.a;
            c_2.b_2 centerHorizontally = alignment.g();
            E.d_2 arrangement = E.d_2.a;
            V0.P_2 columnPolicy = z_2.a(arrangement.i(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            m_2 columnMaterialized = y0.j_2.e(composer, companion);
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            m_2 cardModifier = f_2.b(n1_2.h(companion, 0.0F, 1, null), 0.8660508F, false, 2, null);
            V0.P_2 cardPolicy = E.m_2.i(alignment.o(), false);
            int cardKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 cardLocals = composer.I();
            m_2 cardMaterialized = y0.j_2.e(composer, cardModifier);
            Ba.a_2 cardFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(cardFactory);
            } else {
                composer.K();
            }
            r_2 cardUpdater = N2_2.b(composer);
            N2_2.f(cardUpdater, cardPolicy, node.d());
            N2_2.f(cardUpdater, cardLocals, node.f());
            N2_2.f(cardUpdater, cardKeyHash, node.c());
            N2_2.d(cardUpdater, node.a());
            N2_2.f(cardUpdater, cardMaterialized, node.e());
            J0.d_2 cardBackground = c1.c_2.c(DrawableRes.medal_acquired_bg, composer, 0);
            m_2 fillModifier = n1_2.f(companion, 0.0F, 1, null);
            i_2.a_2 contentScale = i_2.a;
            i_2 crop = contentScale.b();
            int painterFlags = J0.d_2.g;
            q0_2.c(cardBackground, null, fillModifier, null, crop, 0.0F, null, composer, painterFlags | 0x61b0, 104);
            m_2 contentModifier = V0_2.v(n1_2.f(companion, 0.0F, 1, null), 0.0F, h_2.g(58), 0.0F, h_2.g(44), 5,
                    null);
            c_2.b_2 contentAlignment = alignment.g();
            V0.P_2 contentPolicy = z_2.a(arrangement.i(), contentAlignment, composer, 48);
            int contentKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 contentLocals = composer.I();
            m_2 contentMaterialized = y0.j_2.e(composer, contentModifier);
            Ba.a_2 contentFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(contentFactory);
            } else {
                composer.K();
            }
            r_2 contentUpdater = N2_2.b(composer);
            N2_2.f(contentUpdater, contentPolicy, node.d());
            N2_2.f(contentUpdater, contentLocals, node.f());
            N2_2.f(contentUpdater, contentKeyHash, node.c());
            N2_2.d(contentUpdater, node.a());
            N2_2.f(contentUpdater, contentMaterialized, node.e());
            Z2_2.j(c1.g_2.a(StringRes.medal_acquired_title, composer, 0), null, AppColors.getTextPrimary(), null,
                    x_2.f(24), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597824, 0, 262058);
            q1_2.a(n1_2.i(companion, h_2.g(16)), composer, 6);
            // A null image URL, series code or title becomes an empty string. An empty series code
            // always takes the fallback path of localizedMedalSeriesTitle.
            String imgUrl = medal.getImgUrl();
            String imageUrl = imgUrl == null ? "" : imgUrl;
            String seriesCode = medal.getSeriesCode();
            String series = seriesCode == null ? "" : seriesCode;
            String medalTitle = medal.getMedalTitle();
            s4.q_2.a(imageUrl, localizedMedalSeriesTitle(series, medalTitle != null ? medalTitle : "", composer, 0),
                    E.C_2.c(columnScope, n1_2.g(companion, 0.52F), 1.0F, false, 2, null), null, null, null,
                    contentScale.e(), 0.0F, null, 0, false, composer, 1572864, 0, 1976);
            // dirty & 0xe hands medal's slot to localizedMedalName.
            Z2_2.j(localizedMedalName(medal, composer, dirty & 0xe), null, AppColors.getTextPrimary(), null,
                    x_2.f(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                    262122);
            q1_2.a(n1_2.i(companion, h_2.g(14)), composer, 6);
            m_2 buttonModifier = H_2.q(n1_2.i(n1_2.u(companion, h_2.g(214)), h_2.g(45)), false, null, null, null,
                    onManage, 15, null);
            V0.P_2 buttonPolicy = E.m_2.i(alignment.e(), false);
            int buttonKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 buttonLocals = composer.I();
            m_2 buttonMaterialized = y0.j_2.e(composer, buttonModifier);
            Ba.a_2 buttonFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(buttonFactory);
            } else {
                composer.K();
            }
            r_2 buttonUpdater = N2_2.b(composer);
            N2_2.f(buttonUpdater, buttonPolicy, node.d());
            N2_2.f(buttonUpdater, buttonLocals, node.f());
            N2_2.f(buttonUpdater, buttonKeyHash, node.c());
            N2_2.d(buttonUpdater, node.a());
            N2_2.f(buttonUpdater, buttonMaterialized, node.e());
            q0_2.c(c1.c_2.c(DrawableRes.medal_acquired_button_bg, composer, 0), null,
                    n1_2.f(companion, 0.0F, 1, null), null, contentScale.b(), 0.0F, null, composer,
                    painterFlags | 0x61b0, 104);
            Z2_2.j(c1.g_2.a(StringRes.medal_acquired_manage, composer, 0), null, AppColors.getTextPrimary(), null,
                    x_2.f(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                    262122);
            // These close the button, the content column and the card, in that order. The spacer
            // and close button below sit in the outer column, under the card.
            composer.T();
            composer.T();
            composer.T();
            q1_2.a(n1_2.i(companion, h_2.g(18)), composer, 6);
            CloseButton(onDismiss, composer, dirty >> 3 & 0xe);
            composer.T();
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> invokeAcquiredMedalOverlayRestart(medal, onDismiss, onManage, changed,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    public static final long getMagentaAccent() {
        return magentaAccent;
    }

    private static final C_2 acquiredMedalOverlayRestart(MedalItem medal, Ba.a_2 onDismiss, Ba.a_2 onManage,
            int changed, r_2 composer, int force) {
        // changed | 1 sets bit 0, which the 0x93 test requires to be clear, so a restart always
        // runs the body again. The original changed is passed rather than the computed dirty, so
        // every parameter is compared afresh.
        AcquiredMedalOverlay(medal, onDismiss, onManage, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    public static final long getOrangeAccent() {
        return orangeAccent;
    }

    private static final void CloseButton(Ba.a_2 onClose, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-917707854);
        if ((changed & 6) == 0) {
            dirty = (composer.l(onClose) ? 4 : 2) | changed;
        }
        // There is one slot. Mask 3 covers bit 0 and bit 1, so the value 2 means onClose is
        // unchanged and no restart was forced.
        if ((dirty & 3) == 2 && composer.t()) {
            composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-917707854, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.CloseButton (MedalCenterScreen.kt:818)");
            }
            q0_2.c(c1.c_2.c(DrawableRes.medal_close, composer, 0), c1.g_2.a(StringRes.close, composer, 0),
                    H_2.q(n1_2.q(m_2.c, h_2.g(31)), false, null, null, null, onClose, 15, null), null, null, 0.0F,
                    null, composer, J0.d_2.g, 120);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> invokeCloseButtonRestart(onClose, changed, (r_2) nextComposer,
                    (Integer) force));
        }
    }

    // True when the text holds a character of the CJK ideograph blocks.
    public static final boolean containsCjk(String text) {
        q_2.h(text, "<this>");
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            // The range from 0x3400 to 0x9FFF covers CJK Extension A, the hexagram block and the
            // Unified Ideographs. Kana lies below 0x3400 and Hangul above 0xA000, so neither
            // counts. Supplementary ideographs do not count either, because their UTF-16
            // surrogates fall outside the range. Empty text returns false.
            if ('\u3400' <= ch && ch < '\ua000') {
                return true;
            }
        }
        return false;
    }

    private static final C_2 closeButtonRestart(Ba.a_2 onClose, int changed, r_2 composer, int force) {
        CloseButton(onClose, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    // Color filter that grays out an image, or none.
    private static final x0_2 grayscaleFilter(boolean grayscale) {
        // A null result means no color filter at all, which activated honoraries and medals that
        // should not be grayed rely on.
        if (!grayscale) {
            return null;
        }
        x0_2.a_2 filterCompanion = x0_2.b;
        float[] matrix = z0_2.b(null, 1, null);
        z0_2.d(matrix, 0.0F);
        return filterCompanion.a(matrix);
    }

    /**
     * A centered empty-state logo and message. modifier falls back to m_2.c when defaults bit 2 is
     * set.
     */
    private static final void EmptyContent(String message, m_2 modifier, r_2 parentComposer, int changed,
            int defaults) {
        r_2 composer = parentComposer.q(988508106);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.V(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.V(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // 0x13 against 18 (0x12) requires message and modifier both unchanged and bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.t()) {
            composer.C();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is put in only after the skip test. The restart lambda gets
                // the same defaults value, so it falls back to the same default.
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(988508106, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.EmptyContent (MedalCenterScreen.kt:829)");
            }
            m_2 boxModifier = V1_2.s(n1_2.h(actualModifier, 0.0F, 1, null));
            c_2.a_2 alignment = c_2.a;
            V0.P_2 boxPolicy = E.m_2.i(alignment.e(), false);
            int boxKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 boxLocals = composer.I();
            m_2 boxMaterialized = y0.j_2.e(composer, boxModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 boxFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(boxFactory);
            } else {
                composer.K();
            }
            r_2 boxUpdater = N2_2.b(composer);
            N2_2.f(boxUpdater, boxPolicy, node.d());
            N2_2.f(boxUpdater, boxLocals, node.f());
            N2_2.f(boxUpdater, boxKeyHash, node.c());
            N2_2.d(boxUpdater, node.a());
            N2_2.f(boxUpdater, boxMaterialized, node.e());
            s_2 boxScope = s_2.a;
            c_2.b_2 centerHorizontally = alignment.g();
            m_2.a_2 companion = m_2.c;
            V0.P_2 columnPolicy = z_2.a(E.d_2.a.i(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            m_2 columnMaterialized = y0.j_2.e(composer, companion);
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            EmptyStateLogoKt.EmptyStateLogo(null, 0.0F, composer, 0, 3);
            q1_2.a(n1_2.i(companion, h_2.g(16)), composer, 6);
            // dirty & 0xe passes message's slot on. 0x6180 marks slots 2 and 4, the color and the
            // size, as constants.
            Z2_2.j(message, null, mutedText, null, x_2.f(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x6180, 0, 262122);
            composer.T();
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            // This copy exists because a lambda needs an effectively final local and
            // actualModifier is reassigned above.
            m_2 restartModifier = actualModifier;
            scope.a((nextComposer, force) -> invokeEmptyContentRestart(message, restartModifier, changed, defaults,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Joins a tier and a title through a caller-supplied format. The tier goes in as the first
     * argument and the title as the second, so the pattern decides order and spacing.
     */
    public static final String formatTierTitle(String tier, String title, String format) {
        q_2.h(tier, "tier");
        q_2.h(title, "title");
        q_2.h(format, "format");
        String trimmedTier = Ka.r_2.b1(tier).toString();
        String trimmedTitle = Ka.r_2.b1(title).toString();
        // With an empty tier the title is returned alone, so a medal with no level shows just its
        // series name. If both are empty, the result is an empty string.
        if (trimmedTier.length() == 0) {
            return trimmedTitle;
        }
        if (trimmedTitle.length() == 0) {
            return trimmedTier;
        }
        L_2 stringCompanion = L_2.a;
        // For example, the pattern "%1$s %2$s" with "Lv.3" and "Title" gives "Lv.3 Title". The
        // format is applied only when both parts are non-empty.
        String formatted = String.format(format, Arrays.copyOf(new Object[]{trimmedTier, trimmedTitle}, 2));
        q_2.g(formatted, "format(...)");
        return formatted;
    }

    private static final C_2 emptyContentRestart(String message, m_2 modifier, int changed, int defaults,
            r_2 composer, int force) {
        EmptyContent(message, modifier, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Returns value, or the fallbackRes string when value cannot be shown as it is.
     */
    public static final String localizedDynamicText(String value, int fallbackRes, r_2 composer, int changed) {
        q_2.h(value, "value");
        composer.W(1862576278);
        if (t_2.k()) {
            t_2.o(1862576278, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.localizedDynamicText (MedalCenterScreen.kt:916)");
        }
        composer.W(216717167);
        // The fallback is used when Ka.r_2.f0(value) is true, or when the value holds CJK text on
        // a non-Chinese device. needsLocalizedServerText runs only when f0 is false, and its group
        // sits inside the 216717167 group for that reason.
        int useFallback = !Ka.r_2.f0(value) && !needsLocalizedServerText(value, composer, changed & 0xe) ? 0 : 1;
        composer.L();
        if (useFallback != 0) {
            // changed >> 3 & 0xe hands fallbackRes's slot to c1.g_2.a.
            value = c1.g_2.a(fallbackRes, composer, changed >> 3 & 0xe);
        }
        if (t_2.k()) {
            t_2.n();
        }
        composer.L();
        return value;
    }

    /**
     * A colored bold title, a 5-high gap and a body at size 14.
     */
    private static final void HelpParagraph(String title, String body, long titleColor, r_2 parentComposer,
            int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(1970476800);
        if ((changed & 6) == 0) {
            dirty = (composer.V(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.V(body) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(titleColor) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.t()) {
            composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(1970476800, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.HelpParagraph (MedalCenterScreen.kt:811)");
            }
            // dirty & 0xe passes title's slot and dirty & 0x380 passes titleColor's slot into the
            // same positions, since title and color are the first and third arguments here too.
            Z2_2.j(title, null, titleColor, null, x_2.f(17), null, l1.r_2.b.a(), null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, dirty & 0xe | 0x186000 | dirty & 0x380, 0, 262058);
            q1_2.a(n1_2.i(m_2.c, h_2.g(5)), composer, 6);
            // 0xe & dirty >> 3 moves body's slot from bits 4–6 to slot 0.
            Z2_2.j(body, null, y0_2.d(4291413202L), null, x_2.f(14), null, null, null, 0L, null, null, x_2.f(22), 0,
                    false, 0, 0, null, null, composer, 0xe & dirty >> 3 | 0x6180, 48, 260074);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> invokeHelpParagraphRestart(title, body, titleColor, changed,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Label of an honorary category, used for both the tabs and the localized titles.
     */
    private static final String localizedHonoraryCategory(HonoraryCategory category, r_2 composer, int changed) {
        composer.W(-730281932);
        if (t_2.k()) {
            t_2.o(-730281932, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.localizedHonoraryCategory (MedalCenterScreen.kt:856)");
        }
        int labelRes;
        // Every HonoraryCategory entry needs a case. A new entry reaches default and throws
        // ma.l_2, and HonoraryCatalogContent calls this for every entry while building its tabs.
        switch (category) {
            case CP:
                labelRes = StringRes.medal_cp;
                break;
            case ACTIVITY:
                labelRes = StringRes.medal_category_activity;
                break;
            case ACHIEVEMENT:
                labelRes = StringRes.medal_category_achievement;
                break;
            default:
                throw new ma.l_2();
        }
        String label = c1.g_2.a(labelRes, composer, 0);
        if (t_2.k()) {
            t_2.n();
        }
        composer.L();
        return label;
    }

    private static final C_2 helpParagraphRestart(String title, String body, long titleColor, int changed,
            r_2 composer, int force) {
        HelpParagraph(title, body, titleColor, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Title of an honorary item, adjusted for display by the rules below.
     */
    private static final String localizedHonoraryTitle(HonoraryItem item, r_2 composer, int changed) {
        composer.W(-1771595626);
        if (t_2.k()) {
            t_2.o(-1771595626, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.localizedHonoraryTitle (MedalCenterScreen.kt:865)");
        }
        // The result of z0 replaces the server title unless Ka.r_2.f0 is true for it, in which
        // case the full title is kept.
        String title = Ka.r_2.z0(item.getTitle(), "\u79f0\u53f7");
        if (Ka.r_2.f0(title)) {
            title = item.getTitle();
        }
        // Text that still holds CJK on a non-Chinese device is replaced by the category name.
        // Every honorary in that category then shows the same title there.
        if (needsLocalizedServerText(title, composer, 0)) {
            title = localizedHonoraryCategory(item.getCategory(), composer, 0);
        }
        if (t_2.k()) {
            t_2.n();
        }
        composer.L();
        return title;
    }

    /**
     * A 66-high top bar with a back icon, the page title and a manage icon.
     */
    private static final void HonorHeader(Ba.a_2 onBack, Ba.a_2 onManage, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-1755877621);
        if ((changed & 6) == 0) {
            dirty = (composer.l(onBack) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(onManage) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.t()) {
            composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1755877621, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.HonorHeader (MedalCenterScreen.kt:152)");
            }
            m_2.a_2 companion = m_2.c;
            m_2 headerModifier = V0_2.t(n1_2.i(n1_2.h(companion, 0.0F, 1, null), h_2.g(66)), h_2.g(18), 0.0F, 2,
                    null);
            c_2.a_2 alignment = c_2.a;
            V0.P_2 headerPolicy = E.m_2.i(alignment.o(), false);
            int headerKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 headerLocals = composer.I();
            m_2 headerMaterialized = y0.j_2.e(composer, headerModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 headerFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(headerFactory);
            } else {
                composer.K();
            }
            r_2 headerUpdater = N2_2.b(composer);
            N2_2.f(headerUpdater, headerPolicy, node.d());
            N2_2.f(headerUpdater, headerLocals, node.f());
            N2_2.f(headerUpdater, headerKeyHash, node.c());
            N2_2.d(headerUpdater, node.a());
            N2_2.f(headerUpdater, headerMaterialized, node.e());
            E.r_2 headerScope = s_2.a;
            J0.d_2 backIcon = c1.c_2.c(DrawableRes.medal_back, composer, 0);
            String backDescription = c1.g_2.a(StringRes.back, composer, 0);
            m_2 backModifier = H_2.q(n1_2.q(headerScope.a(companion, alignment.h()), h_2.g(24)), false, null, null,
                    null, onBack, 15, null);
            int painterFlags = J0.d_2.g;
            q0_2.c(backIcon, backDescription, backModifier, null, null, 0.0F, null, composer, painterFlags, 120);
            String title = c1.g_2.a(StringRes.medal_honor_title, composer, 0);
            long titleColor = AppColors.getTextPrimary();
            long titleSize = x_2.f(23);
            l1.r_2 bold = l1.r_2.b.a();
            Z2_2.j(title, headerScope.a(companion, alignment.e()), titleColor, null, titleSize, null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
            q0_2.c(c1.c_2.c(DrawableRes.medal_manage, composer, 0), c1.g_2.a(StringRes.medal_manage, composer, 0),
                    H_2.q(n1_2.q(headerScope.a(companion, alignment.f()), h_2.g(32)), false, null, null, null,
                            onManage, 15, null), null, null,
                    0.0F, null, composer, painterFlags, 120);
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> invokeHonorHeaderRestart(onBack, onManage, changed, (r_2) nextComposer,
                    (Integer) force));
        }
    }

    private static final String localizedMedalCategory(int category, r_2 composer, int changed) {
        composer.W(1613616808);
        if (t_2.k()) {
            t_2.o(1613616808, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.localizedMedalCategory (MedalCenterScreen.kt:845)");
        }
        // Type 1 maps to the achievement label, and types 2 to 4 map to the second to fourth
        // labels. Every other value, including 0 and anything from 5 up, maps to the activity
        // label.
        String label = c1.g_2.a(category != 1 ? category != 2 ? category != 3 ? category != 4
                ? StringRes.medal_category_activity : StringRes.medal_category_fourth
                : StringRes.medal_category_third : StringRes.medal_category_second
                : StringRes.medal_category_achievement, composer, 0);
        if (t_2.k()) {
            t_2.n();
        }
        composer.L();
        return label;
    }

    private static final C_2 honorHeaderRestart(Ba.a_2 onBack, Ba.a_2 onManage, int changed, r_2 composer,
            int force) {
        HonorHeader(onBack, onManage, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * The tier text and the localized series title, joined by the medal_name_format resource. For
     * example, a threshold of 3 with the "guardian" code gives "Lv.3" and that series' label.
     */
    public static final String localizedMedalName(MedalItem medal, r_2 composer, int changed) {
        q_2.h(medal, "medal");
        composer.W(312391088);
        if (t_2.k()) {
            t_2.o(312391088, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.localizedMedalName (MedalCenterScreen.kt:899)");
        }
        String seriesCode = medal.getSeriesCode();
        String series = seriesCode == null ? "" : seriesCode;
        String medalTitle = medal.getMedalTitle();
        String seriesTitle = localizedMedalSeriesTitle(series, medalTitle != null ? medalTitle : "", composer, 0);
        String name = formatTierTitle(medalTierText(medal.getThresholdValue(), medal.getTierLabel()), seriesTitle,
                c1.g_2.a(StringRes.medal_name_format, composer, 0));
        if (t_2.k()) {
            t_2.n();
        }
        composer.L();
        return name;
    }

    /**
     * Full-screen layer for one honorary. It holds its title, image, description and an activate
     * button, with a close button under the card.
     */
    private static final void HonoraryActivationOverlay(HonoraryItem item, Ba.a_2 onDismiss, Ba.a_2 onActivate,
            r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-287655558);
        if ((changed & 6) == 0) {
            dirty = (composer.V(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.l(onActivate) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.t()) {
            composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-287655558, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.HonoraryActivationOverlay (MedalCenterScreen.kt:607)");
            }
            m_2.a_2 companion = m_2.c;
            m_2 overlayModifier = V0_2.t(j_2.d(n1_2.f(companion, 0.0F, 1, null),
                    w0_2.l(w0_2.b.a(), 0.78F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), h_2.g(42), 0.0F, 2, null);
            c_2.a_2 alignment = c_2.a;
            V0.P_2 overlayPolicy = E.m_2.i(alignment.e(), false);
            int overlayKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 overlayLocals = composer.I();
            m_2 overlayMaterialized = y0.j_2.e(composer, overlayModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 overlayFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(overlayFactory);
            } else {
                composer.K();
            }
            r_2 overlayUpdater = N2_2.b(composer);
            N2_2.f(overlayUpdater, overlayPolicy, node.d());
            N2_2.f(overlayUpdater, overlayLocals, node.f());
            N2_2.f(overlayUpdater, overlayKeyHash, node.c());
            N2_2.d(overlayUpdater, node.a());
            N2_2.f(overlayUpdater, overlayMaterialized, node.e());
            s_2 overlayScope = s_2.a;
            c_2.b_2 centerHorizontally = alignment.g();
            E.d_2 arrangement = E.d_2.a;
            V0.P_2 columnPolicy = z_2.a(arrangement.i(), centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            m_2 columnMaterialized = y0.j_2.e(composer, companion);
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            m_2 cardWidth = n1_2.h(companion, 0.0F, 1, null);
            float largeSpacing = 24;
            m_2 clippedCard = D0.f_2.a(cardWidth, M.g_2.c(h_2.g(largeSpacing)));
            m0_2.a_2 brushCompanion = m0_2.b;
            m_2 borderedCard = p_2.h(j_2.b(clippedCard,
                    m0_2.a_2.k(brushCompanion,
                            na.t_2.p(new w0_2[]{w0_2.h(y0_2.d(4281603168L)), w0_2.h(y0_2.d(4279569198L))}), 0.0F,
                            0.0F, 0, 14, null),
                    null, 0.0F, 6, null), h_2.g(1), borderPurple, M.g_2.c(h_2.g(largeSpacing)));
            float mediumSpacing = 22;
            m_2 cardModifier = V0_2.s(borderedCard, h_2.g(mediumSpacing), h_2.g(26));
            c_2.b_2 cardAlignment = alignment.g();
            V0.P_2 cardPolicy = z_2.a(arrangement.i(), cardAlignment, composer, 48);
            int cardKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 cardLocals = composer.I();
            m_2 cardMaterialized = y0.j_2.e(composer, cardModifier);
            Ba.a_2 cardFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(cardFactory);
            } else {
                composer.K();
            }
            r_2 cardUpdater = N2_2.b(composer);
            N2_2.f(cardUpdater, cardPolicy, node.d());
            N2_2.f(cardUpdater, cardLocals, node.f());
            N2_2.f(cardUpdater, cardKeyHash, node.c());
            N2_2.d(cardUpdater, node.a());
            N2_2.f(cardUpdater, cardMaterialized, node.e());
            // The title passes item's slot (dirty & 0xe) to localizedHonoraryTitle.
            Z2_2.j("ACME " + localizedHonoraryTitle(item, composer, dirty & 0xe), null, AppColors.getTextPrimary(),
                    null, x_2.f(22), null, l1.r_2.b.a(), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            q1_2.a(n1_2.i(companion, h_2.g(mediumSpacing)), composer, 6);
            s4.q_2.a(item.getImageUrl(), item.getTitle(), n1_2.i(n1_2.h(companion, 0.0F, 1, null), h_2.g(96)), null,
                    null, null, i_2.a.e(), 0.0F,
                    null, 0, false, composer, 1573248, 0, 1976);
            q1_2.a(n1_2.i(companion, h_2.g(18)), composer, 6);
            // The description switches to the fallback resource under localizedDynamicText's
            // rules.
            Z2_2.j(localizedDynamicText(item.getDescription(), StringRes.honorary_description_fallback, composer, 0),
                    null, y0_2.d(4291873760L), null, x_2.f(14), null, null, null, 0L, null,
                    s1.j_2.h(s1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261098);
            q1_2.a(n1_2.i(companion, h_2.g(mediumSpacing)), composer, 6);
            m_2 buttonModifier = H_2.q(j_2.b(D0.f_2.a(n1_2.i(n1_2.h(companion, 0.0F, 1, null), h_2.g(44)),
                    M.g_2.c(h_2.g(largeSpacing))),
                    m0_2.a_2.c(brushCompanion,
                            na.t_2.p(new w0_2[]{w0_2.h(y0_2.d(4283307173L)), w0_2.h(y0_2.d(4289940735L))}), 0.0F,
                            0.0F, 0, 14, null),
                    null, 0.0F, 6, null), false, null, null, null, onActivate, 15, null);
            V0.P_2 buttonPolicy = E.m_2.i(alignment.e(), false);
            int buttonKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 buttonLocals = composer.I();
            m_2 buttonMaterialized = y0.j_2.e(composer, buttonModifier);
            Ba.a_2 buttonFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(buttonFactory);
            } else {
                composer.K();
            }
            r_2 buttonUpdater = N2_2.b(composer);
            N2_2.f(buttonUpdater, buttonPolicy, node.d());
            N2_2.f(buttonUpdater, buttonLocals, node.f());
            N2_2.f(buttonUpdater, buttonKeyHash, node.c());
            N2_2.d(buttonUpdater, node.a());
            N2_2.f(buttonUpdater, buttonMaterialized, node.e());
            // The label depends only on isActivated, and onActivate stays attached in both states.
            Z2_2.j(c1.g_2.a(item.isActivated() ? StringRes.honorary_button_active : StringRes.honorary_activate,
                    composer, 0), null, AppColors.getTextPrimary(), null, x_2.f(19), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            // This closes the button and then the card. The spacer and close button that follow
            // belong to the outer column, below the card.
            composer.T();
            composer.T();
            q1_2.a(n1_2.i(companion, h_2.g(largeSpacing)), composer, 6);
            CloseButton(onDismiss, composer, dirty >> 3 & 0xe);
            composer.T();
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> invokeHonoraryActivationOverlayRestart(item, onDismiss, onActivate,
                    changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Maps a known series code to its string resource. Any other code gets the server title,
     * adjusted by the rules below.
     */
    public static final String localizedMedalSeriesTitle(String seriesCode, String fallback, r_2 composer,
            int changed) {
        q_2.h(seriesCode, "seriesCode");
        q_2.h(fallback, "fallback");
        composer.W(178076596);
        if (t_2.k()) {
            t_2.o(178076596, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.localizedMedalSeriesTitle (MedalCenterScreen.kt:871)");
        }
        Integer titleRes;
        // Codes match exactly and case-sensitively. An unknown or empty code takes the fallback
        // path, and "cp" shares its label with the honorary CP category.
        switch (seriesCode) {
            case "invite_share_day":
                titleRes = StringRes.medal_series_invite_share_day;
                break;
            case "guardian":
                titleRes = StringRes.medal_series_guardian;
                break;
            case "wealth":
                titleRes = StringRes.medal_series_wealth;
                break;
            case "pretty_number":
                titleRes = StringRes.medal_series_pretty_number;
                break;
            case "gift_received":
                titleRes = StringRes.medal_series_gift_received;
                break;
            case "cp":
                titleRes = StringRes.medal_cp;
                break;
            case "pet":
                titleRes = StringRes.medal_series_pet;
                break;
            case "charm":
                titleRes = StringRes.medal_series_charm;
                break;
            case "skill":
                titleRes = StringRes.medal_series_skill;
                break;
            case "online_time":
                titleRes = StringRes.medal_series_online_time;
                break;
            case "gift_sent":
                titleRes = StringRes.medal_series_gift_sent;
                break;
            case "mini_game_play":
                titleRes = StringRes.medal_series_mini_game_play;
                break;
            case "red_packet_send":
                titleRes = StringRes.medal_series_red_packet_send;
                break;
            case "coin_game_spend":
                titleRes = StringRes.medal_series_coin_game_spend;
                break;
            case "world_plant":
                titleRes = StringRes.medal_series_world_plant;
                break;
            case "share_popularity":
                titleRes = StringRes.medal_series_share_popularity;
                break;
            case "launch_recharge":
                titleRes = StringRes.medal_series_launch_recharge;
                break;
            case "sign_in":
                titleRes = StringRes.medal_series_sign_in;
                break;
            default:
                titleRes = null;
                break;
        }
        // Both paths close the -295232274 group before going on. The early return also closes the
        // outer 178076596 group, so any new return added here needs both L calls.
        composer.W(-295232274);
        if (titleRes != null) {
            String title = c1.g_2.a(titleRes, composer, 0);
            composer.L();
            if (t_2.k()) {
                t_2.n();
            }
            composer.L();
            return title;
        }
        composer.L();
        // Unknown series: use the server title, localized when it can't be shown in this language.
        String trimmed = Ka.r_2.z0(fallback, "\u52cb\u7ae0");
        // The shortened text replaces fallback only when Ka.r_2.f0 is false for it. Otherwise the
        // full server title is kept.
        if (!Ka.r_2.f0(trimmed)) {
            fallback = trimmed;
        }
        // A server title that still holds CJK on a non-Chinese device becomes the generic medal
        // label.
        if (needsLocalizedServerText(fallback, composer, 0)) {
            fallback = c1.g_2.a(StringRes.medal, composer, 0);
        }
        if (t_2.k()) {
            t_2.n();
        }
        composer.L();
        return fallback;
    }

    private static final C_2 honoraryActivationOverlayRestart(HonoraryItem item, Ba.a_2 onDismiss,
            Ba.a_2 onActivate, int changed, r_2 composer, int force) {
        HonoraryActivationOverlay(item, onDismiss, onActivate, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    // "Lv.N" for a positive threshold, else the tier label unless it holds CJK text.
    public static final String medalTierText(long thresholdValue, String tierLabel) {
        // A threshold of 5 gives "Lv.5". A threshold of 0 or below falls back to tierLabel, and a
        // null tierLabel is treated as "".
        if (thresholdValue > 0L) {
            return "Lv." + thresholdValue;
        }
        String label = Ka.r_2.b1(tierLabel == null ? "" : tierLabel).toString();
        // A CJK label becomes "", so formatTierTitle shows the title alone whatever the device
        // language.
        if (containsCjk(label)) {
            return "";
        }
        return label;
    }

    private static final void HonoraryCard(HonoraryItem item, int backgroundRes, Ba.a_2 onClick, m_2 modifier,
            r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.q(2095244684);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.V(item) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(backgroundRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.V(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // There are four slots. 0x493 covers bit 0 and each slot's low two bits, and 1170 (0x492)
        // means all four read unchanged.
        if ((dirty & 0x493) == 1170 && composer.t()) {
            composer.C();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(2095244684, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.HonoraryCard (MedalCenterScreen.kt:442)");
            }
            m_2 cardModifier = H_2.q(D0.f_2.a(f_2.b(actualModifier, 0.9937107F, false, 2, null),
                    M.g_2.c(h_2.g(16))), false, null, null, null, onClick, 15, null);
            c_2.a_2 alignment = c_2.a;
            V0.P_2 cardPolicy = E.m_2.i(alignment.o(), false);
            int cardKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 cardLocals = composer.I();
            m_2 cardMaterialized = y0.j_2.e(composer, cardModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 cardFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(cardFactory);
            } else {
                composer.K();
            }
            r_2 cardUpdater = N2_2.b(composer);
            N2_2.f(cardUpdater, cardPolicy, node.d());
            N2_2.f(cardUpdater, cardLocals, node.f());
            N2_2.f(cardUpdater, cardKeyHash, node.c());
            N2_2.d(cardUpdater, node.a());
            N2_2.f(cardUpdater, cardMaterialized, node.e());
            s_2 cardScope = s_2.a;
            // dirty >> 3 & 0xe hands backgroundRes's slot to c1.c_2.c.
            J0.d_2 background = c1.c_2.c(backgroundRes, composer, dirty >> 3 & 0xe);
            m_2.a_2 companion = m_2.c;
            m_2 fillModifier = n1_2.f(companion, 0.0F, 1, null);
            i_2.a_2 contentScale = i_2.a;
            q0_2.c(background, null, fillModifier, null, contentScale.b(), 0.0F, null, composer, J0.d_2.g | 0x61b0,
                    104);
            m_2 contentModifier = V0_2.r(n1_2.f(companion, 0.0F, 1, null), h_2.g(10));
            c_2.b_2 centerHorizontally = alignment.g();
            V0.P_2 contentPolicy = z_2.a(E.d_2.a.i(), centerHorizontally, composer, 48);
            int contentKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 contentLocals = composer.I();
            m_2 contentMaterialized = y0.j_2.e(composer, contentModifier);
            Ba.a_2 contentFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(contentFactory);
            } else {
                composer.K();
            }
            r_2 contentUpdater = N2_2.b(composer);
            N2_2.f(contentUpdater, contentPolicy, node.d());
            N2_2.f(contentUpdater, contentLocals, node.f());
            N2_2.f(contentUpdater, contentKeyHash, node.c());
            N2_2.d(contentUpdater, node.a());
            N2_2.f(contentUpdater, contentMaterialized, node.e());
            E.D_2 contentScope = E.D_2.a;
            // Items that are not activated are grayed here and get the dimmer title color below.
            // Both follow isActivated.
            s4.q_2.a(item.getImageUrl(), item.getTitle(),
                    n1_2.g(E.C_2.c(contentScope, companion, 1.0F, false, 2, null), 0.94F), null, null, null,
                    contentScale.e(), 0.0F, grayscaleFilter(!item.isActivated()), 0, false, composer, 1572864, 0,
                    1720);
            Z2_2.j(localizedHonoraryTitle(item, composer, dirty & 0xe), null,
                    item.isActivated() ? AppColors.getTextPrimary() : y0_2.d(4289373634L), null, x_2.f(15), null,
                    null, null, 0L, null, null, 0L, v_2.a.b(), false, 1, 0, null, null, composer, 24576, 24960,
                    241642);
            composer.T();
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            m_2 restartModifier = actualModifier;
            scope.a((nextComposer, force) -> invokeHonoraryCardRestart(item, backgroundRes, onClick, restartModifier,
                    changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Reads the device language from the composition's Configuration and applies
     * needsLocalizedText to it.
     */
    public static final boolean needsLocalizedServerText(String value, r_2 composer, int changed) {
        q_2.h(value, "value");
        composer.W(369351351);
        if (t_2.k()) {
            t_2.o(369351351, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.needsLocalizedServerText (MedalCenterScreen.kt:927)");
        }
        // Only the first locale of the configuration counts. A user who lists Chinese only as a
        // second locale still gets the replacement.
        String language = ((Configuration) composer.F(AndroidCompositionLocals_androidKt.b())).getLocales().get(0)
                .getLanguage();
        q_2.g(language, "getLanguage(...)");
        boolean result = needsLocalizedText(language, value);
        if (t_2.k()) {
            t_2.n();
        }
        composer.L();
        return result;
    }

    private static final C_2 honoraryCardRestart(HonoraryItem item, int backgroundRes, Ba.a_2 onClick,
            m_2 modifier, int changed, int defaults, r_2 composer, int force) {
        HonoraryCard(item, backgroundRes, onClick, modifier, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    // CJK server text is only shown as-is to Chinese-language users.
    public static final boolean needsLocalizedText(String language, String value) {
        q_2.h(language, "language");
        q_2.h(value, "value");
        // The language check comes first, and && stops there, so text is never scanned when that
        // check holds. Text with no CJK characters is never replaced, whatever the language.
        return !Ka.r_2.y(language, "zh", true) && containsCjk(value);
    }

    /**
     * Category tabs over either the honorary grid or an empty message for the selected category.
     */
    private static final void HonoraryCatalogContent(MedalCenterUiState state, l_2 onCategorySelected,
            l_2 onHonoraryClick, m_2 modifier, r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.q(1615731650);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.l(state) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onCategorySelected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onHonoraryClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.V(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x493) == 1170 && composer.t()) {
            composer.C();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(1615731650, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.HonoraryCatalogContent (MedalCenterScreen.kt:250)");
            }
            ta.a_2 categories = HonoraryCategory.getEntries();
            V0.P_2 columnPolicy = z_2.a(E.d_2.a.i(), c_2.a.k(), composer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            m_2 columnMaterialized = y0.j_2.e(composer, actualModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            composer.W(-1918331954);
            ArrayList labels = new ArrayList<>(na.t_2.x(categories, 10));
            Iterator iterator = categories.iterator();
            while (iterator.hasNext()) {
                labels.add(localizedHonoraryCategory((HonoraryCategory) iterator.next(), composer, 0));
            }
            composer.L();
            // indexOf gives -1 when the selected category is not among the entries. SecondaryTabs
            // then highlights no tab.
            int selectedIndex = categories.indexOf(state.getSelectedHonoraryCategory());
            composer.W(-1918327254);
            // The select lambda is rebuilt when onCategorySelected's slot (bits 4–6) reads changed
            // (32) or when composer.l(categories) is true.
            boolean invalid = (dirty & 0x70) == 32 | composer.l(categories);
            Object cached = composer.f();
            if (invalid || cached == r_2.a.a()) {
                cached = (l_2) index -> invokeSelectHonoraryCategory(categories, onCategorySelected,
                        (Integer) index);
                composer.M(cached);
            }
            l_2 onSelect = (l_2) cached;
            composer.L();
            // 3072 is 6 << 9, marking spacious as the constant true.
            SecondaryTabs(labels, selectedIndex, onSelect, true, composer, 3072, 0);
            m_2.a_2 companion = m_2.c;
            q1_2.a(n1_2.i(companion, h_2.g(16)), composer, 6);
            List items = state.getVisibleHonoraryItems();
            // The empty message appears only once loading has finished. While loading with no
            // items, the empty grid stays in place.
            if (items.isEmpty() && !state.isHonoraryLoading()) {
                composer.W(661662508);
                HonoraryCategory category = state.getSelectedHonoraryCategory();
                String message;
                // Each HonoraryCategory entry needs its own message here. Any other entry reaches
                // default, which closes its group and throws ma.l_2.
                switch (category) {
                    case CP:
                        composer.W(-1918315658);
                        message = c1.g_2.a(StringRes.honorary_empty_cp, composer, 0);
                        composer.L();
                        break;
                    case ACTIVITY:
                        composer.W(-1918312740);
                        message = c1.g_2.a(StringRes.honorary_empty_activity, composer, 0);
                        composer.L();
                        break;
                    case ACHIEVEMENT:
                        composer.W(-1918309537);
                        message = c1.g_2.a(StringRes.honorary_empty_achievement, composer, 0);
                        composer.L();
                        break;
                    default:
                        composer.W(-1918317955);
                        composer.L();
                        throw new ma.l_2();
                }
                EmptyContent(message, E.C_2.c(columnScope, companion, 1.0F, false, 2, null), composer, 0, 0);
                composer.L();
            } else {
                composer.W(662083178);
                // dirty >> 3 moves onHonoraryClick from bits 7–9 into HonoraryGrid's second slot.
                HonoraryGrid(items, onHonoraryClick, E.C_2.c(columnScope, companion, 1.0F, false, 2, null), composer,
                        dirty >> 3 & 0x70, 0);
                composer.L();
            }
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            m_2 restartModifier = actualModifier;
            scope.a((nextComposer, force) -> invokeHonoraryCatalogContentRestart(state, onCategorySelected,
                    onHonoraryClick, restartModifier, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 selectHonoraryCategory(ta.a_2 categories, l_2 onCategorySelected, int index) {
        // An index with no entry gives null, and then no callback is sent.
        HonoraryCategory category = (HonoraryCategory) na.t_2.n0(categories, index);
        if (category != null) {
            onCategorySelected.invoke(category);
        }
        return C_2.a;
    }

    private static final C_2 honoraryCatalogContentRestart(MedalCenterUiState state, l_2 onCategorySelected,
            l_2 onHonoraryClick, m_2 modifier, int changed, int defaults, r_2 composer, int force) {
        HonoraryCatalogContent(state, onCategorySelected, onHonoraryClick, modifier, composer, H1_2.a(changed | 1),
                defaults);
        return C_2.a;
    }

    /**
     * A lazy list of honorary cards in rows of two.
     */
    private static final void HonoraryGrid(List items, l_2 onItemClick, m_2 modifier, r_2 parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.q(891806504);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.l(items) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onItemClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.V(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x93) == 146 && composer.t()) {
            composer.C();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(891806504, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.HonoraryGrid (MedalCenterScreen.kt:409)");
            }
            // Two cards per row.
            List rows = na.t_2.Z(items, 2);
            m_2 gridModifier = V1_2.s(actualModifier);
            Y0_2 contentPadding = V0_2.g(h_2.g(16), h_2.g(4));
            E.d_2.f_2 rowSpacing = E.d_2.a.p(h_2.g(18));
            composer.W(-802282679);
            // The list content is rebuilt when onItemClick's slot reads changed (32) or when
            // composer.l(rows) is true. rows is a new list made on every pass of the body.
            boolean invalid = (dirty & 0x70) == 32 | composer.l(rows);
            Object cached = composer.f();
            if (invalid || cached == r_2.a.a()) {
                cached = (l_2) listScope -> invokeHonoraryGridItems(rows, onItemClick, (P_2) listScope);
                composer.M(cached);
            }
            l_2 content = (l_2) cached;
            composer.L();
            G.d_2.c(gridModifier, null, contentPadding, false, rowSpacing, null, null, false, null, content, composer,
                    24960, 490);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            m_2 restartModifier = actualModifier;
            scope.a((nextComposer, force) -> invokeHonoraryGridRestart(items, onItemClick, restartModifier, changed,
                    defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 honoraryGridItems(List rows, l_2 onItemClick, P_2 $this$LazyColumn) {
        q_2.h($this$LazyColumn, "$this$LazyColumn");
        MedalCenterScreenKt$HonoraryRowNullType nullType = MedalCenterScreenKt$HonoraryRowNullType.INSTANCE;
        // There is one lazy entry per row, so rows.size() entries in all. Each entry reads its own
        // row from rows.
        $this$LazyColumn.b(rows.size(), null, new MedalCenterScreenKt$HonoraryRowContentType(nullType, rows),
                r0.m_2.b(802480018, true, new MedalCenterScreenKt$HonoraryRowItem(rows, onItemClick)));
        return C_2.a;
    }

    private static final C_2 honoraryGridRestart(List items, l_2 onItemClick, m_2 modifier, int changed,
            int defaults, r_2 composer, int force) {
        HonoraryGrid(items, onItemClick, modifier, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * One table row of three cells. header selects the bold middle text and the shorter height;
     * data rows draw the icon in the middle instead.
     */
    private static final void LevelRow(String firstText, String middleText, String lastText, Integer iconRes,
            long borderColor, long textColor, boolean header, r_2 parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-1312405816);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.V(firstText) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.V(middleText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.V(lastText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.V(iconRes) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.i(borderColor) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.i(textColor) ? 131072 : 65536;
        }
        int headerDefault = defaults & 0x40;
        if (headerDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.c(header) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the low two bits of all seven slots. 599186 is 0x92492, which
        // holds only when every slot reads unchanged and bit 0 is clear.
        if ((dirty & 0x92493) == 599186 && composer.t()) {
            composer.C();
        } else {
            if (headerDefault != 0) {
                // header falls back to false when defaults bit 0x40 is set. LevelTable's data rows
                // rely on this by passing 64.
                header = false;
            }
            if (t_2.k()) {
                t_2.o(-1312405816, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.LevelRow (MedalCenterScreen.kt:565)");
            }
            m_2.a_2 companion = m_2.c;
            m_2 rowSize = n1_2.i(n1_2.h(companion, 0.0F, 1, null), h_2.g(header ? 34 : 36));
            float borderWidth = (float) 0.5;
            m_2 rowModifier = p_2.i(rowSize, h_2.g(borderWidth), borderColor, null, 4, null);
            c_2.a_2 alignment = c_2.a;
            c_2.c_3 centerVertically = alignment.i();
            V0.P_2 rowPolicy = h1_2.b(E.d_2.a.h(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 rowLocals = composer.I();
            m_2 rowMaterialized = y0.j_2.e(composer, rowModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 rowFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(rowFactory);
            } else {
                composer.K();
            }
            r_2 rowUpdater = N2_2.b(composer);
            N2_2.f(rowUpdater, rowPolicy, node.d());
            N2_2.f(rowUpdater, rowLocals, node.f());
            N2_2.f(rowUpdater, rowKeyHash, node.c());
            N2_2.d(rowUpdater, node.a());
            N2_2.f(rowUpdater, rowMaterialized, node.e());
            l1_2 rowScope = l1_2.a;
            m_2 firstCellModifier = k1_2.b(rowScope, companion, 1.0F, false, 2, null);
            // textColor sits in bits 16–18, and >> 9 moves it to bits 7–9, TableCell's third slot.
            // borderColor sits in bits 13–15, and >> 3 moves it to bits 10–12, TableCell's fourth
            // slot. Both TableCell calls in this row reuse the two values.
            int textColorFlags = dirty >> 9 & 0x380;
            int shifted = dirty >> 3;
            int borderColorFlags = shifted & 0x1c00;
            // firstText keeps bits 1–3. The modifier slot (bits 4–6) stays 0 because the weight
            // modifier is made anew on every pass.
            TableCell(firstText, firstCellModifier, textColor, borderColor, composer,
                    dirty & 0xe | textColorFlags | borderColorFlags);
            m_2 middleModifier = p_2.i(n1_2.f(k1_2.b(rowScope, companion, 1.0F, false, 2, null), 0.0F, 1, null),
                    h_2.g(borderWidth), borderColor, null, 4, null);
            V0.P_2 middlePolicy = E.m_2.i(alignment.e(), false);
            int middleKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 middleLocals = composer.I();
            m_2 middleMaterialized = y0.j_2.e(composer, middleModifier);
            Ba.a_2 middleFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(middleFactory);
            } else {
                composer.K();
            }
            r_2 middleUpdater = N2_2.b(composer);
            N2_2.f(middleUpdater, middlePolicy, node.d());
            N2_2.f(middleUpdater, middleLocals, node.f());
            N2_2.f(middleUpdater, middleKeyHash, node.c());
            N2_2.d(middleUpdater, node.a());
            N2_2.f(middleUpdater, middleMaterialized, node.e());
            s_2 middleScope = s_2.a;
            // Header rows put middleText in the middle cell. Data rows never show middleText
            // there; they draw the icon, or leave the cell empty when iconRes is null.
            if (header) {
                composer.W(1745564117);
                // shifted & 0xe is middleText's slot, moved down from bits 4–6. textColorFlags
                // already sits in bits 7–9, the slot of the third argument, where textColor is
                // passed.
                Z2_2.j(middleText, null, textColor, null, x_2.f(14), null, l1.r_2.b.e(), null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0x186000 | shifted & 0xe | textColorFlags, 0, 262058);
                composer.L();
                C_2 unit = C_2.a;
            } else {
                composer.W(-1721964645);
                if (iconRes != null) {
                    q0_2.c(c1.c_2.c(iconRes.intValue(), composer, 0), null, n1_2.q(companion, h_2.g(28)), null,
                            i_2.a.e(), 0.0F, null, composer, J0.d_2.g | 0x61b0, 104);
                    C_2 unit = C_2.a;
                }
                composer.L();
            }
            composer.T();
            // dirty >> 6 & 0xe moves lastText from bits 7–9 into slot 0.
            TableCell(lastText, k1_2.b(rowScope, companion, 1.0F, false, 2, null), textColor, borderColor, composer,
                    dirty >> 6 & 0xe | textColorFlags | borderColorFlags);
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            boolean restartHeader = header;
            scope.a((nextComposer, force) -> invokeLevelRowRestart(firstText, middleText, lastText, iconRes,
                    borderColor, textColor, restartHeader, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 levelRowRestart(String firstText, String middleText, String lastText, Integer iconRes,
            long borderColor, long textColor, boolean header, int changed, int defaults, r_2 composer, int force) {
        LevelRow(firstText, middleText, lastText, iconRes, borderColor, textColor, header, composer,
                H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * The header row plus one row per fixed range. values supplies the last cell of each row and
     * icons the middle one.
     */
    private static final void LevelTable(long borderColor, long textColor, List values, List icons,
            r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(299324112);
        if ((changed & 6) == 0) {
            dirty = (composer.i(borderColor) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(textColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.l(values) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.l(icons) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.t()) {
            composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(299324112, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.LevelTable (MedalCenterScreen.kt:538)");
            }
            // The eight fixed range labels set the number of data rows, whatever the sizes of
            // values and icons.
            Iterable ranges = na.t_2.p(new String[]{"0\u201310", "11\u201320", "21\u201330", "31\u201340",
                    "41\u201350", "51\u201360", "61\u201370", "71\u201380"});
            m_2 tableModifier = p_2.i(m_2.c, h_2.g(1), borderColor, null, 4, null);
            V0.P_2 columnPolicy = z_2.a(E.d_2.a.i(), c_2.a.k(), composer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            m_2 columnMaterialized = y0.j_2.e(composer, tableModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            String rangeHeader = c1.g_2.a(StringRes.level_table_range, composer, 0);
            String iconHeader = c1.g_2.a(StringRes.level_table_icon, composer, 0);
            String valueHeader = c1.g_2.a(StringRes.level_table_value, composer, 0);
            // << 12 moves borderColor from slot 0 (bits 1–3) to slot 4 (bits 13–15), and textColor
            // from slot 1 (bits 4–6) to slot 5 (bits 16–18). Those are the positions LevelRow
            // expects for them.
            int shifted = dirty << 12;
            int borderFlags = shifted & 0xe000;
            int textFlags = shifted & 0x70000;
            // 0x180c00 marks two constant arguments. 6 << 9 covers slot 3 (iconRes, null here),
            // and 6 << 18 covers slot 6 (header, true here).
            LevelRow(rangeHeader, iconHeader, valueHeader, null, borderColor, textColor, true, composer,
                    borderFlags | 0x180c00 | textFlags, 0);
            composer.W(750837003);
            int index = 0;
            for (Object range : ranges) {
                int next = index + 1;
                if (index < 0) {
                    na.t_2.w();
                }
                // values.get needs an entry for each of the eight ranges. A shorter list throws
                // IndexOutOfBoundsException at the first missing index, and entries past the
                // eighth are never shown. icons is read through na.t_2.n0, and a null from it
                // leaves the middle cell empty. 0x30 marks the constant "" middle text, and
                // defaults 64 (0x40) makes header false.
                LevelRow((String) range, "", (String) values.get(index), (Integer) na.t_2.n0(icons, index),
                        borderColor, textColor, false, composer, borderFlags | 0x30 | textFlags, 64);
                index = next;
            }
            composer.L();
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> invokeLevelTableRestart(borderColor, textColor, values, icons, changed,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    public static C_2 invokeSeriesGridRestart(List series, l_2 onSeriesClick, m_2 modifier, int changed,
            int defaults, r_2 composer, int force) {
        return seriesGridRestart(series, onSeriesClick, modifier, changed, defaults, composer, force);
    }

    private static final C_2 levelTableRestart(long borderColor, long textColor, List values, List icons,
            int changed, r_2 composer, int force) {
        LevelTable(borderColor, textColor, values, icons, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    public static C_2 invokeSecondaryTabsRestart(List labels, int selectedIndex, l_2 onSelect, boolean spacious,
            int changed, int defaults, r_2 composer, int force) {
        return secondaryTabsRestart(labels, selectedIndex, onSelect, spacious, changed, defaults, composer, force);
    }

    /**
     * Medal category tabs over either the series grid or the empty message.
     */
    private static final void MedalCatalogContent(MedalCenterUiState state, l_2 onCategorySelected,
            l_2 onSeriesClick, m_2 modifier, r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-245750881);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.l(state) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onCategorySelected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onSeriesClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.V(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // This is the same skip test as in the other functions with the branches swapped. The body
        // runs unless all four slots read unchanged, bit 0 is clear and composer.t() agrees.
        if ((dirty & 0x493) != 1170 || !composer.t()) {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(-245750881, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.MedalCatalogContent (MedalCenterScreen.kt:227)");
            }
            V0.P_2 columnPolicy = z_2.a(E.d_2.a.i(), c_2.a.k(), composer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            m_2 columnMaterialized = y0.j_2.e(composer, actualModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            composer.W(-1085439787);
            Iterable categories = state.getMedalCategories();
            ArrayList labels = new ArrayList<>(na.t_2.x(categories, 10));
            for (MedalCategory category : (Iterable<MedalCategory>) categories) {
                labels.add(localizedMedalCategory(category.getType(), composer, 0));
            }
            composer.L();
            Iterator iterator = state.getMedalCategories().iterator();
            // foundIndex ends at the position of the first category whose type equals the selected
            // one, or at -1 when none matches.
            int foundIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    foundIndex = -1;
                    break;
                }
                if (((MedalCategory) iterator.next()).getType() == state.getSelectedMedalCategory()) {
                    break;
                }
                foundIndex++;
            }
            // Unlike the honorary tabs, which pass indexOf's raw result, the -1 here goes through
            // Ha.j_2.e(foundIndex, 0) before reaching SecondaryTabs.
            int selectedIndex = Ha.j_2.e(foundIndex, 0);
            composer.W(-1085432728);
            // The callback reads state when it runs, so it is rebuilt whenever composer.l(state)
            // is true as well as when onCategorySelected's slot reads changed.
            boolean invalid = (dirty & 0x70) == 32 | composer.l(state);
            Object cached = composer.f();
            if (invalid || cached == r_2.a.a()) {
                cached = (l_2) index -> invokeSelectMedalCategory(state, onCategorySelected, (Integer) index);
                composer.M(cached);
            }
            l_2 onSelect = (l_2) cached;
            composer.L();
            // defaults 8 sets spacious to false.
            SecondaryTabs(labels, selectedIndex, onSelect, false, composer, 0, 8);
            m_2.a_2 companion = m_2.c;
            q1_2.a(n1_2.i(companion, h_2.g(16)), composer, 6);
            // As on the honorary tab, the empty message waits until loading has ended.
            if (state.getSeriesItems().isEmpty() && !state.isSeriesLoading()) {
                composer.W(711536369);
                EmptyContent(c1.g_2.a(StringRes.medal_empty, composer, 0),
                        E.C_2.c(columnScope, companion, 1.0F, false, 2, null), composer, 0, 0);
                composer.L();
            } else {
                composer.W(711644125);
                SeriesGrid(state.getSeriesItems(), onSeriesClick,
                        E.C_2.c(columnScope, companion, 1.0F, false, 2, null), composer, dirty >> 3 & 0x70, 0);
                composer.L();
            }
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        } else {
            composer.C();
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            m_2 restartModifier = actualModifier;
            scope.a((nextComposer, force) -> invokeMedalCatalogContentRestart(state, onCategorySelected,
                    onSeriesClick, restartModifier, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    public static C_2 invokeHonoraryActivationOverlayRestart(HonoraryItem item, Ba.a_2 onDismiss,
            Ba.a_2 onActivate, int changed, r_2 composer, int force) {
        return honoraryActivationOverlayRestart(item, onDismiss, onActivate, changed, composer, force);
    }

    private static final C_2 selectMedalCategory(MedalCenterUiState state, l_2 onCategorySelected, int index) {
        // The index comes from a tab click and may no longer fit the current category list. A null
        // from na.t_2.n0 sends nothing. The callback receives the category's type, not its
        // position.
        MedalCategory category = (MedalCategory) na.t_2.n0(state.getMedalCategories(), index);
        if (category != null) {
            onCategorySelected.invoke(category.getType());
        }
        return C_2.a;
    }

    public static C_2 invokeMedalCatalogContentRestart(MedalCenterUiState state, l_2 onCategorySelected,
            l_2 onSeriesClick, m_2 modifier, int changed, int defaults, r_2 composer, int force) {
        return medalCatalogContentRestart(state, onCategorySelected, onSeriesClick, modifier, changed, defaults,
                composer, force);
    }

    private static final C_2 medalCatalogContentRestart(MedalCenterUiState state, l_2 onCategorySelected,
            l_2 onSeriesClick, m_2 modifier, int changed, int defaults, r_2 composer, int force) {
        MedalCatalogContent(state, onCategorySelected, onSeriesClick, modifier, composer, H1_2.a(changed | 1),
                defaults);
        return C_2.a;
    }

    public static C_2 invokeSelectHonoraryCategory(ta.a_2 categories, l_2 onCategorySelected, int index) {
        return selectHonoraryCategory(categories, onCategorySelected, index);
    }

    /**
     * The medal center page: a header, three primary tabs and the selected tab's content, with a
     * loading layer and up to three overlays on top. The fifteen parameters before the composer
     * are split across two flag words: the first ten go in changed and the rest in changed1.
     */
    public static final void MedalCenterScreen(MedalCenterUiState uiState, Ba.a_2 onBackClick,
            l_2 onPrimaryTabSelected, l_2 onMedalCategorySelected, l_2 onHonoraryCategorySelected,
            Ba.a_2 onManageClick, l_2 onSeriesClick, l_2 onHonoraryClick, Ba.a_2 onDismissHonorary,
            l_2 onActivateHonorary, Ba.a_2 onWealthHelpClick, Ba.a_2 onDismissWealthHelp,
            Ba.a_2 onDismissAcquiredMedal, l_2 onManageAcquiredMedal, m_2 modifier, r_2 parentComposer, int changed,
            int changed1, int defaults) {
        int dirty = changed;
        // dismissHelpMark (32) and helpClickMark (4) are the changed marks for dirty1 slots 1 and
        // 0. The conditions that use them are written negated, so 2 or 16 is chosen when
        // composer.l returns false.
        int dismissHelpMark = 32;
        q_2.h(uiState, "uiState");
        q_2.h(onBackClick, "onBackClick");
        q_2.h(onPrimaryTabSelected, "onPrimaryTabSelected");
        q_2.h(onMedalCategorySelected, "onMedalCategorySelected");
        q_2.h(onHonoraryCategorySelected, "onHonoraryCategorySelected");
        q_2.h(onManageClick, "onManageClick");
        q_2.h(onSeriesClick, "onSeriesClick");
        q_2.h(onHonoraryClick, "onHonoraryClick");
        q_2.h(onDismissHonorary, "onDismissHonorary");
        q_2.h(onActivateHonorary, "onActivateHonorary");
        q_2.h(onWealthHelpClick, "onWealthHelpClick");
        q_2.h(onDismissWealthHelp, "onDismissWealthHelp");
        q_2.h(onDismissAcquiredMedal, "onDismissAcquiredMedal");
        q_2.h(onManageAcquiredMedal, "onManageAcquiredMedal");
        r_2 composer = parentComposer.q(-293446217);
        int helpClickMark = 4;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.l(uiState) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onBackClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onPrimaryTabSelected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.l(onMedalCategorySelected) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.l(onHonoraryCategorySelected) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.l(onManageClick) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.l(onSeriesClick) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.l(onHonoraryClick) ? 8388608 : 4194304;
        }
        int dismissBits;
        if ((defaults & 0x100) != 0) {
            // 100663296 is 6 << 24, the default mark for slot 8 (onDismissHonorary). 67108864 and
            // 33554432 are 4 << 24 and 2 << 24, its changed and unchanged marks.
            dismissBits = 100663296;
            dirty |= dismissBits;
        } else if ((changed & 0x6000000) == 0) {
            dismissBits = composer.l(onDismissHonorary) ? 67108864 : 33554432;
            dirty |= dismissBits;
        }
        int activateBits;
        if ((defaults & 0x200) != 0) {
            // 805306368 is 6 << 27, the default mark for slot 9 (onActivateHonorary). 536870912
            // and 268435456 are its changed and unchanged marks.
            activateBits = 805306368;
            dirty |= activateBits;
        } else if ((changed & 0x30000000) == 0) {
            activateBits = composer.l(onActivateHonorary) ? 536870912 : 268435456;
            dirty |= activateBits;
        }
        int dirty1;
        // Defaults bits 0x400 to 0x4000 cover parameters 10 to 14. Their slots start again at bit
        // 1 of dirty1 because dirty has room for only ten slots.
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!composer.l(onWealthHelpClick) ? 2 : helpClickMark);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.l(onDismissWealthHelp) ? 16 : dismissHelpMark;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.l(onDismissAcquiredMedal) ? 256 : 128;
        }
        if ((defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.l(onManageAcquiredMedal) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x4000;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty1 |= 0x6000;
            actualModifier = modifier;
        } else if ((changed1 & 0x6000) == 0) {
            actualModifier = modifier;
            dirty1 |= composer.V(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // dirty holds ten three-bit slots in bits 1–30, one per parameter from uiState to
        // onActivateHonorary, and dirty1 holds five more in bits 1–15. A slot reads 2 when its
        // value is unchanged, 4 when it changed and 6 when it took a default. 306783378 is
        // 0x12492492 and 9362 is 0x2492, so the body is skipped only when every slot in both words
        // reads unchanged, bit 0 of each word is clear and composer.t() also agrees.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x2493) == 9362 && composer.t()) {
            composer.C();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(-293446217, dirty, dirty1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.MedalCenterScreen (MedalCenterScreen.kt:83)");
            }
            m_2 rootModifier = n1_2.f(actualModifier, 0.0F, 1, null);
            c_2.a_2 alignment = c_2.a;
            V0.P_2 rootPolicy = E.m_2.i(alignment.o(), false);
            int rootKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 rootLocals = composer.I();
            m_2 rootMaterialized = y0.j_2.e(composer, rootModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 rootFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(rootFactory);
            } else {
                composer.K();
            }
            r_2 rootUpdater = N2_2.b(composer);
            N2_2.f(rootUpdater, rootPolicy, node.d());
            N2_2.f(rootUpdater, rootLocals, node.f());
            N2_2.f(rootUpdater, rootKeyHash, node.c());
            N2_2.d(rootUpdater, node.a());
            N2_2.f(rootUpdater, rootMaterialized, node.e());
            s_2 rootScope = s_2.a;
            PageBackgroundKt.PageBackground(null, true, composer, 48, 1);
            m_2.a_2 companion = m_2.c;
            m_2 columnModifier = V1_2.x(n1_2.f(companion, 0.0F, 1, null));
            V0.P_2 columnPolicy = z_2.a(E.d_2.a.i(), alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            m_2 columnMaterialized = y0.j_2.e(composer, columnModifier);
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            int dirtyShift3 = dirty >> 3;
            int dirtyShift12 = dirty >> 12;
            // onBackClick sits in bits 4–6 of dirty, and >> 3 moves it to bits 1–3 (0xe).
            // onManageClick sits in bits 16–18, and >> 12 moves it to bits 4–6 (0x70). Together
            // they match HonorHeader's parameter order (onBack, onManage).
            HonorHeader(onBackClick, onManageClick, composer, dirtyShift3 & 0xe | dirtyShift12 & 0x70);
            // dirtyShift3 & 0x70 moves onPrimaryTabSelected from bits 7–9 into PrimaryTabs' second
            // slot. The selectedTab slot is left 0, so PrimaryTabs compares that value itself.
            PrimaryTabs(uiState.getSelectedTab(), onPrimaryTabSelected, composer, dirtyShift3 & 0x70);
            q1_2.a(n1_2.i(companion, h_2.g(14)), composer, 6);
            PrimaryTab selectedTab = uiState.getSelectedTab();
            int tabOrdinal = selectedTab.ordinal();
            // Ordinals 0, 1 and 2 choose the medal, honorary and wealth/charm content. Reordering
            // PrimaryTab's entries changes which content each tab shows, and any further ordinal
            // throws ma.l_2.
            switch (tabOrdinal) {
                case 0:
                    {
                        composer.W(1562505407);
                        // uiState keeps bits 1–3. onMedalCategorySelected moves from bits 10–12
                        // (>> 6) to bits 4–6, and onSeriesClick moves from bits 19–21 (>> 12) to
                        // bits 7–9. The modifier slot is left 0 because the weight modifier is
                        // built fresh on every pass.
                        MedalCatalogContent(uiState, onMedalCategorySelected, onSeriesClick,
                                E.C_2.c(columnScope, companion, 1.0F, false, 2, null), composer,
                                dirty & 0xe | dirty >> 6 & 0x70 | dirtyShift12 & 0x380, 0);
                        composer.L();
                        C_2 unit = C_2.a;
                        break;
                    }
                case 1:
                    {
                        composer.W(1562514629);
                        // onHonoraryCategorySelected moves from bits 13–15 (>> 9) into the second
                        // slot, and onHonoraryClick moves from bits 22–24 (>> 15) into the third.
                        // uiState keeps bits 1–3.
                        HonoraryCatalogContent(uiState, onHonoraryCategorySelected, onHonoraryClick,
                                E.C_2.c(columnScope, companion, 1.0F, false, 2, null), composer,
                                dirty & 0xe | dirty >> 9 & 0x70 | dirty >> 15 & 0x380, 0);
                        composer.L();
                        C_2 unit = C_2.a;
                        break;
                    }
                default:
                    switch (tabOrdinal) {
                        case 2:
                            {
                                composer.W(1562524190);
                                // dirty1 << 3 moves onWealthHelpClick from dirty1 bits 1–3 into
                                // WealthCharmContent's slot 1 (bits 4–6). uiState takes slot 0
                                // from dirty, although WealthCharmContent never compares that
                                // slot.
                                WealthCharmContent(uiState, onWealthHelpClick,
                                        E.C_2.c(columnScope, companion, 1.0F, false, 2, null), composer,
                                        dirty1 << 3 & 0x70 | dirty & 0xe, 0);
                                composer.L();
                                C_2 unit = C_2.a;
                                break;
                            }
                        default:
                            composer.W(1562503806);
                            composer.L();
                            throw new ma.l_2();
                    }
                    break;
            }
            // This closes the column. The loading layer and the overlays below are later children
            // of the root and come after the tab content.
            composer.T();
            composer.W(-161702863);
            // The loading layer shows only while neither list holds any items. A reload while
            // either list has data keeps that content visible without it.
            if (uiState.isLoading() && uiState.getSeriesItems().isEmpty() && uiState.getHonoraryItems().isEmpty()) {
                m_2 loadingModifier = j_2.d(n1_2.f(companion, 0.0F, 1, null),
                        w0_2.l(w0_2.b.a(), 0.26F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
                V0.P_2 loadingPolicy = E.m_2.i(alignment.e(), false);
                int loadingKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                E_2 loadingLocals = composer.I();
                m_2 loadingMaterialized = y0.j_2.e(composer, loadingModifier);
                Ba.a_2 loadingFactory = node.b();
                if (composer.w() == null) {
                    f0.m_2.d();
                }
                composer.s();
                if (composer.n()) {
                    composer.Z(loadingFactory);
                } else {
                    composer.K();
                }
                r_2 loadingUpdater = N2_2.b(composer);
                N2_2.f(loadingUpdater, loadingPolicy, node.d());
                N2_2.f(loadingUpdater, loadingLocals, node.f());
                N2_2.f(loadingUpdater, loadingKeyHash, node.c());
                N2_2.d(loadingUpdater, node.a());
                N2_2.f(loadingUpdater, loadingMaterialized, node.e());
                Q1_2.j(null, AppColors.getTextPrimary(), 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                composer.T();
            }
            composer.L();
            HonoraryItem pendingHonorary = uiState.getPendingHonorary();
            composer.W(-161689399);
            // The overlays do not exclude each other. Pending honorary, wealth help and acquired
            // medal can all be drawn at once, in that order.
            if (pendingHonorary != null) {
                composer.W(1562549834);
                // Bits 28–30 of dirty hold onActivateHonorary's slot, and 536870912 is 4 << 27,
                // its changed mark. The cached activation lambda is rebuilt when that flag is set,
                // when composer.V(pendingHonorary) is true, or when composer.f() returns the
                // r_2.a.a() marker.
                boolean activateChanged = (dirty & 0x70000000) == 536870912;
                boolean invalid = composer.V(pendingHonorary) | activateChanged;
                Object cached = composer.f();
                if (invalid || cached == r_2.a.a()) {
                    // The lambda captures this exact pendingHonorary, which is why
                    // composer.V(pendingHonorary) is part of the rebuild test above.
                    cached = (Ba.a_2) () -> activateHonorary(onActivateHonorary, pendingHonorary);
                    composer.M(cached);
                }
                Ba.a_2 onActivate = (Ba.a_2) cached;
                composer.L();
                // dirty >> 21 & 0x70 moves onDismissHonorary from bits 25–27 into slot 1. Slot 0
                // (item) and slot 2 (the onActivate lambda made just above) are left 0 so the
                // overlay compares them.
                HonoraryActivationOverlay(pendingHonorary, onDismissHonorary, onActivate, composer,
                        dirty >> 21 & 0x70);
            }
            composer.L();
            composer.W(-161682095);
            if (uiState.getShowWealthHelp()) {
                // dirty1 >> 3 moves onDismissWealthHelp from dirty1 bits 4–6 into
                // WealthHelpOverlay's only slot.
                WealthHelpOverlay(onDismissWealthHelp, composer, dirty1 >> 3 & 0xe);
            }
            composer.L();
            MedalItem acquiredMedal = uiState.getAcquiredMedal();
            composer.W(-161677645);
            if (acquiredMedal != null) {
                composer.W(1562561371);
                // onManageAcquiredMedal's slot is dirty1 bits 10–12, and 2048 is 4 << 9, the
                // changed mark. The lambda is also rebuilt whenever composer.l(acquiredMedal) is
                // true, because it captures that medal.
                boolean manageChanged = (dirty1 & 0x1c00) == 2048;
                boolean invalid = composer.l(acquiredMedal) | manageChanged;
                Object cached = composer.f();
                if (invalid || cached == r_2.a.a()) {
                    cached = (Ba.a_2) () -> manageAcquiredMedal(onManageAcquiredMedal, acquiredMedal);
                    composer.M(cached);
                }
                Ba.a_2 onManage = (Ba.a_2) cached;
                composer.L();
                // onDismissAcquiredMedal moves from dirty1 bits 7–9 into slot 1. The medal slot
                // and the fresh onManage slot are left 0.
                AcquiredMedalOverlay(acquiredMedal, onDismissAcquiredMedal, onManage, composer, dirty1 >> 3 & 0x70);
            }
            composer.L();
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            m_2 restartModifier = actualModifier;
            scope.a((nextComposer, force) -> invokeMedalCenterScreenRestart(uiState, onBackClick,
                    onPrimaryTabSelected, onMedalCategorySelected, onHonoraryCategorySelected, onManageClick,
                    onSeriesClick, onHonoraryClick, onDismissHonorary, onActivateHonorary, onWealthHelpClick,
                    onDismissWealthHelp, onDismissAcquiredMedal, onManageAcquiredMedal, restartModifier, changed,
                    changed1, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    public static C_2 invokeMedalCenterScreenRestart(MedalCenterUiState uiState, Ba.a_2 onBackClick,
            l_2 onPrimaryTabSelected, l_2 onMedalCategorySelected, l_2 onHonoraryCategorySelected,
            Ba.a_2 onManageClick, l_2 onSeriesClick, l_2 onHonoraryClick, Ba.a_2 onDismissHonorary,
            l_2 onActivateHonorary, Ba.a_2 onWealthHelpClick, Ba.a_2 onDismissWealthHelp,
            Ba.a_2 onDismissAcquiredMedal, l_2 onManageAcquiredMedal, m_2 modifier, int changed, int changed1,
            int defaults, r_2 composer, int force) {
        return medalCenterScreenRestart(uiState, onBackClick, onPrimaryTabSelected, onMedalCategorySelected,
                onHonoraryCategorySelected, onManageClick, onSeriesClick, onHonoraryClick, onDismissHonorary,
                onActivateHonorary, onWealthHelpClick, onDismissWealthHelp, onDismissAcquiredMedal,
                onManageAcquiredMedal, modifier, changed, changed1, defaults, composer, force);
    }

    private static final C_2 activateHonorary(l_2 onActivateHonorary, HonoraryItem item) {
        onActivateHonorary.invoke(item);
        return C_2.a;
    }

    private static final C_2 manageAcquiredMedal(l_2 onManageAcquiredMedal, MedalItem medal) {
        // The medal id is sent as a long.
        onManageAcquiredMedal.invoke((long) medal.getMedalId());
        return C_2.a;
    }

    public static C_2 invokeSeriesGridItems(List rows, l_2 onSeriesClick, P_2 listScope) {
        return seriesGridItems(rows, onSeriesClick, listScope);
    }

    private static final C_2 medalCenterScreenRestart(MedalCenterUiState uiState, Ba.a_2 onBackClick,
            l_2 onPrimaryTabSelected, l_2 onMedalCategorySelected, l_2 onHonoraryCategorySelected,
            Ba.a_2 onManageClick, l_2 onSeriesClick, l_2 onHonoraryClick, Ba.a_2 onDismissHonorary,
            l_2 onActivateHonorary, Ba.a_2 onWealthHelpClick, Ba.a_2 onDismissWealthHelp,
            Ba.a_2 onDismissAcquiredMedal, l_2 onManageAcquiredMedal, m_2 modifier, int changed, int changed1,
            int defaults, r_2 composer, int force) {
        // Only changed gets | 1. The skip test needs bit 0 clear in both words, so setting it in
        // changed alone is enough to force the body, and changed1 is passed through with bit 0
        // clear.
        MedalCenterScreen(uiState, onBackClick, onPrimaryTabSelected, onMedalCategorySelected,
                onHonoraryCategorySelected, onManageClick, onSeriesClick, onHonoraryClick, onDismissHonorary,
                onActivateHonorary, onWealthHelpClick, onDismissWealthHelp, onDismissAcquiredMedal,
                onManageAcquiredMedal, modifier, composer, H1_2.a(changed | 1), H1_2.a(changed1), defaults);
        return C_2.a;
    }

    /**
     * The three fixed primary tabs in a rounded, bordered row. A click reports the PrimaryTab.
     */
    private static final void PrimaryTabs(PrimaryTab selectedTab, l_2 onTabSelected, r_2 parentComposer,
            int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-409499449);
        if ((changed & 6) == 0) {
            dirty = (composer.V(selectedTab) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.l(onTabSelected) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.t()) {
            composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-409499449, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.PrimaryTabs (MedalCenterScreen.kt:186)");
            }
            // This list sets the display order of the tabs. Each entry pairs a PrimaryTab with its
            // label.
            Iterable tabs = na.t_2.p(new n_2[]{u_2.a(PrimaryTab.MEDAL, c1.g_2.a(StringRes.medal, composer, 0)),
                    u_2.a(PrimaryTab.TITLE, c1.g_2.a(StringRes.title_tab, composer, 0)),
                    u_2.a(PrimaryTab.WEALTH_CHARM, c1.g_2.a(StringRes.wealth_charm, composer, 0))});
            m_2 tabsSize = n1_2.i(V0_2.t(n1_2.h(m_2.c, 0.0F, 1, null), h_2.g(48), 0.0F, 2, null), h_2.g(31));
            float cornerRadius = 18;
            m_2 tabsModifier = p_2.h(D0.f_2.a(tabsSize, M.g_2.c(h_2.g(cornerRadius))), h_2.g((float) 0.8),
                    borderPurple, M.g_2.c(h_2.g(cornerRadius)));
            V0.P_2 rowPolicy = h1_2.b(E.d_2.a.h(), c_2.a.l(), composer, 0);
            int rowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 rowLocals = composer.I();
            m_2 rowMaterialized = y0.j_2.e(composer, tabsModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 rowFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(rowFactory);
            } else {
                composer.K();
            }
            r_2 rowUpdater = N2_2.b(composer);
            N2_2.f(rowUpdater, rowPolicy, node.d());
            N2_2.f(rowUpdater, rowLocals, node.f());
            N2_2.f(rowUpdater, rowKeyHash, node.c());
            N2_2.d(rowUpdater, node.a());
            N2_2.f(rowUpdater, rowMaterialized, node.e());
            l1_2 rowScope = l1_2.a;
            composer.W(692270325);
            for (n_2 entry : (Iterable<n_2>) tabs) {
                PrimaryTab tab = (PrimaryTab) entry.a();
                String label = (String) entry.b();
                // The selected tab is filled with selectedTabColor and the others with w0_2.b.e().
                m_2 tabBackground = j_2.d(D0.f_2.a(n1_2.f(k1_2.b(rowScope, m_2.c, 1.0F, false, 2, null), 0.0F, 1,
                        null), M.g_2.c(h_2.g(cornerRadius))), selectedTab == tab ? selectedTabColor : w0_2.b.e(), null,
                        2, null);
                composer.W(-1381206267);
                // The click lambda is rebuilt when onTabSelected's slot (bits 4–6) reads changed
                // or composer.V(tab) is true.
                boolean invalid = (dirty & 0x70) == 32 | composer.V(tab);
                Object cached = composer.f();
                if (invalid || cached == r_2.a.a()) {
                    cached = (Ba.a_2) () -> selectPrimaryTab(onTabSelected, tab);
                    composer.M(cached);
                }
                Ba.a_2 onClick = (Ba.a_2) cached;
                composer.L();
                m_2 tabModifier = H_2.q(tabBackground, false, null, null, null, onClick, 15, null);
                V0.P_2 tabPolicy = E.m_2.i(c_2.a.e(), false);
                int tabKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                E_2 tabLocals = composer.I();
                m_2 tabMaterialized = y0.j_2.e(composer, tabModifier);
                g_2.a_2 tabNode = g_2.T;
                Ba.a_2 tabFactory = tabNode.b();
                if (composer.w() == null) {
                    f0.m_2.d();
                }
                composer.s();
                if (composer.n()) {
                    composer.Z(tabFactory);
                } else {
                    composer.K();
                }
                r_2 tabUpdater = N2_2.b(composer);
                N2_2.f(tabUpdater, tabPolicy, tabNode.d());
                N2_2.f(tabUpdater, tabLocals, tabNode.f());
                N2_2.f(tabUpdater, tabKeyHash, tabNode.c());
                N2_2.d(tabUpdater, tabNode.a());
                N2_2.f(tabUpdater, tabMaterialized, tabNode.e());
                s_2 tabScope = s_2.a;
                Z2_2.j(label, null, selectedTab == tab ? AppColors.getTextPrimary() : mutedText, null, x_2.f(15),
                        null, selectedTab == tab ? l1.r_2.b.e() : l1.r_2.b.d(), null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 24576, 0, 262058);
                composer.T();
            }
            composer.L();
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> invokePrimaryTabsRestart(selectedTab, onTabSelected, changed,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    public static C_2 invokeSeriesCardRestart(MedalSeriesUiModel series, int backgroundRes, Ba.a_2 onClick,
            m_2 modifier, int changed, int defaults, r_2 composer, int force) {
        return seriesCardRestart(series, backgroundRes, onClick, modifier, changed, defaults, composer, force);
    }

    private static final C_2 selectPrimaryTab(l_2 onTabSelected, PrimaryTab tab) {
        onTabSelected.invoke(tab);
        return C_2.a;
    }

    public static C_2 invokeHonoraryGridRestart(List items, l_2 onItemClick, m_2 modifier, int changed,
            int defaults, r_2 composer, int force) {
        return honoraryGridRestart(items, onItemClick, modifier, changed, defaults, composer, force);
    }

    private static final C_2 primaryTabsRestart(PrimaryTab selectedTab, l_2 onTabSelected, int changed,
            r_2 composer, int force) {
        PrimaryTabs(selectedTab, onTabSelected, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    public static C_2 invokeLevelRowRestart(String firstText, String middleText, String lastText, Integer iconRes,
            long borderColor, long textColor, boolean header, int changed, int defaults, r_2 composer, int force) {
        return levelRowRestart(firstText, middleText, lastText, iconRes, borderColor, textColor, header, changed,
                defaults, composer, force);
    }

    /**
     * A row of text tabs with an indicator under the selected one. A click reports the tab's
     * position, not its label.
     */
    private static final void SecondaryTabs(List labels, int selectedIndex, l_2 onSelect, boolean spacious,
            r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-1150271276);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.l(labels) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectedIndex) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onSelect) ? 256 : 128;
        }
        int spaciousDefault = defaults & 8;
        if (spaciousDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.c(spacious) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.t()) {
            composer.C();
        } else {
            if (spaciousDefault != 0) {
                spacious = false;
            }
            if (t_2.k()) {
                t_2.o(-1150271276, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.SecondaryTabs (MedalCenterScreen.kt:280)");
            }
            // spacious widens the row's side padding (26 vs 12) and each tab's padding (14 vs 4).
            // Only the honorary catalog passes true.
            m_2 rowModifier = V0_2.t(n1_2.h(m_2.c, 0.0F, 1, null), h_2.g(spacious ? 26 : 12), 0.0F, 2, null);
            V0.P_2 rowPolicy = h1_2.b(E.d_2.a.g(), c_2.a.l(), composer, 6);
            int rowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 rowLocals = composer.I();
            m_2 rowMaterialized = y0.j_2.e(composer, rowModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 rowFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(rowFactory);
            } else {
                composer.K();
            }
            r_2 rowUpdater = N2_2.b(composer);
            N2_2.f(rowUpdater, rowPolicy, node.d());
            N2_2.f(rowUpdater, rowLocals, node.f());
            N2_2.f(rowUpdater, rowKeyHash, node.c());
            N2_2.d(rowUpdater, node.a());
            N2_2.f(rowUpdater, rowMaterialized, node.e());
            l1_2 rowScope = l1_2.a;
            composer.W(302874475);
            Iterator iterator = labels.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;
                if (index < 0) {
                    na.t_2.w();
                }
                String label = (String) item;
                c_2.b_2 centerHorizontally = c_2.a.g();
                m_2.a_2 companion = m_2.c;
                m_2 tabPadding = V0_2.t(companion, h_2.g(spacious ? (float) 14 : 4), 0.0F, 2, null);
                composer.W(-1380491783);
                // onSelect's slot is bits 7–9, and 256 is its changed mark. Each tab's click
                // lambda is also rebuilt when composer.h(index) reports its position as new.
                boolean invalid = (dirty & 0x380) == 256 | composer.h(index);
                Object cached = composer.f();
                if (invalid || cached == r_2.a.a()) {
                    // index is copied because it changes on every pass, and a Java lambda can only
                    // capture an effectively final local.
                    int tabIndex = index;
                    cached = (Ba.a_2) () -> selectSecondaryTab(onSelect, tabIndex);
                    composer.M(cached);
                }
                Ba.a_2 onClick = (Ba.a_2) cached;
                composer.L();
                m_2 tabModifier = H_2.q(tabPadding, false, null, null, null, onClick, 15, null);
                V0.P_2 tabPolicy = z_2.a(E.d_2.a.i(), centerHorizontally, composer, 48);
                int tabKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
                E_2 tabLocals = composer.I();
                m_2 tabMaterialized = y0.j_2.e(composer, tabModifier);
                g_2.a_2 tabNode = g_2.T;
                Ba.a_2 tabFactory = tabNode.b();
                if (composer.w() == null) {
                    f0.m_2.d();
                }
                composer.s();
                if (composer.n()) {
                    composer.Z(tabFactory);
                } else {
                    composer.K();
                }
                r_2 tabUpdater = N2_2.b(composer);
                N2_2.f(tabUpdater, tabPolicy, tabNode.d());
                N2_2.f(tabUpdater, tabLocals, tabNode.f());
                N2_2.f(tabUpdater, tabKeyHash, tabNode.c());
                N2_2.d(tabUpdater, tabNode.a());
                N2_2.f(tabUpdater, tabMaterialized, tabNode.e());
                E.D_2 tabScope = E.D_2.a;
                // A selectedIndex of -1 matches no tab, so no label is bold and no indicator is
                // drawn.
                long labelColor = selectedIndex == index ? AppColors.getTextPrimary() : mutedText;
                long labelSize = x_2.f(18);
                l1.r_2.a_2 weights = l1.r_2.b;
                Z2_2.j(label, null, labelColor, null, labelSize, null,
                        selectedIndex == index ? weights.e() : weights.d(), null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 24576, 0, 262058);
                // Unselected tabs get a 23-high spacer where the selected tab has its 23-high
                // indicator, so every tab column keeps the same height.
                if (selectedIndex == index) {
                    composer.W(-2013084968);
                    q0_2.c(c1.c_2.c(DrawableRes.medal_tab_indicator, composer, 0), null,
                            n1_2.i(n1_2.u(companion, h_2.g(66)), h_2.g(23)), null, i_2.a.e(),
                            0.0F, null, composer, J0.d_2.g | 0x61b0, 104);
                    composer.L();
                } else {
                    composer.W(-2012701095);
                    q1_2.a(n1_2.i(companion, h_2.g(23)), composer, 6);
                    composer.L();
                }
                composer.T();
                index = next;
            }
            composer.L();
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            boolean restartSpacious = spacious;
            scope.a((nextComposer, force) -> invokeSecondaryTabsRestart(labels, selectedIndex, onSelect,
                    restartSpacious, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    public static C_2 invokeWealthCharmContentRestart(MedalCenterUiState state, Ba.a_2 onHelpClick, m_2 modifier,
            int changed, int defaults, r_2 composer, int force) {
        return wealthCharmContentRestart(state, onHelpClick, modifier, changed, defaults, composer, force);
    }

    private static final C_2 selectSecondaryTab(l_2 onSelect, int index) {
        onSelect.invoke(index);
        return C_2.a;
    }

    public static C_2 invokeEmptyContentRestart(String message, m_2 modifier, int changed, int defaults,
            r_2 composer, int force) {
        return emptyContentRestart(message, modifier, changed, defaults, composer, force);
    }

    private static final C_2 secondaryTabsRestart(List labels, int selectedIndex, l_2 onSelect, boolean spacious,
            int changed, int defaults, r_2 composer, int force) {
        SecondaryTabs(labels, selectedIndex, onSelect, spacious, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    private static final void SeriesCard(MedalSeriesUiModel series, int backgroundRes, Ba.a_2 onClick,
            m_2 modifier, r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.q(1011189504);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.l(series) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(backgroundRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.l(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.V(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x493) == 1170 && composer.t()) {
            composer.C();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(1011189504, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.SeriesCard (MedalCenterScreen.kt:364)");
            }
            MedalItem medal = series.getMedal();
            m_2 cardModifier = H_2.q(D0.f_2.a(f_2.b(actualModifier, 0.9937107F, false, 2, null),
                    M.g_2.c(h_2.g(16))), false, null, null, null, onClick, 15, null);
            c_2.a_2 alignment = c_2.a;
            V0.P_2 cardPolicy = E.m_2.i(alignment.o(), false);
            int cardKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 cardLocals = composer.I();
            m_2 cardMaterialized = y0.j_2.e(composer, cardModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 cardFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(cardFactory);
            } else {
                composer.K();
            }
            r_2 cardUpdater = N2_2.b(composer);
            N2_2.f(cardUpdater, cardPolicy, node.d());
            N2_2.f(cardUpdater, cardLocals, node.f());
            N2_2.f(cardUpdater, cardKeyHash, node.c());
            N2_2.d(cardUpdater, node.a());
            N2_2.f(cardUpdater, cardMaterialized, node.e());
            s_2 cardScope = s_2.a;
            // dirty >> 3 & 0xe hands backgroundRes's slot to c1.c_2.c.
            J0.d_2 background = c1.c_2.c(backgroundRes, composer, dirty >> 3 & 0xe);
            m_2.a_2 companion = m_2.c;
            m_2 fillModifier = n1_2.f(companion, 0.0F, 1, null);
            i_2.a_2 contentScale = i_2.a;
            q0_2.c(background, null, fillModifier, null, contentScale.b(), 0.0F, null, composer, J0.d_2.g | 0x61b0,
                    104);
            m_2 contentModifier = V0_2.s(n1_2.f(companion, 0.0F, 1, null), h_2.g(8), h_2.g(10));
            c_2.b_2 centerHorizontally = alignment.g();
            V0.P_2 contentPolicy = z_2.a(E.d_2.a.i(), centerHorizontally, composer, 48);
            int contentKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 contentLocals = composer.I();
            m_2 contentMaterialized = y0.j_2.e(composer, contentModifier);
            Ba.a_2 contentFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(contentFactory);
            } else {
                composer.K();
            }
            r_2 contentUpdater = N2_2.b(composer);
            N2_2.f(contentUpdater, contentPolicy, node.d());
            N2_2.f(contentUpdater, contentLocals, node.f());
            N2_2.f(contentUpdater, contentKeyHash, node.c());
            N2_2.d(contentUpdater, node.a());
            N2_2.f(contentUpdater, contentMaterialized, node.e());
            E.D_2 contentScope = E.D_2.a;
            // The gray-out follows MedalItemDisplayKt.shouldGrayOut(medal), while the title color
            // below follows medal.getUnlocked(). The two are decided separately.
            s4.q_2.a(MedalItemDisplayKt.displayImageUrl(medal),
                    localizedMedalSeriesTitle(series.getSeriesCode(), series.getTitle(), composer, 0),
                    n1_2.g(E.C_2.c(contentScope, companion, 1.0F, false, 2, null), 0.9F),
                    null, null, null, contentScale.e(), 0.0F, grayscaleFilter(MedalItemDisplayKt.shouldGrayOut(medal)),
                    0, false, composer, 1572864, 0, 1720);
            Z2_2.j(localizedMedalSeriesTitle(series.getSeriesCode(), series.getTitle(), composer, 0), null,
                    medal.getUnlocked() ? AppColors.getTextPrimary() : y0_2.d(4289373634L), null,
                    x_2.f(15), null, null, null, 0L, null, null, 0L, v_2.a.b(), false, 1, 0, null, null, composer,
                    24576, 24960, 241642);
            composer.T();
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            m_2 restartModifier = actualModifier;
            scope.a((nextComposer, force) -> invokeSeriesCardRestart(series, backgroundRes, onClick, restartModifier,
                    changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    public static C_2 invokeLevelTableRestart(long borderColor, long textColor, List values, List icons,
            int changed, r_2 composer, int force) {
        return levelTableRestart(borderColor, textColor, values, icons, changed, composer, force);
    }

    private static final C_2 seriesCardRestart(MedalSeriesUiModel series, int backgroundRes, Ba.a_2 onClick,
            m_2 modifier, int changed, int defaults, r_2 composer, int force) {
        SeriesCard(series, backgroundRes, onClick, modifier, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    public static C_2 invokeCloseButtonRestart(Ba.a_2 onClose, int changed, r_2 composer, int force) {
        return closeButtonRestart(onClose, changed, composer, force);
    }

    /**
     * A lazy list of medal series cards in rows of two.
     */
    private static final void SeriesGrid(List series, l_2 onSeriesClick, m_2 modifier, r_2 parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-1075135007);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.l(series) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onSeriesClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.V(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x93) == 146 && composer.t()) {
            composer.C();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(-1075135007, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.SeriesGrid (MedalCenterScreen.kt:322)");
            }
            // Two cards per row.
            List rows = na.t_2.Z(series, 2);
            m_2 gridModifier = V1_2.s(n1_2.h(actualModifier, 0.0F, 1, null));
            Y0_2 contentPadding = V0_2.g(h_2.g(16), h_2.g(4));
            E.d_2.f_2 rowSpacing = E.d_2.a.p(h_2.g(18));
            composer.W(-1509398527);
            // The list content is rebuilt when composer.l(rows) is true or onSeriesClick's slot
            // reads changed (32).
            boolean invalid = composer.l(rows) | (dirty & 0x70) == 32;
            Object cached = composer.f();
            if (invalid || cached == r_2.a.a()) {
                cached = (l_2) listScope -> invokeSeriesGridItems(rows, onSeriesClick, (P_2) listScope);
                composer.M(cached);
            }
            l_2 content = (l_2) cached;
            composer.L();
            G.d_2.c(gridModifier, null, contentPadding, false, rowSpacing, null, null, false, null, content, composer,
                    24960, 490);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            m_2 restartModifier = actualModifier;
            scope.a((nextComposer, force) -> invokeSeriesGridRestart(series, onSeriesClick, restartModifier, changed,
                    defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    public static C_2 invokeHonorHeaderRestart(Ba.a_2 onBack, Ba.a_2 onManage, int changed, r_2 composer,
            int force) {
        return honorHeaderRestart(onBack, onManage, changed, composer, force);
    }

    private static final C_2 seriesGridItems(List rows, l_2 onSeriesClick, P_2 $this$LazyColumn) {
        q_2.h($this$LazyColumn, "$this$LazyColumn");
        MedalCenterScreenKt$SeriesRowNullType nullType = MedalCenterScreenKt$SeriesRowNullType.INSTANCE;
        $this$LazyColumn.b(rows.size(), null, new MedalCenterScreenKt$SeriesRowContentType(nullType, rows),
                r0.m_2.b(802480018, true, new MedalCenterScreenKt$SeriesRowItem(rows, onSeriesClick)));
        return C_2.a;
    }

    public static C_2 invokeSelectMedalCategory(MedalCenterUiState state, l_2 onCategorySelected, int index) {
        return selectMedalCategory(state, onCategorySelected, index);
    }

    private static final C_2 seriesGridRestart(List series, l_2 onSeriesClick, m_2 modifier, int changed,
            int defaults, r_2 composer, int force) {
        SeriesGrid(series, onSeriesClick, modifier, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * A filled cell with a thin border and centered text at size 14.
     */
    private static final void TableCell(String text, m_2 modifier, long textColor, long borderColor,
            r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(1330299136);
        if ((changed & 6) == 0) {
            dirty = (composer.V(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.V(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(textColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(borderColor) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.t()) {
            composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(1330299136, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.TableCell (MedalCenterScreen.kt:596)");
            }
            m_2 cellModifier = p_2.i(n1_2.f(modifier, 0.0F, 1, null), h_2.g((float) 0.5), borderColor, null, 4,
                    null);
            V0.P_2 cellPolicy = E.m_2.i(c_2.a.e(), false);
            int cellKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 cellLocals = composer.I();
            m_2 cellMaterialized = y0.j_2.e(composer, cellModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 cellFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(cellFactory);
            } else {
                composer.K();
            }
            r_2 cellUpdater = N2_2.b(composer);
            N2_2.f(cellUpdater, cellPolicy, node.d());
            N2_2.f(cellUpdater, cellLocals, node.f());
            N2_2.f(cellUpdater, cellKeyHash, node.c());
            N2_2.d(cellUpdater, node.a());
            N2_2.f(cellUpdater, cellMaterialized, node.e());
            s_2 cellScope = s_2.a;
            // The text and textColor slots pass through in place (0xe and 0x380), because they
            // keep the same argument positions.
            Z2_2.j(text, null, textColor, null, x_2.f(14), null, l1.r_2.b.c(), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0xe & dirty | 0x186000 | dirty & 0x380, 0, 262058);
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> invokeTableCellRestart(text, modifier, textColor, borderColor, changed,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    public static C_2 invokeTableCellRestart(String text, m_2 modifier, long textColor, long borderColor,
            int changed, r_2 composer, int force) {
        return tableCellRestart(text, modifier, textColor, borderColor, changed, composer, force);
    }

    private static final C_2 tableCellRestart(String text, m_2 modifier, long textColor, long borderColor,
            int changed, r_2 composer, int force) {
        TableCell(text, modifier, textColor, borderColor, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    public static C_2 invokePrimaryTabsRestart(PrimaryTab selectedTab, l_2 onTabSelected, int changed,
            r_2 composer, int force) {
        return primaryTabsRestart(selectedTab, onTabSelected, changed, composer, force);
    }

    /**
     * A lazy list with the wealth and charm level tables. state is accepted but not read.
     */
    private static final void WealthCharmContent(MedalCenterUiState state, Ba.a_2 onHelpClick, m_2 modifier,
            r_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        r_2 composer = parentComposer.q(-1124964927);
        // Slot 0 (state) gets no entry. Defaults bit 2 belongs to onHelpClick, the second
        // parameter, and bit 4 belongs to the modifier.
        if ((defaults & 2) != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = (composer.l(onHelpClick) ? 32 : 16) | changed;
        }
        int modifierDefault = defaults & 4;
        m_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.V(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // The mask 0x91 tests only bit 0 and the onHelpClick and modifier slots. The state slot in
        // bits 1–3 is never filled or compared, because the body takes its levels from
        // WealthCharmLevels.INSTANCE and never reads state.
        if ((dirty & 0x91) == 144 && composer.t()) {
            composer.C();
        } else {
            if (modifierDefault != 0) {
                actualModifier = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(-1124964927, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.WealthCharmContent (MedalCenterScreen.kt:486)");
            }
            WealthCharmLevels levels = WealthCharmLevels.INSTANCE;
            List wealthLevels = levels.getWealthLevels();
            List charmLevels = levels.getCharmLevels();
            m_2 listModifier = V1_2.s(n1_2.h(actualModifier, 0.0F, 1, null));
            Y0_2 contentPadding = V0_2.g(h_2.g(20), h_2.g(6));
            E.d_2.f_2 itemSpacing = E.d_2.a.p(h_2.g(18));
            composer.W(1966178458);
            boolean helpChanged = (dirty & 0x70) == 32;
            // The list content is rebuilt when either level list or onHelpClick's slot changes.
            boolean invalid = composer.l(wealthLevels) | helpChanged | composer.l(charmLevels);
            Object cached = composer.f();
            if (invalid || cached == r_2.a.a()) {
                cached = (l_2) listScope -> invokeWealthCharmItems(wealthLevels, onHelpClick, charmLevels,
                        (P_2) listScope);
                composer.M(cached);
            }
            l_2 content = (l_2) cached;
            composer.L();
            G.d_2.c(listModifier, null, contentPadding, false, itemSpacing, null, null, false, null, content,
                    composer, 24960, 490);
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            m_2 restartModifier = actualModifier;
            scope.a((nextComposer, force) -> invokeWealthCharmContentRestart(state, onHelpClick, restartModifier,
                    changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    public static C_2 invokeHonoraryCardRestart(HonoraryItem item, int backgroundRes, Ba.a_2 onClick, m_2 modifier,
            int changed, int defaults, r_2 composer, int force) {
        return honoraryCardRestart(item, backgroundRes, onClick, modifier, changed, defaults, composer, force);
    }

    /**
     * Two fixed items: the wealth table first, then the charm table. Only the wealth table
     * receives onHelpClick.
     */
    private static final C_2 wealthCharmItems(List wealthLevels, Ba.a_2 onHelpClick, List charmLevels,
            P_2 $this$LazyColumn) {
        q_2.h($this$LazyColumn, "$this$LazyColumn");
        P_2.g($this$LazyColumn, null, null,
                r0.m_2.b(121690188, true, new MedalCenterScreenKt$WealthTableItem(wealthLevels, onHelpClick)), 3,
                null);
        P_2.g($this$LazyColumn, null, null,
                r0.m_2.b(-84334283, true, new MedalCenterScreenKt$CharmTableItem(charmLevels)), 3, null);
        return C_2.a;
    }

    public static C_2 invokeHonoraryGridItems(List rows, l_2 onItemClick, P_2 listScope) {
        return honoraryGridItems(rows, onItemClick, listScope);
    }

    private static final C_2 wealthCharmContentRestart(MedalCenterUiState state, Ba.a_2 onHelpClick, m_2 modifier,
            int changed, int defaults, r_2 composer, int force) {
        WealthCharmContent(state, onHelpClick, modifier, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    public static C_2 invokeAcquiredMedalOverlayRestart(MedalItem medal, Ba.a_2 onDismiss, Ba.a_2 onManage,
            int changed, r_2 composer, int force) {
        return acquiredMedalOverlayRestart(medal, onDismiss, onManage, changed, composer, force);
    }

    /**
     * Help dialog for the wealth/charm tab: a header with a close icon and three paragraphs in a
     * scrolling column.
     */
    private static final void WealthHelpOverlay(Ba.a_2 onDismiss, r_2 parentComposer, int changed) {
        int dirty = changed;
        r_2 composer = parentComposer.q(65245386);
        if ((changed & 6) == 0) {
            dirty = (composer.l(onDismiss) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.t()) {
            composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(65245386, dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.WealthHelpOverlay (MedalCenterScreen.kt:668)");
            }
            m_2.a_2 companion = m_2.c;
            m_2 overlayModifier = j_2.d(n1_2.f(companion, 0.0F, 1, null),
                    w0_2.l(w0_2.b.a(), 0.62F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
            c_2.a_2 alignment = c_2.a;
            V0.P_2 overlayPolicy = E.m_2.i(alignment.b(), false);
            int overlayKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 overlayLocals = composer.I();
            m_2 overlayMaterialized = y0.j_2.e(composer, overlayModifier);
            g_2.a_2 node = g_2.T;
            Ba.a_2 overlayFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(overlayFactory);
            } else {
                composer.K();
            }
            r_2 overlayUpdater = N2_2.b(composer);
            N2_2.f(overlayUpdater, overlayPolicy, node.d());
            N2_2.f(overlayUpdater, overlayLocals, node.f());
            N2_2.f(overlayUpdater, overlayKeyHash, node.c());
            N2_2.d(overlayUpdater, node.a());
            N2_2.f(overlayUpdater, overlayMaterialized, node.e());
            E.r_2 boxScope = s_2.a;
            m_2 dialogModifier = f_2.b(n1_2.h(companion, 0.0F, 1, null), 0.8152174F, false, 2, null);
            V0.P_2 dialogPolicy = E.m_2.i(alignment.o(), false);
            int dialogKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 dialogLocals = composer.I();
            m_2 dialogMaterialized = y0.j_2.e(composer, dialogModifier);
            Ba.a_2 dialogFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(dialogFactory);
            } else {
                composer.K();
            }
            r_2 dialogUpdater = N2_2.b(composer);
            N2_2.f(dialogUpdater, dialogPolicy, node.d());
            N2_2.f(dialogUpdater, dialogLocals, node.f());
            N2_2.f(dialogUpdater, dialogKeyHash, node.c());
            N2_2.d(dialogUpdater, node.a());
            N2_2.f(dialogUpdater, dialogMaterialized, node.e());
            J0.d_2 dialogBackground = c1.c_2.c(DrawableRes.wealth_help_bg, composer, 0);
            m_2 fillModifier = n1_2.f(companion, 0.0F, 1, null);
            i_2 crop = i_2.a.b();
            int painterFlags = J0.d_2.g;
            q0_2.c(dialogBackground, null, fillModifier, null, crop, 0.0F, null, composer, painterFlags | 0x61b0, 104);
            m_2 scrollModifier = V1_2.s(n1_2.f(companion, 0.0F, 1, null));
            float largeSpacing = 24;
            m_2 columnModifier = V0_2.s(scrollModifier, h_2.g(largeSpacing), h_2.g(18));
            V0.P_2 columnPolicy = z_2.a(E.d_2.a.i(), alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 columnLocals = composer.I();
            m_2 columnMaterialized = y0.j_2.e(composer, columnModifier);
            Ba.a_2 columnFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(columnFactory);
            } else {
                composer.K();
            }
            r_2 columnUpdater = N2_2.b(composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            m_2 headerModifier = n1_2.h(companion, 0.0F, 1, null);
            V0.P_2 headerPolicy = E.m_2.i(alignment.o(), false);
            int headerKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
            E_2 headerLocals = composer.I();
            m_2 headerMaterialized = y0.j_2.e(composer, headerModifier);
            Ba.a_2 headerFactory = node.b();
            if (composer.w() == null) {
                f0.m_2.d();
            }
            composer.s();
            if (composer.n()) {
                composer.Z(headerFactory);
            } else {
                composer.K();
            }
            r_2 headerUpdater = N2_2.b(composer);
            N2_2.f(headerUpdater, headerPolicy, node.d());
            N2_2.f(headerUpdater, headerLocals, node.f());
            N2_2.f(headerUpdater, headerKeyHash, node.c());
            N2_2.d(headerUpdater, node.a());
            N2_2.f(headerUpdater, headerMaterialized, node.e());
            String title = c1.g_2.a(StringRes.wealth_help_title, composer, 0);
            long titleColor = AppColors.getTextPrimary();
            long titleSize = x_2.f(21);
            l1.r_2 bold = l1.r_2.b.a();
            Z2_2.j(title, boxScope.a(companion, alignment.e()), titleColor, null, titleSize, null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
            q0_2.c(c1.c_2.c(DrawableRes.wealth_help_close, composer, 0), c1.g_2.a(StringRes.close, composer, 0),
                    H_2.q(n1_2.q(boxScope.a(companion, alignment.f()), h_2.g(23)), false, null, null, null,
                            onDismiss, 15, null), null, null, 0.0F,
                    null, composer, painterFlags, 120);
            // This closes only the header. The three paragraphs that follow stay in the scrolling
            // column.
            composer.T();
            q1_2.a(n1_2.i(companion, h_2.g(largeSpacing)), composer, 6);
            String firstTitle = c1.g_2.a(StringRes.wealth_help_first_title, composer, 0);
            String firstBody = c1.g_2.a(StringRes.wealth_help_first_body, composer, 0);
            long orange = MedalCenterScreenKt.orangeAccent;
            // 384 is 6 << 6, marking the title color as a constant, so HelpParagraph does not
            // compare it.
            HelpParagraph(firstTitle, firstBody, orange, composer, 384);
            float smallSpacing = 16;
            q1_2.a(n1_2.i(companion, h_2.g(smallSpacing)), composer, 6);
            HelpParagraph(c1.g_2.a(StringRes.wealth_help_second_title, composer, 0),
                    c1.g_2.a(StringRes.wealth_help_second_body, composer, 0), magentaAccent, composer, 384);
            q1_2.a(n1_2.i(companion, h_2.g(smallSpacing)), composer, 6);
            HelpParagraph(c1.g_2.a(StringRes.wealth_help_third_title, composer, 0),
                    c1.g_2.a(StringRes.wealth_help_third_body, composer, 0), orange, composer, 384);
            // These close the column, the dialog and the overlay.
            composer.T();
            composer.T();
            composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 scope = composer.y();
        if (scope != null) {
            scope.a((nextComposer, force) -> invokeWealthHelpOverlayRestart(onDismiss, changed, (r_2) nextComposer,
                    (Integer) force));
        }
    }

    public static C_2 invokeHelpParagraphRestart(String title, String body, long titleColor, int changed,
            r_2 composer, int force) {
        return helpParagraphRestart(title, body, titleColor, changed, composer, force);
    }

    private static final C_2 wealthHelpOverlayRestart(Ba.a_2 onDismiss, int changed, r_2 composer, int force) {
        WealthHelpOverlay(onDismiss, composer, H1_2.a(changed | 1));
        return C_2.a;
    }
}
