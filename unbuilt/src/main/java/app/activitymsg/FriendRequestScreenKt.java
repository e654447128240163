package app.activitymsg;

import Ba.a_2;
import Ba.l_2;

import Ca.q_2;

import D0.f_2;

import E.D_2;
import E.V0_2;
import E.V1_2;
import E.Y0_2;
import E.d_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.s_2;

import G.P_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import V0.i_2;

import app.colors.ColorPalette;
import app.friend.FriendRequestItem;
import app.friend.FriendRequestStatus;
import app.friend.FriendRequestUiState;
import app.redpacket.BodyText;
import app.redpacket.EmptyStateLogoKt;
import app.resources.DrawableRes;
import app.resources.ResourceIds2;
import app.style.ColorfulNameStylesKt;

import b0.Q1_2;
import b0.Z2_2;
import b0.i0_2;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import images.ImageOptions;

import java.util.List;

import ma.C_2;

import t1.h_2;

import y.H_2;

import y0.c_2;
import y0.j_2;

/**
 * Builds the friend request screen: a top bar with back button and title, and a content area that
 * shows a spinner, an empty state or the request list.
 */
public abstract class FriendRequestScreenKt {
    /**
     * uiState and onBack must be non-null; onAgree and onReject may be omitted through bits 4 and
     * 8 of defaults.
     */
    public static final void FriendRequestScreen(
            final FriendRequestUiState uiState,
            final a_2 onBack,
            l_2 onAgree,
            l_2 onReject,
            r_2 composer,
            final int changed,
            final int defaults) {
        // Each parameter gets a 3-bit slot in dirty: mask 6 for uiState, 48 for onBack, 384 for
        // onAgree and 3072 for onReject.
        int dirty;
        l_2 agreeCallback;
        l_2 rejectCallback;
        q_2.h(uiState, "uiState");
        q_2.h(onBack, "onBack");
        r_2 activeComposer = composer.q(871649485);
        // An omitted parameter fills its whole slot, so its value is never compared here.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            // A slot already set by the caller is kept as is; otherwise the low value (2) or the
            // high value (4) records what l returns for the argument.
            dirty = (changed & 6) == 0 ? (activeComposer.l(uiState) ? 4 : 2) | changed : changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= activeComposer.l(onBack) ? 32 : 16;
        }
        // The defaults bits are kept in locals because they decide later whether the no-op
        // callbacks are substituted.
        int agreeDefault = defaults & 4;
        if (agreeDefault != 0) {
            dirty |= 384;
            agreeCallback = onAgree;
        } else if ((changed & 384) == 0) {
            agreeCallback = onAgree;
            dirty |= activeComposer.l(agreeCallback) ? 256 : 128;
        } else {
            agreeCallback = onAgree;
        }
        int rejectDefault = defaults & 8;
        if (rejectDefault != 0) {
            dirty |= 3072;
            rejectCallback = onReject;
        } else if ((changed & 3072) == 0) {
            rejectCallback = onReject;
            dirty |= activeComposer.l(rejectCallback) ? 2048 : 1024;
        } else {
            rejectCallback = onReject;
        }
        // 1171 is bit 0 plus the low bit of each slot, and 1170 = 2 + 16 + 128 + 1024. The whole
        // body is skipped only when bit 0 is clear, every slot holds its low value and t() also
        // agrees.
        if ((dirty & 1171) == 1170 && activeComposer.t()) {
            activeComposer.C();
        } else {
            // Omitted callbacks fall back to remembered no-op lambdas
            if (agreeDefault != 0) {
                activeComposer.W(895389171);
                // No key is checked, so the no-op lambda is built once and then reused from the
                // stored slot.
                Object rememberedAgree = activeComposer.f();
                if (rememberedAgree == r_2.a.a()) {
                    rememberedAgree = new l_2() {
                        @Override
                        public final Object invoke(Object obj) {
                            return FriendRequestScreenKt.FriendRequestScreen$lambda$1$lambda$0((FriendRequestItem) obj);
                        }
                    };
                    activeComposer.M(rememberedAgree);
                }
                agreeCallback = (l_2) rememberedAgree;
                activeComposer.L();
            }
            if (rejectDefault != 0) {
                activeComposer.W(895390707);
                Object rememberedReject = activeComposer.f();
                if (rememberedReject == r_2.a.a()) {
                    rememberedReject = new l_2() {
                        @Override
                        public final Object invoke(Object obj) {
                            return FriendRequestScreenKt.FriendRequestScreen$lambda$3$lambda$2((FriendRequestItem) obj);
                        }
                    };
                    activeComposer.M(rememberedReject);
                }
                rejectCallback = (l_2) rememberedReject;
                activeComposer.L();
            }
            if (t_2.k()) {
                t_2.o(871649485, dirty, -1, "com.example.messenger.custom.FriendRequestScreen (FriendRequestActivity.kt:102)");
            }
            y0.m_2.a_2 modifierCompanion = y0.m_2.c;
            y0.m_2 screenModifier = V1_2.x(y.j_2.d(n1_2.f(modifierCompanion, 0.0F, 1, null), ColorPalette.getPageBackground(), null, 2, null));
            d_2 arrangement = d_2.a;
            d_2.n_2 vertical = arrangement.i();
            c_2.a_2 alignment = c_2.a;
            V0.P_2 columnPolicy = E.z_2.a(vertical, alignment.k(), activeComposer, 0);
            int columnKeyHash = Long.hashCode(f0.m_2.b(activeComposer, 0));
            E_2 columnLocals = activeComposer.I();
            y0.m_2 columnModifier = j_2.e(activeComposer, screenModifier);
            X0.g_2.a_2 nodeCompanion = X0.g_2.T;
            a_2 columnFactory = nodeCompanion.b();
            if (activeComposer.w() == null) {
                f0.m_2.d();
            }
            activeComposer.s();
            if (activeComposer.n()) {
                activeComposer.Z(columnFactory);
            } else {
                activeComposer.K();
            }
            r_2 columnUpdater = N2_2.b(activeComposer);
            N2_2.f(columnUpdater, columnPolicy, nodeCompanion.d());
            N2_2.f(columnUpdater, columnLocals, nodeCompanion.f());
            N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
            N2_2.d(columnUpdater, nodeCompanion.a());
            N2_2.f(columnUpdater, columnModifier, nodeCompanion.e());
            D_2 columnScope = D_2.a;
            y0.m_2 topBarWidth = n1_2.h(modifierCompanion, 0.0F, 1, null);
            // 44 sets the top bar height and is reused below for the back button.
            float topBarHeight = 44;
            y0.m_2 topBarSize = n1_2.i(topBarWidth, h_2.g(topBarHeight));
            V0.P_2 topBarPolicy = E.m_2.i(alignment.o(), false);
            int topBarKeyHash = Long.hashCode(f0.m_2.b(activeComposer, 0));
            E_2 topBarLocals = activeComposer.I();
            y0.m_2 topBarModifier = j_2.e(activeComposer, topBarSize);
            a_2 topBarFactory = nodeCompanion.b();
            if (activeComposer.w() == null) {
                f0.m_2.d();
            }
            activeComposer.s();
            if (activeComposer.n()) {
                activeComposer.Z(topBarFactory);
            } else {
                activeComposer.K();
            }
            r_2 topBarUpdater = N2_2.b(activeComposer);
            N2_2.f(topBarUpdater, topBarPolicy, nodeCompanion.d());
            N2_2.f(topBarUpdater, topBarLocals, nodeCompanion.f());
            N2_2.f(topBarUpdater, topBarKeyHash, nodeCompanion.c());
            N2_2.d(topBarUpdater, nodeCompanion.a());
            N2_2.f(topBarUpdater, topBarModifier, nodeCompanion.e());
            E.r_2 boxScope = s_2.a;
            // The back button sits at the bar's start with 12 of leading space, and its size
            // equals the bar height so the touch area fills the bar.
            y0.m_2 backButtonSize = n1_2.q(V0_2.v(boxScope.a(modifierCompanion, alignment.h()), h_2.g(12), 0.0F, 0.0F, 0.0F, 14, null), h_2.g(topBarHeight));
            activeComposer.W(856173243);
            // The click lambda is rebuilt only when onBack's slot holds 32, the value set when
            // l(onBack) was true, or when nothing is stored yet.
            boolean backChanged = (dirty & 112) == 32;
            Object rememberedBack = activeComposer.f();
            if (backChanged || rememberedBack == r_2.a.a()) {
                rememberedBack = new a_2() {
                    @Override
                    public final Object invoke() {
                        return FriendRequestScreenKt.FriendRequestScreen$lambda$7$lambda$6$lambda$5(onBack);
                    }
                };
                activeComposer.M(rememberedBack);
            }
            a_2 backClick = (a_2) rememberedBack;
            activeComposer.L();
            y0.m_2 backButtonClickable = H_2.q(backButtonSize, false, null, null, null, backClick, 15, null);
            V0.P_2 backButtonPolicy = E.m_2.i(alignment.e(), false);
            int backButtonKeyHash = Long.hashCode(f0.m_2.b(activeComposer, 0));
            E_2 backButtonLocals = activeComposer.I();
            y0.m_2 backButtonModifier = j_2.e(activeComposer, backButtonClickable);
            a_2 backButtonFactory = nodeCompanion.b();
            if (activeComposer.w() == null) {
                f0.m_2.d();
            }
            activeComposer.s();
            if (activeComposer.n()) {
                activeComposer.Z(backButtonFactory);
            } else {
                activeComposer.K();
            }
            r_2 backButtonUpdater = N2_2.b(activeComposer);
            N2_2.f(backButtonUpdater, backButtonPolicy, nodeCompanion.d());
            N2_2.f(backButtonUpdater, backButtonLocals, nodeCompanion.f());
            N2_2.f(backButtonUpdater, backButtonKeyHash, nodeCompanion.c());
            N2_2.d(backButtonUpdater, nodeCompanion.a());
            N2_2.f(backButtonUpdater, backButtonModifier, nodeCompanion.e());
            J0.d_2 backIcon = c1.c_2.c(DrawableRes.ic_back, activeComposer, 0);
            long backIconTint = ColorPalette.getPrimaryText();
            i0_2.c(backIcon, null, n1_2.q(modifierCompanion, h_2.g(24)), backIconTint, activeComposer, J0.d_2.g | 3504, 0);
            activeComposer.T();
            String title = c1.g_2.a(ResourceIds2.friend_requests_title, activeComposer, 0);
            long titleColor = ColorPalette.getPrimaryText();
            long titleSize = t1.x_2.f(18);
            l1.r_2 titleWeight = l1.r_2.b.c();
            Z2_2.j(title, boxScope.a(modifierCompanion, alignment.e()), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, activeComposer, 1597824, 0, 262056);
            activeComposer.T();
            // The content box takes the rest of the column's height (weight 1.0) under the 44-high
            // top bar.
            y0.m_2 contentSize = n1_2.h(E.C_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null);
            V0.P_2 contentPolicy = E.m_2.i(alignment.o(), false);
            int contentKeyHash = Long.hashCode(f0.m_2.b(activeComposer, 0));
            E_2 contentLocals = activeComposer.I();
            y0.m_2 contentModifier = j_2.e(activeComposer, contentSize);
            a_2 contentFactory = nodeCompanion.b();
            if (activeComposer.w() == null) {
                f0.m_2.d();
            }
            activeComposer.s();
            if (activeComposer.n()) {
                activeComposer.Z(contentFactory);
            } else {
                activeComposer.K();
            }
            r_2 contentUpdater = N2_2.b(activeComposer);
            N2_2.f(contentUpdater, contentPolicy, nodeCompanion.d());
            N2_2.f(contentUpdater, contentLocals, nodeCompanion.f());
            N2_2.f(contentUpdater, contentKeyHash, nodeCompanion.c());
            N2_2.d(contentUpdater, nodeCompanion.a());
            N2_2.f(contentUpdater, contentModifier, nodeCompanion.e());
            // A spinner is shown only while loading and the list is empty; a refresh with items
            // already present keeps showing the list.
            if (uiState.getIsLoading() && uiState.getDataList().isEmpty()) {
                // First load: only a progress indicator
                activeComposer.W(772357507);
                long progressColor = ColorPalette.getAccent();
                Q1_2.j(n1_2.q(boxScope.a(modifierCompanion, alignment.e()), h_2.g(40)), progressColor, 0.0F, 0L, 0, 0.0F, activeComposer, 48, 60);
                activeComposer.L();
            } else if (uiState.getDataList().isEmpty()) {
                // Empty state: logo and hint text
                activeComposer.W(772687006);
                y0.m_2 emptyBoxSize = n1_2.f(modifierCompanion, 0.0F, 1, null);
                V0.P_2 emptyBoxPolicy = E.m_2.i(alignment.e(), false);
                int emptyBoxKeyHash = Long.hashCode(f0.m_2.b(activeComposer, 0));
                E_2 emptyBoxLocals = activeComposer.I();
                y0.m_2 emptyBoxModifier = j_2.e(activeComposer, emptyBoxSize);
                a_2 emptyBoxFactory = nodeCompanion.b();
                if (activeComposer.w() == null) {
                    f0.m_2.d();
                }
                activeComposer.s();
                if (activeComposer.n()) {
                    activeComposer.Z(emptyBoxFactory);
                } else {
                    activeComposer.K();
                }
                r_2 emptyBoxUpdater = N2_2.b(activeComposer);
                N2_2.f(emptyBoxUpdater, emptyBoxPolicy, nodeCompanion.d());
                N2_2.f(emptyBoxUpdater, emptyBoxLocals, nodeCompanion.f());
                N2_2.f(emptyBoxUpdater, emptyBoxKeyHash, nodeCompanion.c());
                N2_2.d(emptyBoxUpdater, nodeCompanion.a());
                N2_2.f(emptyBoxUpdater, emptyBoxModifier, nodeCompanion.e());
                c_2.b_2 horizontalAlignment = alignment.g();
                V0.P_2 emptyColumnPolicy = E.z_2.a(arrangement.i(), horizontalAlignment, activeComposer, 48);
                int emptyColumnKeyHash = Long.hashCode(f0.m_2.b(activeComposer, 0));
                E_2 emptyColumnLocals = activeComposer.I();
                y0.m_2 emptyColumnModifier = j_2.e(activeComposer, modifierCompanion);
                a_2 emptyColumnFactory = nodeCompanion.b();
                if (activeComposer.w() == null) {
                    f0.m_2.d();
                }
                activeComposer.s();
                if (activeComposer.n()) {
                    activeComposer.Z(emptyColumnFactory);
                } else {
                    activeComposer.K();
                }
                r_2 emptyColumnUpdater = N2_2.b(activeComposer);
                N2_2.f(emptyColumnUpdater, emptyColumnPolicy, nodeCompanion.d());
                N2_2.f(emptyColumnUpdater, emptyColumnLocals, nodeCompanion.f());
                N2_2.f(emptyColumnUpdater, emptyColumnKeyHash, nodeCompanion.c());
                N2_2.d(emptyColumnUpdater, nodeCompanion.a());
                N2_2.f(emptyColumnUpdater, emptyColumnModifier, nodeCompanion.e());
                EmptyStateLogoKt.EmptyStateLogo(null, 0.0F, activeComposer, 0, 3);
                q1_2.a(n1_2.i(modifierCompanion, h_2.g(16)), activeComposer, 6);
                String emptyText = c1.g_2.a(ResourceIds2.no_friend_requests, activeComposer, 0);
                Z2_2.j(emptyText, null, y0_2.d(4286348412L), null, t1.x_2.f(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, activeComposer, 24960, 0, 262122);
                activeComposer.T();
                activeComposer.T();
                activeComposer.L();
            } else {
                activeComposer.W(773395821);
                y0.m_2 listModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
                // Vertical padding of 8 is applied around the whole list, not between items.
                Y0_2 listPadding = V0_2.h(0.0F, h_2.g(8), 1, null);
                activeComposer.W(856238024);
                // uiState is checked on every pass, and onAgree and onReject count as changed when
                // their slots hold 256 and 2048, so the lambda never captures a stale list or
                // callback.
                boolean listChanged = activeComposer.l(uiState) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048);
                Object rememberedContent = activeComposer.f();
                if (listChanged || rememberedContent == r_2.a.a()) {
                    // These copies are taken after the default substitution, so the list always
                    // receives non-null callbacks.
                    final l_2 contentAgree = agreeCallback;
                    final l_2 contentReject = rejectCallback;
                    rememberedContent = new l_2() {
                        @Override
                        public final Object invoke(Object obj) {
                            return FriendRequestScreenKt.FriendRequestScreen$lambda$12$lambda$11(uiState, contentAgree, contentReject, (P_2) obj);
                        }
                    };
                    activeComposer.M(rememberedContent);
                }
                l_2 listContent = (l_2) rememberedContent;
                activeComposer.L();
                // The list content lambda is passed here; the modifier fills the content box.
                G.d_2.c(listModifier, null, listPadding, false, null, null, null, false, null, listContent, activeComposer, 390, 506);
                activeComposer.L();
            }
            activeComposer.T();
            activeComposer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        // The restart lambda captures the original changed and defaults, so a rerun substitutes
        // the same no-op callbacks again.
        e2_2 recomposeScope = activeComposer.y();
        if (recomposeScope != null) {
            final l_2 scopeAgree = agreeCallback;
            final l_2 scopeReject = rejectCallback;
            // scopeAgree and scopeReject may still be the omitted values when the body was
            // skipped, which is fine because defaults replaces them again.
            recomposeScope.a((nextComposer, force) -> FriendRequestScreenKt.FriendRequestScreen$lambda$13(uiState, onBack, scopeAgree, scopeReject, changed, defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Default onAgree: ignores the item and does nothing.
     */
    private static final C_2 FriendRequestScreen$lambda$1$lambda$0(FriendRequestItem it) {
        q_2.h(it, "it");
        return C_2.a;
    }

    /**
     * Declares one list entry per request in uiState's data list, keyed by user id and all sharing
     * one content type.
     */
    private static final C_2 FriendRequestScreen$lambda$12$lambda$11(FriendRequestUiState uiState, l_2 onAgree, l_2 onReject, P_2 LazyColumn) {
        q_2.h(LazyColumn, "$this$LazyColumn");
        // The same list instance feeds the count, the key lookup and the item content, so indexes
        // stay consistent within one pass.
        List dataList = uiState.getDataList();
        // Items are keyed by user id
        l_2 keySelector = new l_2() {
            @Override
            public final Object invoke(Object obj) {
                return FriendRequestScreenKt.FriendRequestScreen$lambda$12$lambda$11$lambda$8((FriendRequestItem) obj);
            }
        };
        // Every item returns null as its content type, so all rows count as one type.
        NullLambda typeSelector = NullLambda.INSTANCE;
        LazyColumn.b(dataList.size(), new ItemIndexMapper(keySelector, dataList), new ItemTypeMapper(typeSelector, dataList),
                r0.m_2.b(802480018, true, new LazyItemContent(dataList, onAgree, onReject)));
        return C_2.a;
    }

    private static final Object FriendRequestScreen$lambda$12$lambda$11$lambda$8(FriendRequestItem it) {
        q_2.h(it, "it");
        // Two requests with the same user id would get the same key.
        return it.getUserId();
    }

    /**
     * Reruns the screen with bit 0 of changed set and the original defaults; the force argument is
     * not used.
     */
    private static final C_2 FriendRequestScreen$lambda$13(FriendRequestUiState uiState, a_2 onBack, l_2 onAgree, l_2 onReject, int changed, int defaults, r_2 composer, int force) {
        FriendRequestScreen(uiState, onBack, onAgree, onReject, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Default onReject: ignores the item and does nothing.
     */
    private static final C_2 FriendRequestScreen$lambda$3$lambda$2(FriendRequestItem it) {
        q_2.h(it, "it");
        return C_2.a;
    }

    /**
     * Kept as a separate method so the remembered click lambda only forwards to onBack.
     */
    private static final C_2 FriendRequestScreen$lambda$7$lambda$6$lambda$5(a_2 onBack) {
        onBack.invoke();
        return C_2.a;
    }

    /**
     * Draws one request row: avatar, name, message and a trailing area chosen by the request
     * status.
     */
    private static final void FriendRequestListItemContent(
            final FriendRequestItem item,
            final a_2 onAgree,
            final a_2 onReject,
            r_2 composer,
            final int changed) {
        // Slots here are mask 6 for item, 48 for onAgree and 384 for onReject, set the same way as
        // in the screen.
        int dirty = changed;
        r_2 activeComposer = composer.q(-1171525456);
        if ((changed & 6) == 0) {
            dirty = (activeComposer.l(item) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= activeComposer.l(onAgree) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= activeComposer.l(onReject) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128; the row is skipped only when all three slots hold their low value,
        // bit 0 is clear and t() agrees.
        if ((dirty & 147) == 146 && activeComposer.t()) {
            activeComposer.C();
        } else {
            if (t_2.k()) {
                t_2.o(-1171525456, dirty, -1, "com.example.messenger.custom.FriendRequestListItem (FriendRequestActivity.kt:190)");
            }
            String defaultWording = c1.g_2.a(ResourceIds2.friend_request_default_message, activeComposer, 0);
            y0.m_2.a_2 modifierCompanion = y0.m_2.c;
            // The row fills the width with 16 horizontal and 10 vertical padding.
            y0.m_2 itemModifier = V0_2.s(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(16), h_2.g(10));
            c_2.a_2 alignment = c_2.a;
            c_2.c_3 verticalAlignment = alignment.i();
            d_2 arrangement = d_2.a;
            V0.P_2 rowPolicy = h1_2.b(arrangement.h(), verticalAlignment, activeComposer, 48);
            int rowKeyHash = Long.hashCode(f0.m_2.b(activeComposer, 0));
            E_2 rowLocals = activeComposer.I();
            y0.m_2 rowModifier = j_2.e(activeComposer, itemModifier);
            X0.g_2.a_2 nodeCompanion = X0.g_2.T;
            a_2 rowFactory = nodeCompanion.b();
            if (activeComposer.w() == null) {
                f0.m_2.d();
            }
            activeComposer.s();
            if (activeComposer.n()) {
                activeComposer.Z(rowFactory);
            } else {
                activeComposer.K();
            }
            r_2 rowUpdater = N2_2.b(activeComposer);
            N2_2.f(rowUpdater, rowPolicy, nodeCompanion.d());
            N2_2.f(rowUpdater, rowLocals, nodeCompanion.f());
            N2_2.f(rowUpdater, rowKeyHash, nodeCompanion.c());
            N2_2.d(rowUpdater, nodeCompanion.a());
            N2_2.f(rowUpdater, rowModifier, nodeCompanion.e());
            l1_2 rowScope = l1_2.a;
            String avatar = item.getAvatar();
            // An empty avatar string becomes null, so the placeholder and error images are used
            // rather than an empty URL.
            String avatarUrl = avatar.length() == 0 ? null : avatar;
            float avatarSize = h_2.g(52);
            y0.m_2 avatarModifier = f_2.a(n1_2.q(modifierCompanion, h_2.g((float) 51.67)), M.g_2.f());
            i_2 imageScale = i_2.a.a();
            J0.d_2 placeholder = c1.c_2.c(ImageOptions.default_avatar, activeComposer, 0);
            J0.d_2 errorImage = c1.c_2.c(ImageOptions.default_avatar, activeComposer, 0);
            int painterStable = J0.d_2.g;
            // The flags combine painterStable shifted into the placeholder and error parameter
            // slots with fixed bits for the other arguments.
            BodyText.RemoteImage(avatarUrl, avatarSize, null, avatarModifier, placeholder, errorImage, null, imageScale, null, null, null, activeComposer, (painterStable << 12) | 12583344 | (painterStable << 15), 0, 1856);
            q1_2.a(n1_2.u(modifierCompanion, h_2.g(12)), activeComposer, 6);
            y0.m_2 textColumnWeight = k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
            V0.P_2 textColumnPolicy = E.z_2.a(arrangement.i(), alignment.k(), activeComposer, 0);
            int textColumnKeyHash = Long.hashCode(f0.m_2.b(activeComposer, 0));
            E_2 textColumnLocals = activeComposer.I();
            y0.m_2 textColumnModifier = j_2.e(activeComposer, textColumnWeight);
            a_2 textColumnFactory = nodeCompanion.b();
            if (activeComposer.w() == null) {
                f0.m_2.d();
            }
            activeComposer.s();
            if (activeComposer.n()) {
                activeComposer.Z(textColumnFactory);
            } else {
                activeComposer.K();
            }
            r_2 textColumnUpdater = N2_2.b(activeComposer);
            N2_2.f(textColumnUpdater, textColumnPolicy, nodeCompanion.d());
            N2_2.f(textColumnUpdater, textColumnLocals, nodeCompanion.f());
            N2_2.f(textColumnUpdater, textColumnKeyHash, nodeCompanion.c());
            N2_2.d(textColumnUpdater, nodeCompanion.a());
            N2_2.f(textColumnUpdater, textColumnModifier, nodeCompanion.e());
            D_2 columnScope = D_2.a;
            String nickname = item.getNickname();
            String userId = item.getUserId();
            // userId is passed with the nickname, so the name style can depend on the user.
            ColorfulNameStylesKt.ColorfulNameText(nickname, null, ColorPalette.getPrimaryText(), t1.x_2.d(15.55d), null, null, 0, 0, null, userId, null, activeComposer, 3504, 0, 1520);
            q1_2.a(n1_2.i(modifierCompanion, h_2.g(4)), activeComposer, 6);
            String addWording = item.getAddWording();
            // An empty add wording falls back to the default request message; the trailing 1
            // limits it to one line.
            Z2_2.j(addWording.length() != 0 ? addWording : defaultWording, null, y0_2.d(4286348412L), null, t1.x_2.d(12.44d), null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, null, activeComposer, 24960, 24576, 245738);
            activeComposer.T();
            // The 8 spacing is used both before the action area and between the two buttons.
            float spacing = 8;
            q1_2.a(n1_2.u(modifierCompanion, h_2.g(spacing)), activeComposer, 6);
            FriendRequestStatus status = item.getStatus();
            // Each status opens its own W group and closes it with L before break, so switching
            // status swaps the trailing content cleanly.
            switch (status) {
                case PENDING: {
                    // Reject and agree buttons
                    activeComposer.W(-730196456);
                    // Reject comes first in the row, then agree.
                    V0.P_2 actionRowPolicy = h1_2.b(arrangement.h(), alignment.l(), activeComposer, 0);
                    int actionRowKeyHash = Long.hashCode(f0.m_2.b(activeComposer, 0));
                    E_2 actionRowLocals = activeComposer.I();
                    y0.m_2 actionRowModifier = j_2.e(activeComposer, modifierCompanion);
                    a_2 actionRowFactory = nodeCompanion.b();
                    if (activeComposer.w() == null) {
                        f0.m_2.d();
                    }
                    activeComposer.s();
                    if (activeComposer.n()) {
                        activeComposer.Z(actionRowFactory);
                    } else {
                        activeComposer.K();
                    }
                    r_2 actionRowUpdater = N2_2.b(activeComposer);
                    N2_2.f(actionRowUpdater, actionRowPolicy, nodeCompanion.d());
                    N2_2.f(actionRowUpdater, actionRowLocals, nodeCompanion.f());
                    N2_2.f(actionRowUpdater, actionRowKeyHash, nodeCompanion.c());
                    N2_2.d(actionRowUpdater, nodeCompanion.a());
                    N2_2.f(actionRowUpdater, actionRowModifier, nodeCompanion.e());
                    // Both buttons are 30 high with corner radius 15, half the height, which makes
                    // the ends fully round.
                    float buttonHeight = 30;
                    y0.m_2 rejectHeight = n1_2.i(modifierCompanion, h_2.g(buttonHeight));
                    float cornerRadius = 15;
                    y0.m_2 rejectBackground = y.j_2.d(f_2.a(rejectHeight, M.g_2.c(h_2.g(cornerRadius))), y0_2.d(4282006094L), null, 2, null);
                    activeComposer.W(-823048190);
                    // Rebuilt when onReject's slot holds 256 (l(onReject) was true) or when
                    // nothing is stored yet.
                    boolean rejectChanged = (dirty & 896) == 256;
                    Object rememberedReject = activeComposer.f();
                    if (rejectChanged || rememberedReject == r_2.a.a()) {
                        rememberedReject = new a_2() {
                            @Override
                            public final Object invoke() {
                                return FriendRequestScreenKt.onRejectClicked(onReject);
                            }
                        };
                        activeComposer.M(rememberedReject);
                    }
                    a_2 rejectClick = (a_2) rememberedReject;
                    activeComposer.L();
                    y0.m_2 rejectClickable = H_2.q(rejectBackground, false, null, null, null, rejectClick, 15, null);
                    float buttonPadding = 14;
                    // 14 of horizontal padding is added inside the rounded background.
                    y0.m_2 rejectButtonPadded = V0_2.t(rejectClickable, h_2.g(buttonPadding), 0.0F, 2, null);
                    V0.P_2 rejectButtonPolicy = E.m_2.i(alignment.e(), false);
                    int rejectButtonKeyHash = Long.hashCode(f0.m_2.b(activeComposer, 0));
                    E_2 rejectButtonLocals = activeComposer.I();
                    y0.m_2 rejectButtonModifier = j_2.e(activeComposer, rejectButtonPadded);
                    a_2 rejectButtonFactory = nodeCompanion.b();
                    if (activeComposer.w() == null) {
                        f0.m_2.d();
                    }
                    activeComposer.s();
                    if (activeComposer.n()) {
                        activeComposer.Z(rejectButtonFactory);
                    } else {
                        activeComposer.K();
                    }
                    r_2 rejectButtonUpdater = N2_2.b(activeComposer);
                    N2_2.f(rejectButtonUpdater, rejectButtonPolicy, nodeCompanion.d());
                    N2_2.f(rejectButtonUpdater, rejectButtonLocals, nodeCompanion.f());
                    N2_2.f(rejectButtonUpdater, rejectButtonKeyHash, nodeCompanion.c());
                    N2_2.d(rejectButtonUpdater, nodeCompanion.a());
                    N2_2.f(rejectButtonUpdater, rejectButtonModifier, nodeCompanion.e());
                    s_2 boxScope = s_2.a;
                    Z2_2.j(c1.g_2.a(ResourceIds2.reject, activeComposer, 0), null, y0_2.d(4289967045L), null, t1.x_2.f(12), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, activeComposer, 24960, 0, 262122);
                    activeComposer.T();
                    q1_2.a(n1_2.u(modifierCompanion, h_2.g(spacing)), activeComposer, 6);
                    // The agree button uses a two-color gradient fill, where the reject button
                    // uses a flat color.
                    y0.m_2 agreeBackground = y.j_2.b(f_2.a(n1_2.i(modifierCompanion, h_2.g(buttonHeight)), M.g_2.c(h_2.g(cornerRadius))),
                            m0_2.a_2.c(m0_2.b,
                            na.t_2.p(new w0_2[]{w0_2.h(y0_2.d(4286017267L)), w0_2.h(y0_2.d(4284376277L))}), 0.0F,
                            0.0F, 0, 14, null), null, 0.0F, 6, null);
                    activeComposer.W(-823017759);
                    // Rebuilt when onAgree's slot holds 32 or when nothing is stored yet.
                    boolean agreeChanged = (dirty & 112) == 32;
                    Object rememberedAgree = activeComposer.f();
                    if (agreeChanged || rememberedAgree == r_2.a.a()) {
                        rememberedAgree = new a_2() {
                            @Override
                            public final Object invoke() {
                                return FriendRequestScreenKt.onAgreeClicked(onAgree);
                            }
                        };
                        activeComposer.M(rememberedAgree);
                    }
                    a_2 agreeClick = (a_2) rememberedAgree;
                    activeComposer.L();
                    y0.m_2 agreeButtonPadded = V0_2.t(H_2.q(agreeBackground, false, null, null, null, agreeClick, 15, null), h_2.g(buttonPadding), 0.0F, 2,
                            null);
                    V0.P_2 agreeButtonPolicy = E.m_2.i(alignment.e(), false);
                    int agreeButtonKeyHash = Long.hashCode(f0.m_2.b(activeComposer, 0));
                    E_2 agreeButtonLocals = activeComposer.I();
                    y0.m_2 agreeButtonModifier = j_2.e(activeComposer, agreeButtonPadded);
                    a_2 agreeButtonFactory = nodeCompanion.b();
                    if (activeComposer.w() == null) {
                        f0.m_2.d();
                    }
                    activeComposer.s();
                    if (activeComposer.n()) {
                        activeComposer.Z(agreeButtonFactory);
                    } else {
                        activeComposer.K();
                    }
                    r_2 agreeButtonUpdater = N2_2.b(activeComposer);
                    N2_2.f(agreeButtonUpdater, agreeButtonPolicy, nodeCompanion.d());
                    N2_2.f(agreeButtonUpdater, agreeButtonLocals, nodeCompanion.f());
                    N2_2.f(agreeButtonUpdater, agreeButtonKeyHash, nodeCompanion.c());
                    N2_2.d(agreeButtonUpdater, nodeCompanion.a());
                    N2_2.f(agreeButtonUpdater, agreeButtonModifier, nodeCompanion.e());
                    Z2_2.j(c1.g_2.a(ResourceIds2.agree, activeComposer, 0), null, ColorPalette.getPrimaryText(), null, t1.x_2.f(12), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, activeComposer, 24960, 0, 262122);
                    activeComposer.T();
                    activeComposer.T();
                    activeComposer.L();
                    C_2 unit = C_2.a;
                    break;
                }
                // PROCESSING replaces both buttons with a 20-wide spinner, so no second click can
                // be made during the request.
                case PROCESSING: {
                    activeComposer.W(-728524037);
                    long progressColor = ColorPalette.getAccent();
                    Q1_2.j(n1_2.q(modifierCompanion, h_2.g(20)), progressColor, h_2.g(2), 0L, 0, 0.0F, activeComposer, 438, 56);
                    activeComposer.L();
                    C_2 unit = C_2.a;
                    break;
                }
                // AGREED and REJECTED show only a text label with no click handler.
                case AGREED: {
                    activeComposer.W(-728272937);
                    Z2_2.j(c1.g_2.a(ResourceIds2.agreed, activeComposer, 0), null, y0_2.d(4288453788L), null, t1.x_2.f(12), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, activeComposer, 24960, 0, 262122);
                    activeComposer.L();
                    C_2 unit = C_2.a;
                    break;
                }
                case REJECTED: {
                    activeComposer.W(-728015947);
                    Z2_2.j(c1.g_2.a(ResourceIds2.rejected, activeComposer, 0), null, y0_2.d(4288453788L), null, t1.x_2.f(12), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, activeComposer, 24960, 0, 262122);
                    activeComposer.L();
                    C_2 unit = C_2.a;
                    break;
                }
                // Any status not handled above closes its group and then throws.
                default:
                    activeComposer.W(-1686123909);
                    activeComposer.L();
                    throw new ma.l_2();
            }
            activeComposer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }
        // The restart lambda reruns the row with the original arguments.
        e2_2 recomposeScope = activeComposer.y();
        if (recomposeScope != null) {
            recomposeScope.a((nextComposer, force) -> FriendRequestScreenKt.recomposeListItem(item, onAgree, onReject, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 onRejectClicked(a_2 onReject) {
        onReject.invoke();
        return C_2.a;
    }

    private static final C_2 onAgreeClicked(a_2 onAgree) {
        onAgree.invoke();
        return C_2.a;
    }

    /**
     * Reruns the row with bit 0 of changed set; force is not used.
     */
    private static final C_2 recomposeListItem(FriendRequestItem item, a_2 onAgree, a_2 onReject, int changed, r_2 composer, int force) {
        FriendRequestListItemContent(item, onAgree, onReject, composer, H1_2.a(changed | 1));
        return C_2.a;
    }

    /**
     * Public entry for one row; forwards all arguments unchanged.
     */
    public static final void FriendRequestListItem(
            final FriendRequestItem item,
            final a_2 onAgree,
            final a_2 onReject,
            r_2 composer,
            int changed) {
        FriendRequestListItemContent(item, onAgree, onReject, composer, changed);
    }
}
