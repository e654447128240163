package app.mine;

import Ba.a_2;
import Ba.l_2;

import D0.f_2;

import E.D_2;
import E.V0_2;
import E.V1_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.s_2;
import E.z_2;

import G.P_2;

import G0.w0_2;
import G0.y0_2;

import V0.i_2;

import X0.g_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.locale.AppLocaleManager;
import app.resources.DrawableRes;
import app.res.StringRes;

import b0.Z2_2;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.n2_2;
import f0.t_2;

import java.util.Iterator;
import java.util.List;

import ma.C_2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.q0_2;

import y0.c_2;
import y0.j_2;
import y0.m_2;

public abstract class LanguageScreenKt {

    /**
     * No-op used as the default onBack when the caller omits it.
     */
    private static final C_2 returnUnit() {
        return C_2.a;
    }

    private static final C_2 invokeAction(a_2 action) {
        action.invoke();
        return C_2.a;
    }

    /**
     * No-op used as the default onConfirm when the caller omits it.
     */
    private static final C_2 returnUnit1() {
        return C_2.a;
    }

    private static final int readSelectedIndex(f0.Z0_2 holder) {
        return holder.d();
    }

    private static final void writeSelectedIndex(f0.Z0_2 holder, int value) {
        holder.i(value);
    }

    private static final C_2 invokeRowAction(a_2 action) {
        action.invoke();
        return C_2.a;
    }

    /**
     * Restart entry: calls the screen again with the first call's flags, bit 0 forced on, and the
     * same $default mask.
     */
    private static final C_2 recomposeLanguageActivityContent(a_2 onBack, a_2 onConfirm, l_2 onLanguageChanged, int initialSelectedIndex, int $changed, int $default, f0.r_2 composer, int i) {
        LanguageActivityContent(onBack, onConfirm, onLanguageChanged, initialSelectedIndex, composer, H1_2.a($changed | 1), $default);
        return C_2.a;
    }

    private static final C_2 recomposeLanguageItemRow(LanguageItem language, boolean isSelected, a_2 onClick, int i, f0.r_2 composer, int i2) {
        LanguageItemRow(language, isSelected, onClick, composer, H1_2.a(i | 1));
        return C_2.a;
    }

    /**
     * Public so the row click action and the item renderer in other classes can reach the
     * selection state.
     */
    public static final int getSelectedIndex(f0.Z0_2 holder) {
        return readSelectedIndex(holder);
    }

    public static final void setSelectedIndex(f0.Z0_2 holder, int value) {
        writeSelectedIndex(holder, value);
    }

    /**
     * Bits of $default mark omitted arguments: 1 onBack, 2 onConfirm, 4 onLanguageChanged, 8
     * initialSelectedIndex. Omitted callbacks become cached no-op lambdas, onLanguageChanged
     * becomes null and the index becomes 0. $changed holds one three-bit slot per parameter, under
     * masks 0xe, 0x70, 0x380 and 0x1c00.
     */
    public static final void LanguageActivityContent(a_2 onBack, a_2 onConfirm, l_2 onLanguageChanged, int initialSelectedIndex, f0.r_2 $composer, int $changed, int $default) {
        int $changed2 = $changed;
        a_2 voidCallback;
        a_2 voidCallback2;
        f0.r_2 $composer2 = $composer.q(-1707368131);
        int defaultOnBack = $default & 1;
        if (defaultOnBack != 0) {
            // An omitted onBack gets both bits (6). The later test for exactly 4 therefore never
            // reads it as changed.
            $changed2 = $changed | 6;
            voidCallback = onBack;
        } else if (($changed & 6) == 0) {
            voidCallback = onBack;
            // onBack is compared only when the caller left its slot empty: 4 means changed, 2
            // means same. The later slots use 32/16, 256/128 and 2048/1024 the same way.
            $changed2 = (($composer2.l(onBack) ? 4 : 2) | $changed);
        } else {
            voidCallback = onBack;
        }
        int defaultOnConfirm = $default & 2;
        if (defaultOnConfirm != 0) {
            $changed2 |= 48;
            voidCallback2 = onConfirm;
        } else if (($changed & 48) == 0) {
            voidCallback2 = onConfirm;
            $changed2 |= $composer2.l(onConfirm) ? 32 : 16;
        } else {
            voidCallback2 = onConfirm;
        }
        int defaultOnLanguageChanged = $default & 4;
        if (defaultOnLanguageChanged != 0) {
            $changed2 |= 384;
        } else if (($changed & 384) == 0) {
            $changed2 |= $composer2.l(onLanguageChanged) ? 256 : 128;
        }
        int defaultInitialSelectedIndex = $default & 8;
        if (defaultInitialSelectedIndex != 0) {
            $changed2 |= 3072;
        } else {
            if (($changed & 3072) == 0) {
                $changed2 |= $composer2.h(initialSelectedIndex) ? 2048 : 1024;
            }
        }
        // 1171 is bit 0 plus the four "same" values 2+16+128+1024. Matching 1170 means every
        // argument reported unchanged, so the body may be skipped.
        if (($changed2 & 1171) == 1170 && $composer2.t()) {
            $composer2.C();
        } else {
            if (defaultOnBack != 0) {
                $composer2.W(1380757066);
                // The default is cached in the slot, so an omitted onBack keeps one instance
                // across recompositions.
                Object defaultBack = $composer2.f();
                if (defaultBack == f0.r_2.a.a()) {
                    defaultBack = (a_2) () -> returnUnit();
                    $composer2.M(defaultBack);
                }
                voidCallback = (a_2) defaultBack;
                $composer2.L();
            }
            if (defaultOnConfirm != 0) {
                $composer2.W(1380758282);
                Object defaultConfirm = $composer2.f();
                if (defaultConfirm == f0.r_2.a.a()) {
                    defaultConfirm = (a_2) () -> returnUnit1();
                    $composer2.M(defaultConfirm);
                }
                voidCallback2 = (a_2) defaultConfirm;
                $composer2.L();
            }
            if (defaultOnLanguageChanged != 0) {
                // Null here matters: handleLanguageSelection falls back to onBack only when this
                // callback is absent.
                onLanguageChanged = null;
            }
            if (defaultInitialSelectedIndex != 0) {
                initialSelectedIndex = 0;
            }
            if (t_2.k()) {
                t_2.o(-1707368131, $changed2, -1, "com.example.app.mine.LanguageActivityContent (LanguageActivity.kt:134)");
            }
            Context ctx = (Context) $composer2.F(AndroidCompositionLocals_androidKt.c());
            $composer2.W(1380763846);
            Object languagesValue = $composer2.f();
            f0.r_2.a_2 composerCompanion = f0.r_2.a;
            // The list is built once and then reused from the slot. The follow-system label is
            // read from ctx only at that moment. Ids 0 to 10 equal the positions, but every lookup
            // goes by id.
            if (languagesValue == composerCompanion.a()) {
                String followSystem = ctx.getString(StringRes.followSystem);
                // Entry 0 passes null language and country. Selecting it applies empty codes
                // instead.
                languagesValue = na.t_2.p(new LanguageItem(0, followSystem, null, null, 12, null), new LanguageItem(1, "\u7b80\u4f53\u4e2d\u6587", "zh", "CN"), new LanguageItem(2, "\u7e41\u9ad4\u4e2d\u6587", "zh", "TW"), new LanguageItem(3, "English", "en", "US"), new LanguageItem(4, "Bahasa Melayu", "ms", "MY"), new LanguageItem(5, "Bahasa Indonesia", "id", "ID"), new LanguageItem(6, "Ti\u1ebfng Vi\u1ec7t", "vi", "VN"), new LanguageItem(7, "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22", "th", "TH"), new LanguageItem(8, "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar", "SA"), new LanguageItem(9, "\u65e5\u672c\u8a9e", "ja", "JP"), new LanguageItem(10, "\ud55c\uad6d\uc5b4", "ko", "KR"));
                $composer2.M(languagesValue);
            }
            List languages = (List) languagesValue;
            $composer2.L();
            $composer2.W(1380784665);
            Object selectedIndexValue = $composer2.f();
            if (selectedIndexValue == composerCompanion.a()) {
                // The state is seeded from initialSelectedIndex only the first time. A later
                // different argument does not reset the current selection.
                selectedIndexValue = n2_2.a(initialSelectedIndex);
                $composer2.M(selectedIndexValue);
            }
            f0.Z0_2 selectedIndex = (f0.Z0_2) selectedIndexValue;
            $composer2.L();
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 rootModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
            c_2.a_2 alignmentCompanion = c_2.a;
            V0.P_2 measurePolicy = E.m_2.i(alignmentCompanion.o(), false);
            int compositeKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 localMap = $composer2.I();
            m_2 materialized = j_2.e($composer2, rootModifier);
            g_2.a_2 composeCompanion = g_2.T;
            a_2 ctor = composeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            // Every node opened with s() is closed by a T(). The header box closes right after its
            // title; the other five close in the run of T() calls at the end, innermost first.
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(ctor);
            } else {
                $composer2.K();
            }
            f0.r_2 updater = N2_2.b($composer2);
            N2_2.f(updater, measurePolicy, composeCompanion.d());
            N2_2.f(updater, localMap, composeCompanion.f());
            N2_2.f(updater, compositeKeyHash, composeCompanion.c());
            N2_2.d(updater, composeCompanion.a());
            N2_2.f(updater, materialized, composeCompanion.e());
            E.r_2 boxScope = s_2.a;
            J0.d_2 backgroundPainter = c1.c_2.c(DrawableRes.screenBackground, $composer2, 0);
            m_2 backgroundModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
            i_2.a_2 contentScaleCompanion = i_2.a;
            i_2 backgroundScale = contentScaleCompanion.a();
            int painterFlags = J0.d_2.g;
            // Drawn first and filling the whole box, so the column emitted after it sits on top.
            q0_2.c(backgroundPainter, null, backgroundModifier, null, backgroundScale, 0.0F, null, $composer2, painterFlags | 0x61b0, 104);
            m_2 columnModifier = V1_2.x(n1_2.f(modifierCompanion, 0.0F, 1, null));
            E.d_2 arrangement = E.d_2.a;
            V0.P_2 measurePolicy2 = z_2.a(arrangement.i(), alignmentCompanion.k(), $composer2, 0);
            int compositeKeyHash2 = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 localMap2 = $composer2.I();
            m_2 materialized2 = j_2.e($composer2, columnModifier);
            a_2 ctor2 = composeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(ctor2);
            } else {
                $composer2.K();
            }
            f0.r_2 updater2 = N2_2.b($composer2);
            N2_2.f(updater2, measurePolicy2, composeCompanion.d());
            N2_2.f(updater2, localMap2, composeCompanion.f());
            N2_2.f(updater2, compositeKeyHash2, composeCompanion.c());
            N2_2.d(updater2, composeCompanion.a());
            N2_2.f(updater2, materialized2, composeCompanion.e());
            D_2 columnScope = D_2.a;
            // Weight 1 makes this column take all the height the outer column has left.
            m_2 contentModifier = E.C_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null);
            V0.P_2 measurePolicy3 = z_2.a(arrangement.i(), alignmentCompanion.k(), $composer2, 0);
            int compositeKeyHash3 = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 localMap3 = $composer2.I();
            m_2 materialized3 = j_2.e($composer2, contentModifier);
            a_2 ctor3 = composeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(ctor3);
            } else {
                $composer2.K();
            }
            f0.r_2 updater3 = N2_2.b($composer2);
            N2_2.f(updater3, measurePolicy3, composeCompanion.d());
            N2_2.f(updater3, localMap3, composeCompanion.f());
            N2_2.f(updater3, compositeKeyHash3, composeCompanion.c());
            N2_2.d(updater3, composeCompanion.a());
            N2_2.f(updater3, materialized3, composeCompanion.e());
            // Header: full width and a fixed 50 dp high. The back arrow and the title are both
            // aligned inside it.
            m_2 headerModifier = n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(50));
            V0.P_2 measurePolicy4 = E.m_2.i(alignmentCompanion.o(), false);
            int compositeKeyHash4 = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 localMap4 = $composer2.I();
            m_2 materialized4 = j_2.e($composer2, headerModifier);
            a_2 ctor4 = composeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(ctor4);
            } else {
                $composer2.K();
            }
            f0.r_2 updater4 = N2_2.b($composer2);
            N2_2.f(updater4, measurePolicy4, composeCompanion.d());
            N2_2.f(updater4, localMap4, composeCompanion.f());
            N2_2.f(updater4, compositeKeyHash4, composeCompanion.c());
            N2_2.d(updater4, composeCompanion.a());
            N2_2.f(updater4, materialized4, composeCompanion.e());
            J0.d_2 arrowPainter = c1.c_2.c(DrawableRes.backArrow, $composer2, 0);
            float horizontalPadding = 16;
            m_2 arrowPadding = V0_2.v(modifierCompanion, h_2.g(horizontalPadding), 0.0F, 0.0F, 0.0F, 14, null);
            float largeSpacing = 24;
            m_2 arrowModifier = boxScope.a(n1_2.q(arrowPadding, h_2.g(largeSpacing)), alignmentCompanion.h());
            $composer2.W(-1197419691);
            // onBackBits is reused by the confirm click below. Only exactly 4 counts as changed,
            // so a defaulted onBack (6) or an unchanged one (2) keeps the cached lambda.
            int onBackBits = $changed2 & 0xe;
            boolean onBackChanged = onBackBits == 4;
            Object backClick = $composer2.f();
            if (onBackChanged || backClick == composerCompanion.a()) {
                a_2 backAction = voidCallback;
                // Captures the resolved callback, which for an omitted onBack is the cached no-op.
                backClick = (a_2) () -> invokeAction(backAction);
                $composer2.M(backClick);
            }
            a_2 onBackClick = (a_2) backClick;
            $composer2.L();
            q0_2.c(arrowPainter, null, H_2.q(arrowModifier, false, null, null, null, onBackClick, 15, null), null, contentScaleCompanion.e(), 0.0F, null, $composer2,
                    painterFlags | 0x6030, 104);
            String title = c1.g_2.a(StringRes.languageTitle, $composer2, 0);
            w0_2.a_2 colorCompanion = w0_2.b;
            long textColor = colorCompanion.g();
            long titleSize = x_2.f(18);
            Z2_2.j(title, boxScope.a(modifierCompanion, alignmentCompanion.e()), textColor, null, titleSize, null, null, null, 0L, null, s1.j_2.h(s1.j_2.b.a()), 0L, 0, false,
                    0, 0, null, null, $composer2, 24960, 0, 261096);
            $composer2.T();
            // Weight 1 plus 16 dp side padding lets the list fill the space between the header and
            // the bottom button.
            m_2 listModifier = V0_2.t(E.C_2.c(columnScope, n1_2.h(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null), h_2.g(horizontalPadding), 0.0F, 2, null);
            $composer2.W(-1920539398);
            // The builder is replaced only when the languages instance changes, and the cached
            // list never does. No selection key is needed because items read selectedIndex when
            // they render.
            boolean languagesChanged = $composer2.l(languages);
            Object listContent = $composer2.f();
            if (languagesChanged || listContent == composerCompanion.a()) {
                listContent = (l_2) scope -> buildLanguageListAction(languages, selectedIndex, (P_2) scope);
                $composer2.M(listContent);
            }
            l_2 listBuilder = (l_2) listContent;
            $composer2.L();
            G.d_2.c(listModifier, null, null, false, null, null, null, false, null, listBuilder, $composer2, 0, 510);
            // Full width, 16 dp on both sides and 24 dp below the button.
            m_2 bottomModifier = V1_2.z(V0_2.v(V0_2.t(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(horizontalPadding), 0.0F, 2, null), 0.0F, 0.0F, 0.0F,
                    h_2.g(largeSpacing), 7, null));
            V0.P_2 measurePolicy5 = E.m_2.i(alignmentCompanion.o(), false);
            int compositeKeyHash5 = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 localMap5 = $composer2.I();
            m_2 materialized5 = j_2.e($composer2, bottomModifier);
            a_2 ctor5 = composeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(ctor5);
            } else {
                $composer2.K();
            }
            f0.r_2 updater5 = N2_2.b($composer2);
            N2_2.f(updater5, measurePolicy5, composeCompanion.d());
            N2_2.f(updater5, localMap5, composeCompanion.f());
            N2_2.f(updater5, compositeKeyHash5, composeCompanion.c());
            N2_2.d(updater5, composeCompanion.a());
            N2_2.f(updater5, materialized5, composeCompanion.e());
            // Rounded button with the opaque colour 0xFF00BCB6
            m_2 buttonBackground = y.j_2.d(f_2.a(n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(48)), M.g_2.c(h_2.g(largeSpacing))),
                    y0_2.d(4278240182L), null, 2, null);
            $composer2.W(-1197366629);
            // The confirm lambda captures languages, initialSelectedIndex, ctx, onLanguageChanged,
            // onConfirm and onBack. Any of them reporting a change rebuilds it; leaving one out of
            // this test would keep a stale capture. selectedIndex is not tested because the same
            // state instance is kept throughout.
            boolean confirmChanged = $composer2.l(languages) | ($changed2 & 0x1c00) == 2048 | $composer2.l(ctx) | ($changed2 & 0x380) == 256 | ($changed2 & 0x70) == 32 | onBackBits == 4;
            Object confirmClick = $composer2.f();
            if (confirmChanged || confirmClick == composerCompanion.a()) {
                a_2 confirmAction = voidCallback2;
                l_2 languageCallback = onLanguageChanged;
                int initialIndex = initialSelectedIndex;
                a_2 closeAction = voidCallback;
                confirmClick = (a_2) () -> handleLanguageSelection(languages, initialIndex, ctx, languageCallback, confirmAction, closeAction, selectedIndex);
                $composer2.M(confirmClick);
            }
            a_2 onConfirmClick = (a_2) confirmClick;
            $composer2.L();
            m_2 buttonModifier = H_2.q(buttonBackground, false, null, null, null, onConfirmClick, 15, null);
            V0.P_2 measurePolicy6 = E.m_2.i(alignmentCompanion.e(), false);
            int compositeKeyHash6 = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 localMap6 = $composer2.I();
            m_2 materialized6 = j_2.e($composer2, buttonModifier);
            a_2 ctor6 = composeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(ctor6);
            } else {
                $composer2.K();
            }
            f0.r_2 updater6 = N2_2.b($composer2);
            N2_2.f(updater6, measurePolicy6, composeCompanion.d());
            N2_2.f(updater6, localMap6, composeCompanion.f());
            N2_2.f(updater6, compositeKeyHash6, composeCompanion.c());
            N2_2.d(updater6, composeCompanion.a());
            N2_2.f(updater6, materialized6, composeCompanion.e());
            Z2_2.j(c1.g_2.a(StringRes.confirm, $composer2, 0), null, colorCompanion.g(), null, x_2.f(16), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer2, 24960, 0, 262122);
            // Closes, in order, the button box, the bottom box, the content column, the outer
            // column and the root box. The count must match the nodes still open.
            $composer2.T();
            $composer2.T();
            $composer2.T();
            $composer2.T();
            $composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            a_2 restartOnBack = voidCallback;
            a_2 restartOnConfirm = voidCallback2;
            l_2 restartOnLanguageChanged = onLanguageChanged;
            int restartInitialIndex = initialSelectedIndex;
            // Restarts pass the caller's original $changed and $default, not the adjusted
            // $changed2. Omitted arguments are therefore defaulted again on each restart.
            endRestartGroup.a((composer, changed) -> recomposeLanguageActivityContent(restartOnBack, restartOnConfirm, restartOnLanguageChanged, restartInitialIndex, $changed, $default, (f0.r_2) composer, (Integer) changed));
        }
    }

    private static final C_2 buildLanguageListAction(List list, f0.Z0_2 selectedIndex, P_2 it) {
        return buildLanguageList(list, selectedIndex, it);
    }

    /**
     * Passes the list size, the per-index lookup and the item renderer, with no key argument.
     * Every item reads the same shared selection state.
     */
    private static final C_2 buildLanguageList(List list, f0.Z0_2 selectedIndex, P_2 it) {
        it.b(list.size(), null, new ListIndexLookup(list), r0.m_2.b(2039820996, true, new LanguageItemContent(list, selectedIndex)));
        return C_2.a;
    }

    /**
     * Confirm handler. It finds the entry whose id equals the selected state; if none matches, no
     * locale is applied and no callback runs. The locale is applied and onLanguageChanged is
     * notified before either navigation callback.
     */
    private static final C_2 handleLanguageSelection(List list, int initialSelectedIndex, Context ctx, l_2 onLanguageChanged, a_2 onConfirm, a_2 onBack, f0.Z0_2 selectedIndex) {
        LanguageItem languageItem;
        Iterator it = list.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                languageItem = null;
                break;
            }
            LanguageItem candidate = (LanguageItem) it.next();
            if (candidate.getId() == readSelectedIndex(selectedIndex)) {
                languageItem = candidate;
                break;
            }
        }
        LanguageItem selectedLanguage = languageItem;
        if (selectedLanguage != null) {
            int i = readSelectedIndex(selectedIndex);
            // Index 0 passes an empty language and country
            if (i == 0) {
                AppLocaleManager.applyLocale(ctx, "", "");
            } else {
                AppLocaleManager.applyLocale(ctx, selectedLanguage.getLanguage(), selectedLanguage.getCountry());
            }
            if (onLanguageChanged != null) {
                onLanguageChanged.invoke(selectedLanguage);
            }
            int i2 = readSelectedIndex(selectedIndex);
            // Leaves via onBack only when the selection is unchanged and no listener was given.
            // For example, with initial 3, still 3 and a null listener, en/US is applied again and
            // then onBack runs. With a listener, onConfirm runs even when the selection is
            // unchanged.
            if (i2 == initialSelectedIndex && onLanguageChanged == null) {
                onBack.invoke();
            } else {
                onConfirm.invoke();
            }
        }
        return C_2.a;
    }

    /**
     * One 56 dp row with 12 dp side padding. The name takes weight 1, pushing the 24 dp check icon
     * to the row's end.
     */
    public static final void LanguageItemRow(LanguageItem language, boolean isSelected, a_2 onClick, f0.r_2 $composer, int $changed) {
        int $changed2 = $changed;
        f0.r_2 $composer2 = $composer.q(926814055);
        if (($changed & 6) == 0) {
            $changed2 = (($composer2.V(language) ? 4 : 2) | $changed);
        }
        if (($changed & 48) == 0) {
            $changed2 |= $composer2.c(isSelected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $changed2 |= $composer2.l(onClick) ? 256 : 128;
        }
        // 147 is bit 0 plus 2+16+128. A result of 146 means all three arguments reported
        // unchanged.
        if (($changed2 & 147) == 146 && $composer2.t()) {
            $composer2.C();
        } else {
            if (t_2.k()) {
                t_2.o(926814055, $changed2, -1, "com.example.app.mine.LanguageItemRow (LanguageActivity.kt:264)");
            }
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 rowSize = n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(56));
            $composer2.W(1305387346);
            // Only onClick is captured, so only its slot reading 256 rebuilds the click lambda.
            boolean onClickChanged = ($changed2 & 0x380) == 256;
            Object clickRow = $composer2.f();
            if (onClickChanged || clickRow == f0.r_2.a.a()) {
                clickRow = (a_2) () -> invokeRowAction(onClick);
                $composer2.M(clickRow);
            }
            a_2 onRowClick = (a_2) clickRow;
            $composer2.L();
            m_2 rowModifier = V0_2.t(H_2.q(rowSize, false, null, null, null, onRowClick, 15, null), h_2.g(12), 0.0F, 2, null);
            c_2.c_3 verticalAlignment = c_2.a.i();
            V0.P_2 measurePolicy = h1_2.b(E.d_2.a.h(), verticalAlignment, $composer2, 48);
            int compositeKeyHash = Long.hashCode(f0.m_2.b($composer2, 0));
            E_2 localMap = $composer2.I();
            m_2 materialized = j_2.e($composer2, rowModifier);
            g_2.a_2 composeCompanion = g_2.T;
            a_2 ctor = composeCompanion.b();
            if ($composer2.w() == null) {
                f0.m_2.d();
            }
            $composer2.s();
            if ($composer2.n()) {
                $composer2.Z(ctor);
            } else {
                $composer2.K();
            }
            f0.r_2 updater = N2_2.b($composer2);
            N2_2.f(updater, measurePolicy, composeCompanion.d());
            N2_2.f(updater, localMap, composeCompanion.f());
            N2_2.f(updater, compositeKeyHash, composeCompanion.c());
            N2_2.d(updater, composeCompanion.a());
            N2_2.f(updater, materialized, composeCompanion.e());
            l1_2 rowScope = l1_2.a;
            String title = language.getName();
            long textColor = w0_2.b.g();
            long textSize = x_2.f(15);
            Z2_2.j(title, k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), textColor, null, textSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer2, 24960, 0, 262120);
            // The icon follows isSelected; the row keeps no selection of its own.
            q0_2.c(c1.c_2.c(isSelected ? DrawableRes.checkedIcon : DrawableRes.uncheckedIcon, $composer2, 0), null, n1_2.q(modifierCompanion, h_2.g(24)), null, i_2.a.e(), 0.0F, null, $composer2,
                    J0.d_2.g | 0x61b0, 104);
            $composer2.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            // Restarts reuse the original $changed and the captured arguments.
            endRestartGroup.a((composer, changed) -> recomposeLanguageItemRow(language, isSelected, onClick, $changed, (f0.r_2) composer, (Integer) changed));
        }
    }
}
