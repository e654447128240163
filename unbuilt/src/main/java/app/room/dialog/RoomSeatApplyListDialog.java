package app.room.dialog;

import Ba.l_2;

import C.k_2;

import D0.f_2;

import E.V0_2;
import E.V1_2;
import E.Y0_2;
import E.d_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.z_2;

import G0.m0_2;
import G0.w0_2;
import G0.y0_2;

import M.g_2;

import V0.P_2;
import V0.i_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.im.PostalCodeFormatter;
import app.redpacket.LoadingDialog;
import app.redpacket.NetworkImage;
import app.resources.DrawableRes;
import app.resources.StringIds;
import app.colors.ColorPalette;
import app.widget.NameText;

import b0.Z2_2;

import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import ma.C_2;

import s1.v_2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.j_2;

import y0.m_2;

/**
 * Draws the seat-application list as a sheet over a full-size overlay. Each row shows an applicant
 * with reject and accept buttons, and both callbacks receive the applicant's user id. Tapping the
 * overlay outside the sheet calls onClose.
 */
public abstract class RoomSeatApplyListDialog {
    /**
     * Each parameter owns a 3-bit slot in changed and $dirty, starting at bit 1: show 6,
     * applicants 48, onAccept 384, onReject 3072, onClose 24576. Bit i of defaults (1, 2, 4, 8,
     * 16) marks parameter i as defaulted.
     */
    public static final void applicantListDialog(
            boolean show,
            List applicants,
            l_2 onAccept,
            l_2 onReject,
            Ba.a_2 onClose,
            r_2 composer,
            int changed,
            int defaults
    ) {
        int $dirty = changed;
        r_2 $composer = composer.q(-1962705850);
        // A defaults bit sets both bits of that slot, for example 6 = 2 | 4, so the c or l check
        // below is not run for that parameter.
        if ((defaults & 1) != 0) $dirty |= 6;
        else if ((changed & 6) == 0) {
            $dirty |= ($composer.c(show) ? 4 : 2);
        }
        if ((defaults & 2) != 0) $dirty |= 48;
        else if ((changed & 48) == 0) {
            $dirty |= ($composer.l(applicants) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= ($composer.l(onAccept) ? 256 : 128);
        }
        if ((defaults & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= ($composer.l(onReject) ? 2048 : 1024);
        }
        if ((defaults & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= ($composer.l(onClose) ? 16384 : 8192);
        }

        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192. This is bit 0 plus the low bit of every slot. The
        // body is skipped only when each slot shows exactly that low bit, bit 0 is clear (9362),
        // and t() returns true. A single 4, 32, 256, 2048 or 16384 forces the body to run.
        if (($dirty & 9363) == 9362 && $composer.t()) {
            $composer.C();
        } else {
            // Defaulted callbacks become no-op lambdas. Each is built once, when its slot still
            // holds r_2.a.a(), and is reused after that. The show and applicants bits in defaults
            // only mark $dirty; no value replaces them.
            if ((defaults & 4) != 0) {
                $composer.W(1566740886);
                Object defaultAccept = $composer.f();
                if (defaultAccept == r_2.a.a()) {
                    defaultAccept = new l_2() {
                        @Override
                        public final C_2 invoke(Object it) {
                            return ignoreText$lambda$0((String) it);
                        }
                    };
                    $composer.M(defaultAccept);
                }
                onAccept = (l_2) defaultAccept;
                $composer.L();
            }
            if ((defaults & 8) != 0) {
                $composer.W(1566742230);
                Object defaultReject = $composer.f();
                if (defaultReject == r_2.a.a()) {
                    defaultReject = new l_2() {
                        @Override
                        public final C_2 invoke(Object it) {
                            return ignoreSelection$lambda$1((String) it);
                        }
                    };
                    $composer.M(defaultReject);
                }
                onReject = (l_2) defaultReject;
                $composer.L();
            }
            if ((defaults & 16) != 0) {
                $composer.W(1566743254);
                Object defaultClose = $composer.f();
                if (defaultClose == r_2.a.a()) {
                    defaultClose = new Ba.a_2() {
                        @Override
                        public final C_2 invoke() {
                            return onCloseNoOp$lambda$2();
                        }
                    };
                    $composer.M(defaultClose);
                }
                onClose = (Ba.a_2) defaultClose;
                $composer.L();
            }
            if (t_2.k()) {
                t_2.o(-1962705850, $dirty, -1, "com.example.app.ui.room.compose.dialog.RoomSeatApplyListDialog (RoomSeatApplyListDialog.kt:68)");
            }

            // A hidden dialog draws nothing. It still registers a restart lambda, and it closes
            // the t_2.o call above before returning early.
            if (!show) {
                if (t_2.k()) {
                    t_2.n();
                }
                e2_2 restartReplaceScope$iv = $composer.y();
                if (restartReplaceScope$iv != null) {
                    l_2 acceptCallback = onAccept;
                    l_2 rejectCallback = onReject;
                    Ba.a_2 closeCallback = onClose;
                    // The restart passes the caller's original changed and defaults, not $dirty,
                    // so the bit checks run again on restart.
                    restartReplaceScope$iv.a((param1$iv, param2$iv) -> applicantListDialogWrapper(show, applicants, acceptCallback, rejectCallback, closeCallback, changed, defaults, (r_2) param1$iv, (Integer) param2$iv));
                }
                return;
            }

            // This moves the flags into the callee's argument order (show, onClose). ($dirty & 14)
            // keeps show in slot 0. Shifting right by 9 moves onClose's bits 13-15 into bits 4-6
            // (112), which is slot 1.
            d.m_2.g(show, onClose, $composer, ($dirty & 14) | (($dirty >> 9) & 112), 0);
            Configuration configuration = (Configuration) $composer.F(AndroidCompositionLocals_androidKt.b());
            // The sheet's height cap is 72% of the screen height in dp. For example,
            // screenHeightDp = 800 gives 576.
            float maxSheetHeight = h_2.g(h_2.g(configuration.screenHeightDp) * 0.72f);

            // Drop entries without any data, then keep one entry per user id (or nickname when the id is blank).
            $composer.W(1566750895);
            // The filtered list is cached with M. It is rebuilt when V reports applicants as
            // changed or when the slot is still empty (r_2.a.a()).
            boolean changed$iv = $composer.V(applicants);
            Object sanitizedValue = $composer.f();
            if (changed$iv || sanitizedValue == r_2.a.a()) {
                ArrayList filteredApplicants = new ArrayList();
                // An entry stays if at least one of user id, nickname or avatar passes the f0
                // test. An entry with all three failing is dropped.
                for (Object element$iv : applicants) {
                    RoomSeatApplyListItemState applicant = (RoomSeatApplyListItemState) element$iv;
                    boolean hasValue = (!Ka.r_2.f0(applicant.getUserId()))
                            || (!Ka.r_2.f0(applicant.getNickname()))
                            || (!Ka.r_2.f0(applicant.getAvatar()));
                    if (hasValue) {
                        filteredApplicants.add(element$iv);
                    }
                }
                // Order is kept and the first occurrence wins, because HashSet.add returns false
                // for a repeated key. User ids and nicknames share one key set, so a nickname
                // equal to an earlier user id also counts as a duplicate.
                HashSet dedupeKeys = new HashSet();
                ArrayList sanitizedApplicants$iv = new ArrayList();
                for (Object element$iv : filteredApplicants) {
                    RoomSeatApplyListItemState applicant = (RoomSeatApplyListItemState) element$iv;
                    // The key is the user id, or the nickname when the user id fails the f0 test.
                    // For example, ("7", "Ann") and ("7", "Bo") collapse to the first entry.
                    String key = (!Ka.r_2.f0(applicant.getUserId())) ? applicant.getUserId() : applicant.getNickname();
                    if (dedupeKeys.add(key)) {
                        sanitizedApplicants$iv.add(element$iv);
                    }
                }
                $composer.M(sanitizedApplicants$iv);
                sanitizedValue = sanitizedApplicants$iv;
            }
            List sanitizedApplicants = (List) sanitizedValue;
            $composer.L();

            m_2 baseModifier = j_2.d(
                n1_2.f(m_2.c, 0.0f, 1, null),
                y0_2.d(2147483648L),
                null,
                2,
                null
            );
            $composer.W(1566766107);
            Object overlayInteractionValue = $composer.f();
            if (overlayInteractionValue == r_2.a.a()) {
                overlayInteractionValue = k_2.a();
                $composer.M(overlayInteractionValue);
            }
            C.l_2 overlayInteraction = (C.l_2) overlayInteractionValue;
            $composer.L();
            $composer.W(1566768931);
            // 57344 covers onClose's whole slot (bits 13-15). The result is true only for exactly
            // 16384, meaning l(onClose) returned true. A defaulted onClose gives 24576, so the
            // cached lambda is kept.
            boolean closeChanged = (57344 & $dirty) == 16384;
            Object overlayClickValue = $composer.f();
            if (closeChanged || overlayClickValue == r_2.a.a()) {
                // This captures the onClose in effect now; the lambda is rebuilt only under the
                // condition above.
                Ba.a_2 closeAction = onClose;
                overlayClickValue = new Ba.a_2() {
                    @Override
                    public final C_2 invoke() {
                        return onCloseNoOp$lambda$$14$lambda$13(closeAction);
                    }
                };
                $composer.M(overlayClickValue);
            }
            Ba.a_2 overlayClick = (Ba.a_2) overlayClickValue;
            $composer.L();
            // The overlay fills the screen and calls onClose on any tap that reaches it.
            m_2 backgroundClickable = H_2.m(
                baseModifier,
                overlayInteraction,
                null,
                false,
                null,
                null,
                overlayClick,
                28,
                null
            );

            y0.c_2.a_2 alignment = y0.c_2.a;
            P_2 overlayMeasurePolicy = E.m_2.i(alignment.b(), false);
            int overlayCompositeKey = Long.hashCode(f0.m_2.b($composer, 0));
            f0.E_2 overlayApplyScope = $composer.I();
            m_2 overlayModifier = y0.j_2.e($composer, backgroundClickable);
            X0.g_2.a_2 overlayFactory = X0.g_2.T;
            Ba.a_2 overlayFactoryTrace = overlayFactory.b();
            if ($composer.w() == null) f0.m_2.d();
            $composer.s();
            if ($composer.n()) {
                $composer.Z(overlayFactoryTrace);
            } else {
                $composer.K();
            }
            r_2 overlayComposer = N2_2.b($composer);
            N2_2.f(overlayComposer, overlayMeasurePolicy, overlayFactory.d());
            N2_2.f(overlayComposer, overlayApplyScope, overlayFactory.f());
            N2_2.f(overlayComposer, overlayCompositeKey, overlayFactory.c());
            N2_2.d(overlayComposer, overlayFactory.a());
            N2_2.f(overlayComposer, overlayModifier, overlayFactory.e());
            E.s_2 overlayBox = E.s_2.a;

            // The sheet takes the full width, and its height is capped at maxSheetHeight.
            m_2 sheetModifier = n1_2.i(n1_2.h(m_2.c, 0.0f, 1, null), maxSheetHeight);
            m_2 sheetBackground = f_2.a(sheetModifier, g_2.e(
                h_2.g(24),
                h_2.g(24),
                0.0f,
                0.0f,
                12,
                null
            ));
            m_2 sheetColored = j_2.d(sheetBackground, ColorPalette.sheetBackground(), null, 2, null);
            $composer.W(2073601050);
            Object sheetInteractionValue = $composer.f();
            if (sheetInteractionValue == r_2.a.a()) {
                sheetInteractionValue = k_2.a();
                $composer.M(sheetInteractionValue);
            }
            C.l_2 sheetInteraction = (C.l_2) sheetInteractionValue;
            $composer.L();
            // Consumes taps on the sheet so they do not reach the closing overlay.
            $composer.W(2073604117);
            Object sheetClickValue = $composer.f();
            if (sheetClickValue == r_2.a.a()) {
                sheetClickValue = new Ba.a_2() {
                    @Override
                    public final C_2 invoke() {
                        return onDismissNoOp$lambda$$18$lambda$17();
                    }
                };
                $composer.M(sheetClickValue);
            }
            Ba.a_2 sheetClickBlocker = (Ba.a_2) sheetClickValue;
            $composer.L();
            m_2 sheetClickable = V1_2.s(
                H_2.m(
                    sheetColored,
                    sheetInteraction,
                    null,
                    false,
                    null,
                    null,
                    sheetClickBlocker,
                    28,
                    null
                )
            );

            d_2 arrangement = d_2.a;
            P_2 sheetMeasurePolicy = z_2.a(
                arrangement.i(),
                alignment.k(),
                $composer,
                0
            );
            int sheetCompositeKey = Long.hashCode(f0.m_2.b($composer, 0));
            f0.E_2 sheetApplyScope = $composer.I();
            m_2 sheetModifierComposed = y0.j_2.e($composer, sheetClickable);
            Ba.a_2 sheetFactoryTrace = overlayFactory.b();
            if ($composer.w() == null) f0.m_2.d();
            $composer.s();
            if ($composer.n()) {
                $composer.Z(sheetFactoryTrace);
            } else {
                $composer.K();
            }
            r_2 sheetComposer = N2_2.b($composer);
            N2_2.f(sheetComposer, sheetMeasurePolicy, overlayFactory.d());
            N2_2.f(sheetComposer, sheetApplyScope, overlayFactory.f());
            N2_2.f(sheetComposer, sheetCompositeKey, overlayFactory.c());
            N2_2.d(sheetComposer, overlayFactory.a());
            N2_2.f(sheetComposer, sheetModifierComposed, overlayFactory.e());
            E.C_2 sheetColumnScope = E.D_2.a;

            q1_2.a(n1_2.i(m_2.c, h_2.g(8)), $composer, 6);

            m_2 handleModifier = n1_2.u(
                sheetColumnScope.b(
                    m_2.c,
                    alignment.g()
                ),
                h_2.g(38)
            );
            E.m_2.b(
                j_2.d(
                    f_2.a(n1_2.i(handleModifier, h_2.g(4)), g_2.c(h_2.g(4))),
                    w0_2.l(w0_2.b.g(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null),
                    null,
                    2,
                    null
                ),
                $composer,
                0
            );

            q1_2.a(n1_2.i(m_2.c, h_2.g(16)), $composer, 6);

            Z2_2.j(
                c1.g_2.a(StringIds.seat_apply_list_title, $composer, 0),
                sheetColumnScope.b(m_2.c, alignment.g()),
                ColorPalette.textPrimary(),
                null,
                x_2.f(17),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                $composer,
                24960,
                0,
                262120
            );

            q1_2.a(n1_2.i(m_2.c, h_2.g(18)), $composer, 6);

            // This tests the filtered list, so input in which every entry is dropped or duplicated
            // still shows the empty state.
            if (sanitizedApplicants.isEmpty()) {
                $composer.W(-185378248);
                m_2 emptyStateModifier = n1_2.f(m_2.c, 0.0f, 1, null);
                P_2 emptyStateMeasurePolicy = E.m_2.i(alignment.e(), false);
                int emptyStateCompositeKey = Long.hashCode(f0.m_2.b($composer, 0));
                f0.E_2 emptyStateApplyScope = $composer.I();
                m_2 emptyStateComposed = y0.j_2.e($composer, emptyStateModifier);
                Ba.a_2 emptyStateFactoryTrace = overlayFactory.b();
                if ($composer.w() == null) f0.m_2.d();
                $composer.s();
                if ($composer.n()) {
                    $composer.Z(emptyStateFactoryTrace);
                } else {
                    $composer.K();
                }
                r_2 emptyStateComposer = N2_2.b($composer);
                N2_2.f(emptyStateComposer, emptyStateMeasurePolicy, overlayFactory.d());
                N2_2.f(emptyStateComposer, emptyStateApplyScope, overlayFactory.f());
                N2_2.f(emptyStateComposer, emptyStateCompositeKey, overlayFactory.c());
                N2_2.d(emptyStateComposer, overlayFactory.a());
                N2_2.f(emptyStateComposer, emptyStateComposed, overlayFactory.e());

                P_2 emptyContentMeasurePolicy = z_2.a(
                    arrangement.i(),
                    alignment.g(),
                    $composer,
                    48
                );
                int emptyContentCompositeKey = Long.hashCode(f0.m_2.b($composer, 0));
                f0.E_2 emptyContentApplyScope = $composer.I();
                m_2 emptyContentComposed = y0.j_2.e($composer, m_2.c);
                Ba.a_2 emptyContentFactoryTrace = overlayFactory.b();
                if ($composer.w() == null) f0.m_2.d();
                $composer.s();
                if ($composer.n()) {
                    $composer.Z(emptyContentFactoryTrace);
                } else {
                    $composer.K();
                }
                r_2 emptyContentComposer = N2_2.b($composer);
                N2_2.f(emptyContentComposer, emptyContentMeasurePolicy, overlayFactory.d());
                N2_2.f(emptyContentComposer, emptyContentApplyScope, overlayFactory.f());
                N2_2.f(emptyContentComposer, emptyContentCompositeKey, overlayFactory.c());
                N2_2.d(emptyContentComposer, overlayFactory.a());
                N2_2.f(emptyContentComposer, emptyContentComposed, overlayFactory.e());

                // The empty state shows loadingView above the seat_apply_list_empty text, centered
                // in a full-size box.
                LoadingDialog.loadingView(null, 0.0f, $composer, 0, 3);
                q1_2.a(n1_2.i(m_2.c, h_2.g(16)), $composer, 6);
                Z2_2.j(
                    c1.g_2.a(StringIds.seat_apply_list_empty, $composer, 0),
                    null,
                    ColorPalette.textSecondary(),
                    null,
                    x_2.f(14),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    24960,
                    0,
                    262122
                );
                $composer.T();
                $composer.T();
                $composer.L();
            } else {
                $composer.W(-184738129);
                m_2 listModifier = V0_2.t(n1_2.f(m_2.c, 0.0f, 1, null), h_2.g(12), 0.0f, 2, null);
                d_2.f_2 listOptions = arrangement.p(h_2.g(10));
                Y0_2 contentPadding = V0_2.j(0.0f, 0.0f, 0.0f, h_2.g(20), 7, null);

                // The item content lambda is rebuilt in three cases. The first is when l reports
                // sanitizedApplicants as changed. The other two are when onAccept's slot ($dirty &
                // 896) equals 256, or onReject's slot ($dirty & 7168) equals 2048.
                $composer.W(1656618566);
                changed$iv = $composer.l(sanitizedApplicants);
                boolean invalid$iv = ($dirty & 896) == 256;
                changed$iv = changed$iv | invalid$iv;
                invalid$iv = ($dirty & 7168) == 2048;
                changed$iv = changed$iv | invalid$iv;
                Object contentValue = $composer.f();
                if (changed$iv || contentValue == r_2.a.a()) {
                    l_2 acceptCallback = onAccept;
                    l_2 rejectCallback = onReject;
                    contentValue = new l_2() {
                        @Override
                        public final C_2 invoke(Object p0) {
                            // The lambda captures the filtered list and the current callbacks,
                            // never the raw applicants.
                            return buildApplicantList$lambda$$25$lambda$24(sanitizedApplicants, acceptCallback, rejectCallback, (G.P_2) p0);
                        }
                    };
                    $composer.M(contentValue);
                }
                l_2 content = (l_2) contentValue;
                $composer.L();
                G.d_2.c(
                    listModifier,
                    null,
                    contentPadding,
                    false,
                    listOptions,
                    null,
                    null,
                    false,
                    null,
                    content,
                    $composer,
                    24966,
                    490
                );
                $composer.L();
            }

            $composer.T();
            $composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }

        // The restart registered after drawing passes the original changed and defaults, the same
        // as the early-return path.
        e2_2 restartReplaceScope$iv = $composer.y();
        if (restartReplaceScope$iv != null) {
            l_2 acceptCallback = onAccept;
            l_2 rejectCallback = onReject;
            Ba.a_2 closeCallback = onClose;
            restartReplaceScope$iv.a((param1$iv, param2$iv) -> applicantListDialogRestarter$lambda$26(show, applicants, acceptCallback, rejectCallback, closeCallback, changed, defaults, (r_2) param1$iv, (Integer) param2$iv));
        }
    }

    private static final C_2 ignoreText$lambda$0(String it) {
        return C_2.a;
    }

    private static final C_2 ignoreSelection$lambda$1(String it) {
        return C_2.a;
    }

    private static final C_2 onCloseNoOp$lambda$2() {
        return C_2.a;
    }

    /**
     * Overlay click target; it forwards to the onClose captured at the time the lambda was built.
     */
    private static final C_2 onCloseNoOp$lambda$$14$lambda$13(Ba.a_2 $onClose) {
        $onClose.invoke();
        return C_2.a;
    }

    /**
     * The sheet's click handler deliberately does nothing, so taps on the sheet are consumed
     * without closing.
     */
    private static final C_2 onDismissNoOp$lambda$$18$lambda$17() {
        return C_2.a;
    }

    /**
     * Passes the list size together with per-index key and content-type functions. All three read
     * the same $applicants list, so a given index refers to the same applicant in each.
     */
    private static final C_2 buildApplicantList$lambda$$25$lambda$24(
            List $applicants,
            l_2 $onAccept,
            l_2 $onReject,
            G.P_2 $this$LazyColumn
    ) {
        l_2 keySelector = new l_2() {
            @Override
            public final Object invoke(Object applicant) {
                return applicantKey((RoomSeatApplyListItemState) applicant);
            }
        };
        NullKeyFunction contentTypeSelector = NullKeyFunction.INSTANCE;
        ItemKeyFunction key = new ItemKeyFunction(keySelector, $applicants);
        ItemContentTypeFunction contentType = new ItemContentTypeFunction(contentTypeSelector, $applicants);
        ApplicantItemContent content = new ApplicantItemContent($applicants, $onAccept, $onReject);
        $this$LazyColumn.b($applicants.size(), key, contentType, r0.m_2.b(802480018, true, content));
        return C_2.a;
    }

    /**
     * Builds the item key as userId_nickname_avatar. For example, ("42", "Ann", "a.png") gives
     * "42_Ann_a.png". String concatenation writes a null part as "null".
     */
    private static final Object applicantKey(RoomSeatApplyListItemState applicant) {
        return applicant.getUserId() + "_" + applicant.getNickname() + "_" + applicant.getAvatar();
    }

    /**
     * Re-enters applicantListDialog with changed | 1 passed through H1_2.a and the original
     * defaults.
     */
    private static final C_2 applicantListDialogRestarter$lambda$26(
            boolean $show,
            List $applicants,
            l_2 $onAccept,
            l_2 $onReject,
            Ba.a_2 $onClose,
            int $$changed,
            int $$default,
            r_2 $composer,
            int $force
    ) {
        applicantListDialog(
            $show,
            $applicants,
            $onAccept,
            $onReject,
            $onClose,
            $composer,
            H1_2.a($$changed | 1),
            $$default
        );
        return C_2.a;
    }

    /**
     * Same re-entry as applicantListDialogRestarter$lambda$26, used by the early return when show
     * is false.
     */
    private static final C_2 applicantListDialogWrapper(
            boolean $show,
            List $applicants,
            l_2 $onAccept,
            l_2 $onReject,
            Ba.a_2 $onClose,
            int $$changed,
            int $$default,
            r_2 $composer,
            int $force
    ) {
        applicantListDialog(
            $show,
            $applicants,
            $onAccept,
            $onReject,
            $onClose,
            $composer,
            H1_2.a($$changed | 1),
            $$default
        );
        return C_2.a;
    }

    /**
     * Slots are applicant 6, onAccept 48 and onReject 384. Defaults bits 2 and 4 turn the
     * callbacks into cached no-ops; bit 1 only marks applicant in $dirty.
     */
    private static final void roomSeatApplyListItem(
            RoomSeatApplyListItemState applicant,
            Ba.a_2 onAccept,
            Ba.a_2 onReject,
            r_2 composer,
            int changed,
            int defaults
    ) {
        int $dirty = changed;
        r_2 $composer = composer.q(-111850097);
        if ((defaults & 1) != 0) $dirty |= 6;
        else if ((changed & 6) == 0) {
            $dirty |= ($composer.V(applicant) ? 4 : 2);
        }
        if ((defaults & 2) != 0) $dirty |= 48;
        else if ((changed & 48) == 0) {
            $dirty |= ($composer.l(onAccept) ? 32 : 16);
        }
        if ((defaults & 4) != 0) $dirty |= 384;
        else if ((changed & 384) == 0) {
            $dirty |= ($composer.l(onReject) ? 256 : 128);
        }

        // 147 = 1 + 2 + 16 + 128, which is bit 0 plus the low bit of each of the three slots. The
        // body is skipped only when $dirty masks to 146 and t() returns true.
        if (($dirty & 147) == 146 && $composer.t()) {
            $composer.C();
        } else {
            if ((defaults & 2) != 0) {
                $composer.W(-1833557311);
                Object defaultAccept = $composer.f();
                if (defaultAccept == r_2.a.a()) {
                    defaultAccept = new Ba.a_2() {
                        @Override
                        public final C_2 invoke() {
                            return onDefaultAccept$lambda$27();
                        }
                    };
                    $composer.M(defaultAccept);
                }
                onAccept = (Ba.a_2) defaultAccept;
                $composer.L();
            }
            if ((defaults & 4) != 0) {
                $composer.W(-1833556159);
                Object defaultReject = $composer.f();
                if (defaultReject == r_2.a.a()) {
                    defaultReject = new Ba.a_2() {
                        @Override
                        public final C_2 invoke() {
                            return onDefaultReject$lambda$28();
                        }
                    };
                    $composer.M(defaultReject);
                }
                onReject = (Ba.a_2) defaultReject;
                $composer.L();
            }
            if (t_2.k()) {
                t_2.o(-111850097, $dirty, -1, "com.example.app.ui.room.compose.dialog.RoomSeatApplyListItem (RoomSeatApplyListDialog.kt:173)");
            }

            // trimmedUserId controls both the code line and whether the buttons are enabled. The
            // callbacks still receive the untrimmed getUserId() through ApplicantClickAction and
            // ApplicantTapAction.
            String trimmedUserId = Ka.r_2.b1(applicant.getUserId()).toString();
            m_2 baseModifier = f_2.a(
                n1_2.h(m_2.c, 0.0f, 1, null),
                g_2.c(h_2.g(14))
            );
            m_2 itemModifier = j_2.d(
                baseModifier,
                y0_2.b(452984831),
                null,
                2,
                null
            );

            m_2 rowModifier = V0_2.s(itemModifier, h_2.g(12), h_2.g(10));
            y0.c_2.a_2 alignment = y0.c_2.a;
            d_2 arrangement = d_2.a;
            P_2 rowMeasurePolicy = h1_2.b(
                arrangement.h(),
                alignment.i(),
                $composer,
                48
            );
            int rowCompositeKey = Long.hashCode(f0.m_2.b($composer, 0));
            f0.E_2 rowApplyScope = $composer.I();
            m_2 rowComposed = y0.j_2.e($composer, rowModifier);
            X0.g_2.a_2 rowFactory = X0.g_2.T;
            Ba.a_2 rowFactoryTrace = rowFactory.b();
            if ($composer.w() == null) f0.m_2.d();
            $composer.s();
            if ($composer.n()) {
                $composer.Z(rowFactoryTrace);
            } else {
                $composer.K();
            }
            r_2 rowComposer = N2_2.b($composer);
            N2_2.f(rowComposer, rowMeasurePolicy, rowFactory.d());
            N2_2.f(rowComposer, rowApplyScope, rowFactory.f());
            N2_2.f(rowComposer, rowCompositeKey, rowFactory.c());
            N2_2.d(rowComposer, rowFactory.a());
            N2_2.f(rowComposer, rowComposed, rowFactory.e());
            l1_2 rowScope = l1_2.a;

            String avatarUrl = applicant.getAvatar();
            // An avatar that fails the f0 test is passed as null, with default_avatar supplied in
            // both drawable slots.
            String resolvedAvatarUrl = Ka.r_2.f0(avatarUrl) ? null : avatarUrl;
            NetworkImage.networkImage(
                resolvedAvatarUrl,
                h_2.g(52),
                null,
                f_2.a(
                    n1_2.q(m_2.c, h_2.g(52)),
                    g_2.f()
                ),
                c1.c_2.c(DrawableRes.default_avatar, $composer, 0),
                c1.c_2.c(DrawableRes.default_avatar, $composer, 0),
                null,
                i_2.a.a(),
                null,
                null,
                null,
                $composer,
                J0.d_2.g << 12 | 12583344 | J0.d_2.g << 15,
                0,
                1856
            );

            q1_2.a(n1_2.u(m_2.c, h_2.g(10)), $composer, 6);

            m_2 infoModifier = k1_2.b(
                rowScope,
                m_2.c,
                1.0f,
                false,
                2,
                null
            );
            P_2 columnMeasurePolicy = z_2.a(
                arrangement.i(),
                alignment.k(),
                $composer,
                0
            );
            int columnCompositeKey = Long.hashCode(f0.m_2.b($composer, 0));
            f0.E_2 columnApplyScope = $composer.I();
            m_2 infoComposed = y0.j_2.e($composer, infoModifier);
            Ba.a_2 columnFactoryTrace = rowFactory.b();
            if ($composer.w() == null) f0.m_2.d();
            $composer.s();
            if ($composer.n()) {
                $composer.Z(columnFactoryTrace);
            } else {
                $composer.K();
            }
            r_2 columnComposer = N2_2.b($composer);
            N2_2.f(columnComposer, columnMeasurePolicy, rowFactory.d());
            N2_2.f(columnComposer, columnApplyScope, rowFactory.f());
            N2_2.f(columnComposer, columnCompositeKey, rowFactory.c());
            N2_2.d(columnComposer, rowFactory.a());
            N2_2.f(columnComposer, infoComposed, rowFactory.e());
            E.D_2 columnScopeInstance = E.D_2.a;
            NameText.nameText(
                applicant.getNickname(),
                null,
                ColorPalette.textPrimary(),
                x_2.f(16),
                null,
                l1.r_2.b.c(),
                1,
                v_2.a.b(),
                null,
                applicant.getUserId(),
                null,
                $composer,
                14355888,
                0,
                1296
            );
            $composer.W(950925049);
            // The formatted code line and its 4 spacer are added only when trimmedUserId passes
            // the f0 test.
            if (!Ka.r_2.f0(trimmedUserId)) {
                q1_2.a(n1_2.i(m_2.c, h_2.g(4)), $composer, 6);
                Z2_2.j(
                    c1.g_2.b(
                        StringIds.seat_apply_code_format,
                        new Object[]{PostalCodeFormatter.INSTANCE.format(applicant.getCode())},
                        $composer,
                        0
                    ),
                    null,
                    ColorPalette.textSecondary(),
                    null,
                    x_2.f(13),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    v_2.a.b(),
                    false,
                    1,
                    0,
                    null,
                    null,
                    $composer,
                    24960,
                    24960,
                    241642
                );
            }
            $composer.L();
            $composer.T();

            q1_2.a(n1_2.u(m_2.c, h_2.g(8)), $composer, 6);

            P_2 actionMeasurePolicy = h1_2.b(
                arrangement.p(h_2.g(8)),
                alignment.l(),
                $composer,
                6
            );
            int actionCompositeKey = Long.hashCode(f0.m_2.b($composer, 0));
            f0.E_2 actionApplyScope = $composer.I();
            m_2 actionModifier = y0.j_2.e($composer, m_2.c);
            Ba.a_2 actionFactoryTrace = rowFactory.b();
            if ($composer.w() == null) f0.m_2.d();
            $composer.s();
            if ($composer.n()) {
                $composer.Z(actionFactoryTrace);
            } else {
                $composer.K();
            }
            r_2 actionComposer = N2_2.b($composer);
            N2_2.f(actionComposer, actionMeasurePolicy, rowFactory.d());
            N2_2.f(actionComposer, actionApplyScope, rowFactory.f());
            N2_2.f(actionComposer, actionCompositeKey, rowFactory.c());
            N2_2.d(actionComposer, rowFactory.a());
            N2_2.f(actionComposer, actionModifier, rowFactory.e());
            String rejectLabel = c1.g_2.a(StringIds.seat_apply_reject, $composer, 0);
            List rejectGradient = na.t_2.p(
                new w0_2[] {
                    w0_2.h(ColorPalette.rejectGradientStart()),
                    w0_2.h(ColorPalette.rejectGradientEnd())
                }
            );
            // The shift moves onReject's slot into the button's onClick slot: bits 7-9 shifted
            // left by 3 land in bits 10-12 (7168). The value 48 fills the colors slot so the
            // button skips its own l check on colors.
            roomSeatApplyActionButton(
                rejectLabel,
                rejectGradient,
                Ka.r_2.f0(trimmedUserId) ^ true,
                onReject,
                $composer,
                ($dirty << 3) & 7168 | 48
            );
            String acceptLabel = c1.g_2.a(StringIds.seat_apply_accept, $composer, 0);
            List acceptGradient = na.t_2.p(
                new w0_2[] {
                    w0_2.h(ColorPalette.acceptGradientStart()),
                    w0_2.h(ColorPalette.acceptGradientEnd())
                }
            );
            // Here onAccept's slot moves into onClick: bits 4-6 shifted left by 6 land in bits
            // 10-12 (7168).
            roomSeatApplyActionButton(
                acceptLabel,
                acceptGradient,
                Ka.r_2.f0(trimmedUserId) ^ true,
                onAccept,
                $composer,
                ($dirty << 6) & 7168 | 48
            );

            $composer.T();
            $composer.T();
            if (t_2.k()) {
                t_2.n();
            }
        }

        // The restart lambda captures the callbacks after any default substitution, but passes the
        // caller's original changed and defaults.
        Ba.a_2 onReject$iv = onReject;
        e2_2 restartReplaceScope$iv = $composer.y();
        if (restartReplaceScope$iv != null) {
            Ba.a_2 onAccept$iv = onAccept;
            restartReplaceScope$iv.a((param1$iv, param2$iv) -> applicantItemWrapper(applicant, onAccept$iv, onReject$iv, changed, defaults, (r_2) param1$iv, (Integer) param2$iv));
        }
    }

    private static final C_2 onDefaultAccept$lambda$27() {
        return C_2.a;
    }

    private static final C_2 onDefaultReject$lambda$28() {
        return C_2.a;
    }

    /**
     * Re-enters roomSeatApplyListItem with changed | 1 passed through H1_2.a and the original
     * defaults.
     */
    private static final C_2 applicantItemWrapper(
            RoomSeatApplyListItemState $applicant,
            Ba.a_2 $onAccept,
            Ba.a_2 $onReject,
            int $$changed,
            int $$default,
            r_2 $composer,
            int $force
    ) {
        roomSeatApplyListItem(
            $applicant,
            $onAccept,
            $onReject,
            $composer,
            H1_2.a($$changed | 1),
            $$default
        );
        return C_2.a;
    }

    /**
     * Public entry point; it forwards every argument unchanged to roomSeatApplyListItem.
     */
    public static final void showApplicantItem(
            RoomSeatApplyListItemState applicant,
            Ba.a_2 onAccept,
            Ba.a_2 onReject,
            r_2 composer,
            int changed,
            int defaults
    ) {
        roomSeatApplyListItem(applicant, onAccept, onReject, composer, changed, defaults);
    }

    /**
     * Slots are label 6, colors 48, enabled 384 and onClick 3072. There is no defaults parameter,
     * so every argument must be supplied. A caller that presets a slot's bits in changed skips
     * that parameter's check.
     */
    private static final void roomSeatApplyActionButton(
            String label,
            List colors,
            boolean enabled,
            Ba.a_2 onClick,
            r_2 composer,
            int changed
    ) {
        int $dirty = changed;
        r_2 $composer = composer.q(870147631);
        if ((changed & 6) == 0) {
            $dirty |= ($composer.V(label) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            $dirty |= ($composer.l(colors) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            $dirty |= ($composer.c(enabled) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            $dirty |= ($composer.l(onClick) ? 2048 : 1024);
        }

        // 1171 = 1 + 2 + 16 + 128 + 1024, which is bit 0 plus the low bit of all four slots; the
        // body is skipped when $dirty masks to 1170 and t() returns true.
        if (($dirty & 1171) == 1170 && $composer.t()) {
            $composer.C();
        } else {
            if (t_2.k()) {
                t_2.o(870147631, $dirty, -1, "com.example.app.ui.room.compose.dialog.RoomSeatApplyActionButton (RoomSeatApplyListDialog.kt:248)");
            }

            // The button has a fixed size of 86 by 40 dp; the corner value 20 is half of the 40
            // height.
            m_2 baseModifier = f_2.a(
                n1_2.i(
                    n1_2.u(m_2.c, h_2.g(86)),
                    h_2.g(40)
                ),
                g_2.c(h_2.g(20))
            );
            // Disabled buttons use a flat gray gradient instead of the given colors.
            m_2 gradientModifier = j_2.b(
                baseModifier,
                enabled
                    ? m0_2.a_2.c(m0_2.b, colors, 0.0f, 0.0f, 0, 14, null)
                    : m0_2.a_2.c(
                        m0_2.b,
                        na.t_2.p(new w0_2[] {
                            w0_2.h(y0_2.b(1433234814)),
                            w0_2.h(y0_2.b(1433234814))
                        }),
                        0.0f,
                        0.0f,
                        0,
                        14,
                        null
                    ),
                null,
                0.0f,
                6,
                null
            );

            $composer.W(518523869);
            Object interactionValue = $composer.f();
            if (interactionValue == r_2.a.a()) {
                interactionValue = k_2.a();
                $composer.M(interactionValue);
            }
            C.l_2 interactionSource = (C.l_2) interactionValue;
            $composer.L();
            $composer.W(518527395);
            // 7168 covers onClick's slot, and the click lambda is rebuilt only when that slot
            // equals exactly 2048.
            boolean clickChanged = ($dirty & 7168) == 2048;
            Object clickValue = $composer.f();
            if (clickChanged || clickValue == r_2.a.a()) {
                clickValue = new Ba.a_2() {
                    @Override
                    public final C_2 invoke() {
                        return roomSeatApplyActionButton$lambda$$35$lambda$34(onClick);
                    }
                };
                $composer.M(clickValue);
            }
            Ba.a_2 clickCallback = (Ba.a_2) clickValue;
            $composer.L();
            // enabled is passed here as well as to the gradient choice, so it affects both the
            // look and the click modifier.
            m_2 clickableModifier = H_2.m(
                gradientModifier,
                interactionSource,
                null,
                enabled,
                null,
                null,
                clickCallback,
                24,
                null
            );

            P_2 buttonMeasurePolicy = E.m_2.i(y0.c_2.a.e(), false);
            int buttonCompositeKey = Long.hashCode(f0.m_2.b($composer, 0));
            f0.E_2 buttonApplyScope = $composer.I();
            m_2 buttonComposed = y0.j_2.e($composer, clickableModifier);
            X0.g_2.a_2 buttonFactory = X0.g_2.T;
            Ba.a_2 factoryTrace = buttonFactory.b();
            if ($composer.w() == null) f0.m_2.d();
            $composer.s();
            if ($composer.n()) {
                $composer.Z(factoryTrace);
            } else {
                $composer.K();
            }
            r_2 buttonComposer = N2_2.b($composer);
            N2_2.f(buttonComposer, buttonMeasurePolicy, buttonFactory.d());
            N2_2.f(buttonComposer, buttonApplyScope, buttonFactory.f());
            N2_2.f(buttonComposer, buttonCompositeKey, buttonFactory.c());
            N2_2.d(buttonComposer, buttonFactory.a());
            N2_2.f(buttonComposer, buttonComposed, buttonFactory.e());
            E.s_2 buttonBox = E.s_2.a;
            Z2_2.j(
                label,
                null,
                ColorPalette.textPrimary(),
                null,
                x_2.f(15),
                null,
                l1.r_2.b.c(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                null,
                $composer,
                ($dirty & 14) | 1597824,
                24576,
                245674
            );
            $composer.T();

            if (t_2.k()) {
                t_2.n();
            }
        }

        // The restart lambda replays the same label, colors, enabled, onClick and original
        // changed.
        List originalColors = colors;
        e2_2 restartReplaceScope$iv = $composer.y();
        if (restartReplaceScope$iv != null) {
            restartReplaceScope$iv.a((param1$iv, param2$iv) -> actionButtonWrapper(label, originalColors, enabled, onClick, changed, (r_2) param1$iv, (Integer) param2$iv));
        }
    }

    private static final C_2 roomSeatApplyActionButton$lambda$$35$lambda$34(Ba.a_2 $onClick) {
        $onClick.invoke();
        return C_2.a;
    }

    private static final C_2 actionButtonWrapper(
            String $label,
            List $colors,
            boolean $enabled,
            Ba.a_2 $onClick,
            int $$changed,
            r_2 $composer,
            int $force
    ) {
        roomSeatApplyActionButton(
            $label,
            $colors,
            $enabled,
            $onClick,
            $composer,
            H1_2.a($$changed | 1)
        );
        return C_2.a;
    }
}
