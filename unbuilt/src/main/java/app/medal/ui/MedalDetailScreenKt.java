package app.medal.ui;

import Ba.a_2;
import Ba.l_2;

import E.V0_2;
import E.V1_2;
import E.d_2;
import E.h1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G0.w0_2;
import G0.x0_2;
import G0.y0_2;
import G0.z0_2;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import app.medal3.MedalDetailUiState;

import app.medal2.MedalSeriesGrouper;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import b0.Z2_2;

import com.jalvivo.uniya.network.basbean.MedalItem;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import java.util.Iterator;
import java.util.List;

import ma.C_2;

import s4.q_2;

import t1.x_2;

import y.H_2;
import y.q0_2;

import y0.c_2;
import y0.j_2;
import y0.m_2;

/**
 * 勋章详情页面内容。
 */
public abstract class MedalDetailScreenKt {
    /**
     * selectedTierColor tints the title, the selected tier label and its indicator.
     * lockedTierColor colours both description texts and locked tier labels.
     */
    private static final long selectedTierColor = y0_2.d(4294955008L);
    private static final long lockedTierColor = y0_2.d(4287531926L);

    /**
     * Stacks background, title, medal image, unlock status, description, tier row and close button
     * from top to bottom. Bits 1, 2, 4 and 8 of defaultMask mark uiState, onBackClick,
     * onTierSelected and modifier as omitted; only modifier has a default applied in the body.
     */
    public static final void medalDetailScreen(MedalDetailUiState uiState, a_2 onBackClick, l_2 onTierSelected, m_2 modifier, r_2 parentComposer, int changed, int defaultMask) {
        int $dirty = changed;
        Ca.q_2.h(uiState, "uiState");
        Ca.q_2.h(onBackClick, "onBackClick");
        Ca.q_2.h(onTierSelected, "onTierSelected");
        r_2 $composer = parentComposer.q(297116925);
        // A set default bit forces the slot to 6, 0x30, 0x180 or 0xc00 without comparing the
        // argument. Otherwise a slot the caller already filled (nonzero under its mask) is kept as
        // passed.
        if ((defaultMask & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = ($composer.l(uiState) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= $composer.l(onBackClick) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= $composer.l(onTierSelected) ? 256 : 128;
        }
        int modifierDefault = defaultMask & 8;
        m_2 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.V(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // 0x493 is 1 + 2 + 16 + 128 + 1024: bit 0 plus the low bit of each parameter's 3-bit slot.
        // 1170 is the same without bit 0, so the body is skipped only when every slot reads 2, 16,
        // 128 or 1024 and bit 0 is clear. The restart path passes changed | 1 through H1_2.a.
        if (($dirty & 0x493) == 1170 && $composer.t()) {
            $composer.C();
        } else {
            // The default modifier is resolved only here, after the skip test. The restart lambda
            // captures this resolved value and also passes defaultMask again.
            if (modifierDefault != 0) {
                modifier2 = m_2.c;
            }
            if (t_2.k()) {
                t_2.o(297116925, $dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.MedalDetailScreen (MedalDetailScreen.kt:48)");
            }
            m_2 screenModifier = y.j_2.d(n1_2.f(modifier2, 0.0F, 1, null), y0_2.d(4279243038L), null, 2, null);
            c_2.a_2 alignment = c_2.a;
            P_2 boxPolicy = E.m_2.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
            E_2 boxLocals = $composer.I();
            m_2 boxModifier = j_2.e($composer, screenModifier);
            g_2.a_2 node = g_2.T;
            a_2 boxFactory = node.b();
            if ($composer.w() == null) {
                f0.m_2.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.Z(boxFactory);
            } else {
                $composer.K();
            }
            r_2 boxUpdater = N2_2.b($composer);
            N2_2.f(boxUpdater, boxPolicy, node.d());
            N2_2.f(boxUpdater, boxLocals, node.f());
            N2_2.f(boxUpdater, boxKeyHash, node.c());
            N2_2.d(boxUpdater, node.a());
            N2_2.f(boxUpdater, boxModifier, node.e());
            s_2 boxScope = s_2.a;
            MedalItem medal = uiState.getMedal();
            // A null medal counts as locked here, and likewise for the badge and the description
            // branches below.
            J0.d_2 background = c1.c_2.c(medal != null && medal.getUnlocked() ? DrawableRes.detailBackgroundUnlocked : DrawableRes.detailBackgroundLocked, $composer, 0);
            m_2.a_2 companion = m_2.c;
            m_2 backgroundModifier = n1_2.f(companion, 0.0F, 1, null);
            i_2.a_2 contentScale = i_2.a;
            i_2 backgroundScale = contentScale.a();
            int painterFlags = J0.d_2.g;
            q0_2.c(background, null, backgroundModifier, null, backgroundScale, 0.0F, null, $composer, painterFlags | 0x61b0, 104);
            m_2 columnModifier = V1_2.s(V1_2.x(n1_2.f(companion, 0.0F, 1, null)));
            c_2.b_2 centerHorizontally = alignment.g();
            P_2 columnPolicy = z_2.a(d_2.a.i(), centerHorizontally, $composer, 48);
            int columnKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
            E_2 columnLocals = $composer.I();
            m_2 columnMaterialized = j_2.e($composer, columnModifier);
            a_2 columnFactory = node.b();
            if ($composer.w() == null) {
                f0.m_2.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.Z(columnFactory);
            } else {
                $composer.K();
            }
            r_2 columnUpdater = N2_2.b($composer);
            N2_2.f(columnUpdater, columnPolicy, node.d());
            N2_2.f(columnUpdater, columnLocals, node.f());
            N2_2.f(columnUpdater, columnKeyHash, node.c());
            N2_2.d(columnUpdater, node.a());
            N2_2.f(columnUpdater, columnMaterialized, node.e());
            E.D_2 columnScope = E.D_2.a;
            q1_2.a(n1_2.i(companion, t1.h_2.g(44)), $composer, 6);
            String title = detailTitle(uiState.getMedal(), uiState.getTitle(), $composer, 0);
            long titleColor = selectedTierColor;
            long titleSize = x_2.f(24);
            l1.r_2 titleWeight = l1.r_2.b.a();
            s1.j_2.a_2 textAlign = s1.j_2.b;
            Z2_2.j(title, null, titleColor, null, titleSize, null, titleWeight, null, 0L, null, s1.j_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, null,
                    $composer, 1597824, 0, 261034);
            q1_2.a(n1_2.i(companion, t1.h_2.g(25)), $composer, 6);
            MedalItem imageMedal = uiState.getMedal();
            String imageUrl;
            if (imageMedal != null) {
                imageUrl = MedalSeriesGrouper.medalImageUrl(imageMedal);
            } else {
                imageUrl = null;
            }
            // A null URL becomes "" so Ka.r_2.f0 is never handed null. When f0 accepts it,
            // uiState's imageUrl is used instead.
            String empty = "";
            if (imageUrl == null) {
                imageUrl = "";
            }
            if (Ka.r_2.f0(imageUrl)) {
                imageUrl = uiState.getImageUrl();
            }
            String contentDescription = uiState.getTitle();
            m_2 imageModifier = n1_2.i(n1_2.u(companion, t1.h_2.g(177)), t1.h_2.g(175));
            i_2 imageScale = contentScale.e();
            // The filter test below reads (medal != null && hasNoLockedImage) ||
            // isUseGeneratedLockedImage, since && binds tighter. The generated-locked flag alone
            // turns the filter on, even with no medal.
            MedalItem filterMedal = uiState.getMedal();
            x0_2 colorFilter;
            // 按需以灰度滤镜显示勋章图片
            if (filterMedal != null && MedalSeriesGrouper.hasNoLockedImage(filterMedal) || uiState.isUseGeneratedLockedImage()) {
                x0_2.a_2 filters = x0_2.b;
                float[] matrix = z0_2.b(null, 1, null);
                z0_2.d(matrix, 0.0F);
                C_2 unit = C_2.a;
                colorFilter = filters.a(matrix);
            } else {
                colorFilter = null;
            }
            q_2.a(imageUrl, contentDescription, imageModifier, null, null, null, imageScale, 0.0F, colorFilter, 0, false, $composer, 1573248, 0, 1720);
            q1_2.a(n1_2.i(companion, t1.h_2.g(28)), $composer, 6);
            MedalItem statusMedal = uiState.getMedal();
            // An unlocked medal shows the badge. A locked or null medal shows the acquire
            // description, with a null acquireDesc passed as "" along with lockedDescFallback.
            if (statusMedal != null && statusMedal.getUnlocked()) {
                $composer.W(301480447);
                m_2 badgeModifier = n1_2.i(n1_2.u(companion, t1.h_2.g(124)), t1.h_2.g(29));
                P_2 badgePolicy = E.m_2.i(alignment.e(), false);
                int badgeKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
                E_2 badgeLocals = $composer.I();
                m_2 badgeMaterialized = j_2.e($composer, badgeModifier);
                a_2 badgeFactory = node.b();
                if ($composer.w() == null) {
                    f0.m_2.d();
                }
                $composer.s();
                if ($composer.n()) {
                    $composer.Z(badgeFactory);
                } else {
                    $composer.K();
                }
                r_2 badgeUpdater = N2_2.b($composer);
                N2_2.f(badgeUpdater, badgePolicy, node.d());
                N2_2.f(badgeUpdater, badgeLocals, node.f());
                N2_2.f(badgeUpdater, badgeKeyHash, node.c());
                N2_2.d(badgeUpdater, node.a());
                N2_2.f(badgeUpdater, badgeMaterialized, node.e());
                q0_2.c(c1.c_2.c(DrawableRes.unlockedBadgeBackground, $composer, 0), null, n1_2.f(companion, 0.0F, 1, null), null, contentScale.b(), 0.0F, null, $composer,
                        painterFlags | 0x61b0, 104);
                Z2_2.j(c1.g_2.a(ResourceIds2.medalUnlockedText, $composer, 0), null, y0_2.d(4294949657L), null, x_2.f(16), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 262122);
                $composer.T();
                $composer.L();
            } else {
                $composer.W(302235328);
                MedalItem lockedMedal = uiState.getMedal();
                String acquireDesc;
                if (lockedMedal != null) {
                    acquireDesc = lockedMedal.getAcquireDesc();
                } else {
                    acquireDesc = null;
                }
                String acquireText = MedalCenterScreenKt.localizedDynamicText(acquireDesc == null ? "" : acquireDesc, ResourceIds2.lockedDescFallback, $composer, 0);
                long acquireColor = w0_2.b.g();
                long acquireSize = x_2.f(16);
                int centerAlign = textAlign.a();
                Z2_2.j(acquireText, V0_2.t(companion, t1.h_2.g(26), 0.0F, 2, null), acquireColor, null, acquireSize, null, null, null, 0L, null,
                        s1.j_2.h(centerAlign), 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
                $composer.L();
            }
            MedalItem descMedal = uiState.getMedal();
            // This sets the gap above the tier row. An unlocked medal gets 8, its description,
            // then 74. A locked one with more than four tiers gets 2, its description, then 62.
            // Otherwise there is a single 82 spacer. The four-tier threshold matches the compact
            // switch in tierRow.
            if (descMedal != null && descMedal.getUnlocked()) {
                $composer.W(302725810);
                q1_2.a(n1_2.i(companion, t1.h_2.g(8)), $composer, 6);
                String medalDesc = uiState.getMedal().getMedalDesc();
                String descText = MedalCenterScreenKt.localizedDynamicText(medalDesc != null ? medalDesc : empty, ResourceIds2.unlockedDescFallback, $composer, 0);
                long descColor = lockedTierColor;
                long descSize = x_2.f(15);
                int centerAlign = textAlign.a();
                Z2_2.j(descText, V0_2.t(companion, t1.h_2.g(32), 0.0F, 2, null), descColor, null, descSize, null, null, null, 0L, null,
                        s1.j_2.h(centerAlign), 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
                q1_2.a(n1_2.i(companion, t1.h_2.g(74)), $composer, 6);
                $composer.L();
            } else if (uiState.getSeries().size() > 4) {
                $composer.W(303217253);
                q1_2.a(n1_2.i(companion, t1.h_2.g(2)), $composer, 6);
                MedalItem seriesMedal = uiState.getMedal();
                String medalDesc;
                if (seriesMedal != null) {
                    medalDesc = seriesMedal.getMedalDesc();
                } else {
                    medalDesc = null;
                }
                String descText = MedalCenterScreenKt.localizedDynamicText(medalDesc != null ? medalDesc : empty, ResourceIds2.lockedDescFallback, $composer, 0);
                long descColor = lockedTierColor;
                long descSize = x_2.f(15);
                int centerAlign = textAlign.a();
                Z2_2.j(descText, V0_2.t(companion, t1.h_2.g(32), 0.0F, 2, null), descColor, null, descSize, null, null, null, 0L, null,
                        s1.j_2.h(centerAlign), 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
                q1_2.a(n1_2.i(companion, t1.h_2.g(62)), $composer, 6);
                $composer.L();
            } else {
                $composer.W(303739262);
                q1_2.a(n1_2.i(companion, t1.h_2.g(82)), $composer, 6);
                $composer.L();
            }
            // The tier row sits in a fixed 82-high box, so an empty series, for which tierRow
            // draws nothing, still reserves the space.
            m_2 tierBoxModifier = n1_2.i(n1_2.h(companion, 0.0F, 1, null), t1.h_2.g(82));
            P_2 tierBoxPolicy = E.m_2.i(alignment.e(), false);
            int tierBoxKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
            E_2 tierBoxLocals = $composer.I();
            m_2 tierBoxMaterialized = j_2.e($composer, tierBoxModifier);
            a_2 tierBoxFactory = node.b();
            if ($composer.w() == null) {
                f0.m_2.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.Z(tierBoxFactory);
            } else {
                $composer.K();
            }
            r_2 tierBoxUpdater = N2_2.b($composer);
            N2_2.f(tierBoxUpdater, tierBoxPolicy, node.d());
            N2_2.f(tierBoxUpdater, tierBoxLocals, node.f());
            N2_2.f(tierBoxUpdater, tierBoxKeyHash, node.c());
            N2_2.d(tierBoxUpdater, node.a());
            N2_2.f(tierBoxUpdater, tierBoxMaterialized, node.e());
            List series = uiState.getSeries();
            MedalItem selectedMedal = uiState.getMedal();
            // Only the onTierSelected bits (0x380) are forwarded, because that parameter sits in
            // the same third slot of tierRow. The list and id slots arrive as 0, so tierRow checks
            // them against the composer itself. With no medal the id is 0, so no tier is selected
            // unless a tier's id is 0.
            tierRow(series, selectedMedal != null ? selectedMedal.getMedalId() : 0, onTierSelected, $composer, $dirty & 0x380);
            $composer.T();
            q1_2.a(n1_2.i(companion, t1.h_2.g(45)), $composer, 6);
            q0_2.c(c1.c_2.c(DrawableRes.closeIcon, $composer, 0), c1.g_2.a(ResourceIds2.closeDescription, $composer, 0),
                    H_2.q(n1_2.q(companion, t1.h_2.g(31)), false, null, null, null, onBackClick, 15, null), null, null, 0.0F, null, $composer,
                    painterFlags, 120);
            $composer.T();
            $composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            m_2 finalModifier = modifier2;
            // Restarts reuse the caller's original changed and defaultMask, not $dirty, so each
            // slot is compared again.
            endRestartGroup.a((composer1, changed1) -> recomposeMedalDetailScreen(uiState, onBackClick, onTierSelected, finalModifier, changed, defaultMask, (r_2) composer1, (Integer) changed1));
        }
    }

    private static final C_2 recomposeMedalDetailScreen(MedalDetailUiState uiState, a_2 onBackClick, l_2 onTierSelected, m_2 modifier, int changed, int defaultMask, r_2 composer, int force) {
        medalDetailScreen(uiState, onBackClick, onTierSelected, modifier, composer, H1_2.a(changed | 1), defaultMask);
        return C_2.a;
    }

    /**
     * Draws one column per medal, each with an image, a level label and a selection marker, with
     * connectors between neighbours. A tap reports that medal through onTierSelected.
     */
    private static final void tierRow(List medals, int selectedId, l_2 onTierSelected, r_2 parentComposer, int changed) {
        int $dirty = changed;
        r_2 $composer = parentComposer.q(366535726);
        if ((changed & 6) == 0) {
            $dirty = ($composer.l(medals) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.h(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.l(onTierSelected) ? 256 : 128;
        }
        // Same test for three slots: 0x93 is 1 + 2 + 16 + 128, and 146 drops bit 0.
        if (($dirty & 0x93) == 146 && $composer.t()) {
            $composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(366535726, $dirty, -1,
                        "com.jalvivo.uniya.ui.mian.mine.medal.screen.FixedTierRow (MedalDetailScreen.kt:180)");
            }
            // An empty list returns before the row is emitted, but it still registers a restart,
            // as the normal path does at the end.
            if (medals.isEmpty()) {
                if (t_2.k()) {
                    t_2.n();
                }
                e2_2 endRestartGroup = $composer.y();
                if (endRestartGroup != null) {
                    endRestartGroup.a((composer1, changed1) -> recomposeTierRowAlt(medals, selectedId, onTierSelected, changed, (r_2) composer1, (Integer) changed1));
                    return;
                }
                return;
            }
            // More than four tiers switch to narrower items and connectors so the row keeps one
            // width. Five tiers take 5×32 + 4×14 = 216 and four take 4×42 + 3×16 = 216, while six
            // compact tiers need 6×32 + 5×14 = 262.
            boolean isCompact = medals.size() > 4;
            float itemWidth = t1.h_2.g(isCompact ? (float) 32 : 42);
            float connectorWidth = t1.h_2.g(isCompact ? 14 : 16);
            float connectorHeight = t1.h_2.g(isCompact ? 10 : 12);
            m_2 rowModifier = n1_2.h(m_2.c, 0.0F, 1, null);
            P_2 rowPolicy = h1_2.b(d_2.a.d(), c_2.a.l(), $composer, 54);
            int rowKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
            E_2 rowLocals = $composer.I();
            m_2 rowMaterialized = j_2.e($composer, rowModifier);
            g_2.a_2 rowNode = g_2.T;
            a_2 rowFactory = rowNode.b();
            if ($composer.w() == null) {
                f0.m_2.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.Z(rowFactory);
            } else {
                $composer.K();
            }
            r_2 rowUpdater = N2_2.b($composer);
            N2_2.f(rowUpdater, rowPolicy, rowNode.d());
            N2_2.f(rowUpdater, rowLocals, rowNode.f());
            N2_2.f(rowUpdater, rowKeyHash, rowNode.c());
            N2_2.d(rowUpdater, rowNode.a());
            N2_2.f(rowUpdater, rowMaterialized, rowNode.e());
            l1_2 rowScope = l1_2.a;
            $composer.W(1364449331);
            Iterator iterator = medals.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    na.t_2.w();
                }
                MedalItem medal = (MedalItem) next;
                boolean selected = medal.getMedalId() == selectedId;
                c_2.a_2 alignment = c_2.a;
                c_2.b_2 centerHorizontally = alignment.g();
                m_2.a_2 companion = m_2.c;
                m_2 itemModifier = n1_2.u(companion, itemWidth);
                $composer.W(-2113112442);
                // The click lambda is rebuilt when the onTierSelected slot reads 256 or
                // $composer.l(medal) reports true. Otherwise the stored lambda, which captured its
                // own medal, is reused.
                boolean invalid = ($dirty & 0x380) == 256 | $composer.l(medal);
                Object remembered = $composer.f();
                if (invalid || remembered == r_2.a.a()) {
                    remembered = (a_2) () -> notifyTierSelected(onTierSelected, medal);
                    $composer.M(remembered);
                }
                a_2 onClick = (a_2) remembered;
                $composer.L();
                m_2 clickableModifier = H_2.q(itemModifier, false, null, null, null, onClick, 15, null);
                P_2 columnPolicy = z_2.a(d_2.a.i(), centerHorizontally, $composer, 48);
                int columnKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
                E_2 columnLocals = $composer.I();
                m_2 columnMaterialized = j_2.e($composer, clickableModifier);
                g_2.a_2 itemNode = g_2.T;
                a_2 columnFactory = itemNode.b();
                if ($composer.w() == null) {
                    f0.m_2.d();
                }
                $composer.s();
                if ($composer.n()) {
                    $composer.Z(columnFactory);
                } else {
                    $composer.K();
                }
                r_2 columnUpdater = N2_2.b($composer);
                N2_2.f(columnUpdater, columnPolicy, itemNode.d());
                N2_2.f(columnUpdater, columnLocals, itemNode.f());
                N2_2.f(columnUpdater, columnKeyHash, itemNode.c());
                N2_2.d(columnUpdater, itemNode.a());
                N2_2.f(columnUpdater, columnMaterialized, itemNode.e());
                E.D_2 columnScope = E.D_2.a;
                String imageUrl = MedalSeriesGrouper.medalImageUrl(medal);
                String tierLabel = medal.getTierLabel();
                // Also used as the connector box height below, so tier images and connectors share
                // one height.
                float tierImageSize = 32;
                m_2 imageModifier = n1_2.q(companion, t1.h_2.g(tierImageSize));
                i_2.a_2 contentScale = i_2.a;
                i_2 imageScale = contentScale.e();
                x0_2 colorFilter;
                MedalItem tierMedal;
                if (MedalSeriesGrouper.hasNoLockedImage(medal)) {
                    x0_2.a_2 filters = x0_2.b;
                    tierMedal = medal;
                    float[] matrix = z0_2.b(null, 1, null);
                    z0_2.d(matrix, 0.0F);
                    C_2 unit = C_2.a;
                    colorFilter = filters.a(matrix);
                } else {
                    tierMedal = medal;
                    colorFilter = null;
                }
                q_2.a(imageUrl, tierLabel, imageModifier, null, null, null, imageScale, 0.0F, colorFilter, 0, false, $composer, 1573248, 0, 1720);
                // Label colour priority is selected first, then unlocked, then locked, so
                // selection wins even on a locked tier.
                Z2_2.j(MedalCenterScreenKt.formatLevelLabel(tierMedal.getThresholdValue(), tierMedal.getTierLabel()), null,
                        selected ? selectedTierColor : tierMedal.getUnlocked() ? w0_2.b.g() : lockedTierColor, null, x_2.f(11), null, null, null, 0L,
                        null, null, 0L, 0, false, 1, 0, null, null, $composer, 24576, 24576, 245738);
                // Unselected tiers get an 8-high spacer in place of the 8-size indicator, so
                // labels line up across items.
                if (selected) {
                    $composer.W(84584464);
                    q0_2.c(c1.c_2.c(DrawableRes.selectedTierIndicator, $composer, 0), null, n1_2.q(companion, t1.h_2.g(8)), null, null, 0.0F,
                            x0_2.a_2.c(x0_2.b, selectedTierColor, 0, 2, null), $composer, J0.d_2.g | 0x1801b0, 56);
                    $composer.L();
                } else {
                    $composer.W(84904880);
                    q1_2.a(n1_2.i(companion, t1.h_2.g(8)), $composer, 6);
                    $composer.L();
                }
                $composer.T();
                $composer.W(1364497526);
                // 相邻勋章之间绘制连接线
                if (index < na.t_2.o(medals)) {
                    m_2 connectorModifier = n1_2.i(n1_2.u(companion, connectorWidth), t1.h_2.g(tierImageSize));
                    P_2 connectorPolicy = E.m_2.i(alignment.e(), false);
                    int connectorKeyHash = Long.hashCode(f0.m_2.b($composer, 0));
                    E_2 connectorLocals = $composer.I();
                    m_2 connectorMaterialized = j_2.e($composer, connectorModifier);
                    a_2 connectorFactory = itemNode.b();
                    if ($composer.w() == null) {
                        f0.m_2.d();
                    }
                    $composer.s();
                    if ($composer.n()) {
                        $composer.Z(connectorFactory);
                    } else {
                        $composer.K();
                    }
                    r_2 connectorUpdater = N2_2.b($composer);
                    N2_2.f(connectorUpdater, connectorPolicy, itemNode.d());
                    N2_2.f(connectorUpdater, connectorLocals, itemNode.f());
                    N2_2.f(connectorUpdater, connectorKeyHash, itemNode.c());
                    N2_2.d(connectorUpdater, itemNode.a());
                    N2_2.f(connectorUpdater, connectorMaterialized, itemNode.e());
                    s_2 boxScope = s_2.a;
                    q0_2.c(c1.c_2.c(DrawableRes.tierConnector, $composer, 0), null, n1_2.i(n1_2.u(companion, connectorWidth), connectorHeight), null, contentScale.e(), 0.0F, null, $composer,
                            J0.d_2.g | 0x6030, 104);
                    $composer.T();
                }
                $composer.L();
                index = nextIndex;
            }
            $composer.L();
            $composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        e2_2 endRestartGroup = $composer.y();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer1, changed1) -> recomposeTierRow(medals, selectedId, onTierSelected, changed, (r_2) composer1, (Integer) changed1));
        }
    }

    /**
     * Gives the stored click lambda a no-argument shape. The medal passed is the one captured when
     * that lambda was built.
     */
    private static final C_2 notifyTierSelected(l_2 onTierSelected, MedalItem medal) {
        onTierSelected.invoke(medal);
        return C_2.a;
    }

    private static final C_2 recomposeTierRow(List medals, int selectedId, l_2 onTierSelected, int changed, r_2 composer, int force) {
        tierRow(medals, selectedId, onTierSelected, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Restart registered by the empty-list return. It reruns tierRow exactly as recomposeTierRow
     * does.
     */
    private static final C_2 recomposeTierRowAlt(List medals, int selectedId, l_2 onTierSelected, int changed, r_2 composer, int force) {
        tierRow(medals, selectedId, onTierSelected, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Returns fallback, which is uiState's title, when medal is null or when Ka.r_2.f0 accepts the
     * localized name. Otherwise it returns the localized name. Only the caller's first slot bits
     * (changed & 0xe) are forwarded.
     */
    private static final String detailTitle(MedalItem medal, String fallback, r_2 composer, int changed) {
        composer.W(-1601033985);
        if (t_2.k()) {
            t_2.o(-1601033985, changed, -1,
                    "com.jalvivo.uniya.ui.mian.mine.medal.screen.detailTitle (MedalDetailScreen.kt:247)");
        }
        if (medal == null) {
            if (t_2.k()) {
                t_2.n();
            }
            composer.L();
            return fallback;
        }
        String localized = MedalCenterScreenKt.localizedMedalName(medal, composer, changed & 0xe);
        if (!Ka.r_2.f0(localized)) {
            fallback = localized;
        }
        if (t_2.k()) {
            t_2.n();
        }
        composer.L();
        return fallback;
    }
}
