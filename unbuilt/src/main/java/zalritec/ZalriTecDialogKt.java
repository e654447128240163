package zalritec;

import Ba.a_2;
import Ba.l_2;
import Ba.p_2;

import family.CodePointTruncator;

import D0.f_2;

import E.D_2;
import E.V0_2;
import E.d_2;
import E.n1_2;
import E.q1_2;
import E.s_2;
import E.z_2;

import G0.w0_2;
import G0.y0_2;

import app.resources.DrawableRes;

import N.v_2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import b0.Z2_2;

import app.dialog.DialogComposable;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.e2_2;
import f0.t_2;

import h1.v1_2;

import ma.C_2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.q0_2;

import y0.c_2;

/**
 * Draws the family intro dialog: a background card holding the title, a length-limited text field
 * with a counter and a save button, with a close icon below the card. maxLength defaults to 100
 * and modifier to y0.m_2.c when their bits in defaults are set.
 */
public abstract class ZalriTecDialogKt {
    public static final void ZalriTecDialog(
            String intro,
            int maxLength,
            String title,
            String placeholder,
            String saveText,
            l_2 onIntroChange,
            a_2 onSaveClick,
            a_2 onCloseClick,
            y0.m_2 modifier,
            f0.r_2 composer,
            int changed,
            int defaults
    ) {
        int dirty;
        y0.m_2 currentModifier;
        int flags;
        Ca.q_2.h(intro, "intro");
        Ca.q_2.h(title, "title");
        Ca.q_2.h(placeholder, "placeholder");
        Ca.q_2.h(saveText, "saveText");
        Ca.q_2.h(onIntroChange, "onIntroChange");
        Ca.q_2.h(onSaveClick, "onSaveClick");
        Ca.q_2.h(onCloseClick, "onCloseClick");
        f0.r_2 restartComposer = composer.q(-697176667);
        // Work out which arguments changed since the previous composition.
        int introDefault = defaults & 1;
        // Each parameter owns a 3-bit slot in dirty, in argument order: intro 6, maxLength 48,
        // title 384, and so on up to modifier 100663296. Bit 0 lies outside every slot.
        if (introDefault != 0) {
            // A defaulted parameter gets both slot bits. That includes the low bit, so it never
            // stops the skip test below from matching.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The slot is worked out only when the caller left it at zero. Only the value 4 leaves
            // the low bit clear and so forces a full pass.
            dirty = (restartComposer.V(intro) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int maxLengthDefault = defaults & 2;
        if (maxLengthDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.h(maxLength) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.V(title) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.V(placeholder) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.V(saveText) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.l(onIntroChange) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.l(onSaveClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.l(onCloseClick) ? 8388608 : 4194304;
        }
        int modifierDefault = defaults & 256;
        if (modifierDefault != 0) {
            currentModifier = modifier;
            flags = dirty | 100663296;
        } else {
            currentModifier = modifier;
            if ((100663296 & changed) == 0) {
                flags = dirty | (restartComposer.V(currentModifier) ? 67108864 : 33554432);
            } else {
                flags = dirty;
            }
        }
        // 38347922 is the sum of every slot's low bit:
        // 2+16+128+1024+8192+65536+524288+4194304+33554432. Adding bit 0 gives the mask 38347923.
        // The skip branch is taken only when bit 0 is clear and every slot has its low bit set.
        if ((38347923 & flags) == 38347922 && restartComposer.t()) {
            restartComposer.C();
        } else {
            // With bit 2 of defaults set, the passed maxLength is ignored and 100 is used.
            int resolvedMaxLength = maxLengthDefault != 0 ? 100 : maxLength;
            y0.m_2 resolvedModifier = modifierDefault != 0 ? y0.m_2.c : currentModifier;
            if (t_2.k()) {
                t_2.o(-697176667, flags, -1, "com.jalvivo.uniya.ui.jiazu.compose.dialog.ZalriTecDialog (ZalriTecDialog.kt:35)");
            }
            y0.m_2 dialogModifier = resolvedModifier;
            // onCloseClick goes to the dialog here and also to the close icon further down.
            DialogComposable.Dialog(onCloseClick, null, r0.m_2.d(1985912942, true, new p_2() {

                // Limits the typed text to maxLength code points before passing it on.
                private static final C_2 invoke$lambda$6$lambda$5(l_2 callback, int limit, String it) {
                    Ca.q_2.h(it, "it");
                    callback.invoke(CodePointTruncator.INSTANCE.truncateToCodePoints(it, limit));
                    return C_2.a;
                }

                private static final C_2 invoke$lambda$8$lambda$7(a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                private static final C_2 invoke$lambda$10$lambda$9(a_2 callback) {
                    callback.invoke();
                    return C_2.a;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((f0.r_2) obj, ((Number) obj2).intValue());
                    return C_2.a;
                }

                public final void invoke(f0.r_2 composer2, int changed2) {
                    // Skip test for this lambda: bit 1 set and bit 0 clear.
                    if ((changed2 & 3) == 2 && composer2.t()) {
                        composer2.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(1985912942, changed2, -1, "com.jalvivo.uniya.ui.jiazu.compose.dialog.ZalriTecDialog.<anonymous> (ZalriTecDialog.kt:37)");
                    }
                    c_2.a_2 alignment = c_2.a;
                    c_2.b_2 columnAlignment = alignment.g();
                    y0.m_2 outerModifier = dialogModifier;
                    a_2 closeClick = onCloseClick;
                    String titleText = title;
                    a_2 saveClick = onSaveClick;
                    String introText = intro;
                    l_2 introChange = onIntroChange;
                    int limit = resolvedMaxLength;
                    String placeholderText = placeholder;
                    String saveLabel = saveText;
                    y0.m_2.a_2 modifierCompanion = y0.m_2.c;
                    d_2 arrangement = d_2.a;

                    // Outer column: dialog card followed by the close button.
                    P_2 columnPolicy = z_2.a(arrangement.i(), columnAlignment, composer2, 48);
                    int columnHash = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 columnLocals = composer2.I();
                    y0.m_2 columnModifier = y0.j_2.e(composer2, modifierCompanion);
                    g_2.a_2 node = g_2.T;
                    a_2 columnFactory = node.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(columnFactory);
                    } else {
                        composer2.K();
                    }
                    f0.r_2 columnUpdater = N2_2.b(composer2);
                    N2_2.f(columnUpdater, columnPolicy, node.d());
                    N2_2.f(columnUpdater, columnLocals, node.f());
                    N2_2.f(columnUpdater, columnHash, node.c());
                    N2_2.d(columnUpdater, node.a());
                    N2_2.f(columnUpdater, columnModifier, node.e());
                    D_2 columnScope = D_2.a;

                    // Dialog card with its background image.
                    y0.m_2 cardSize = n1_2.i(n1_2.u(outerModifier, h_2.g(332)), h_2.g((float) 283.33));
                    P_2 cardPolicy = E.m_2.i(alignment.o(), false);
                    int cardHash = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 cardLocals = composer2.I();
                    y0.m_2 cardModifier = y0.j_2.e(composer2, cardSize);
                    a_2 cardFactory = node.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(cardFactory);
                    } else {
                        composer2.K();
                    }
                    f0.r_2 cardUpdater = N2_2.b(composer2);
                    N2_2.f(cardUpdater, cardPolicy, node.d());
                    N2_2.f(cardUpdater, cardLocals, node.f());
                    N2_2.f(cardUpdater, cardHash, node.c());
                    N2_2.d(cardUpdater, node.a());
                    N2_2.f(cardUpdater, cardModifier, node.e());
                    E.r_2 boxScope = s_2.a;
                    J0.d_2 backgroundPainter = c1.c_2.c(DrawableRes.dialogBackground, composer2, 0);
                    y0.m_2 fillModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
                    i_2.a_2 contentScale = i_2.a;
                    i_2 imageScale = contentScale.b();
                    int painterFlags = J0.d_2.g;
                    q0_2.c(backgroundPainter, null, fillModifier, null, imageScale, 0.0F, null, composer2, painterFlags | 0x61b0, 104);

                    // Card content column.
                    y0.m_2 contentWidth = n1_2.f(modifierCompanion, 0.0F, 1, null);
                    // smallPadding is shared by the content column's vertical padding and the
                    // input's horizontal padding.
                    float horizontalPadding = h_2.g(28);
                    float smallPadding = 10;
                    y0.m_2 contentModifier = V0_2.s(contentWidth, horizontalPadding, h_2.g(smallPadding));
                    c_2.b_2 contentAlignment = alignment.g();
                    P_2 contentPolicy = z_2.a(arrangement.i(), contentAlignment, composer2, 48);
                    int contentHash = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 contentLocals = composer2.I();
                    y0.m_2 contentMaterialized = y0.j_2.e(composer2, contentModifier);
                    a_2 contentFactory = node.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(contentFactory);
                    } else {
                        composer2.K();
                    }
                    f0.r_2 contentUpdater = N2_2.b(composer2);
                    N2_2.f(contentUpdater, contentPolicy, node.d());
                    N2_2.f(contentUpdater, contentLocals, node.f());
                    N2_2.f(contentUpdater, contentHash, node.c());
                    N2_2.d(contentUpdater, node.a());
                    N2_2.f(contentUpdater, contentMaterialized, node.e());
                    long titleSize = x_2.d(20.73);
                    w0_2.a_2 colors = w0_2.b;
                    Z2_2.j(titleText, null, colors.g(), null, titleSize, null, null, null, 0L, null, s1.j_2.h(s1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 261098);
                    q1_2.a(n1_2.i(modifierCompanion, h_2.g(30)), composer2, 6);

                    // Rounded input area.
                    y0.m_2 inputSize = n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g((float) 125.63));
                    // largeGap sets both the input's corner radius and the two 24 spacers, so
                    // changing it changes both.
                    float largeGap = 24;
                    y0.m_2 inputModifier = V0_2.s(y.j_2.d(f_2.a(inputSize, M.g_2.c(h_2.g(largeGap))), y0_2.b(1308491263), null, 2, null), h_2.g(smallPadding), h_2.g(8));
                    P_2 inputPolicy = E.m_2.i(alignment.o(), false);
                    int inputHash = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 inputLocals = composer2.I();
                    y0.m_2 inputMaterialized = y0.j_2.e(composer2, inputModifier);
                    a_2 inputFactory = node.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(inputFactory);
                    } else {
                        composer2.K();
                    }
                    f0.r_2 inputUpdater = N2_2.b(composer2);
                    N2_2.f(inputUpdater, inputPolicy, node.d());
                    N2_2.f(inputUpdater, inputLocals, node.f());
                    N2_2.f(inputUpdater, inputHash, node.c());
                    N2_2.d(inputUpdater, node.a());
                    N2_2.f(inputUpdater, inputMaterialized, node.e());
                    composer2.W(-1407732173);
                    l_2 changeCallback = introChange;
                    boolean callbackChanged = composer2.V(changeCallback);
                    int maxChars = limit;
                    boolean invalid = callbackChanged | composer2.h(maxChars);
                    Object cachedChange = composer2.f();
                    // A new lambda is built only when the callback or the limit differs, or when
                    // the stored object is the f0.r_2.a.a() marker. Otherwise the stored lambda is
                    // reused and the text field gets the same instance on every pass.
                    if (invalid || cachedChange == f0.r_2.a.a()) {
                        // The lambda captures maxChars, so the limit applied to typed text is the
                        // same one the counter shows.
                        cachedChange = (l_2) value -> invoke$lambda$6$lambda$5(changeCallback, maxChars, (String) value);
                        composer2.M(cachedChange);
                    }
                    l_2 onValueChange = (l_2) cachedChange;
                    composer2.L();
                    v_2.h(introText, onValueChange, n1_2.f(modifierCompanion, 0.0F, 1, null), false, false,
                            new v1_2(colors.g(), x_2.d(15.55), null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), null, null, false, 0,
                            0, null, null, null, null, r0.m_2.d(1943230233, true, new PlaceholderContent(introText, placeholderText), composer2, 54), composer2,
                            196992, 196608, 32728);
                    // The counter counts code points of the intro as passed in, against the
                    // resolved limit. An intro of 12 code points with the default limit reads
                    // "12/100".
                    String counter = CodePointTruncator.INSTANCE.countCodePoints(introText) + "/" + maxChars;
                    long counterColor = y0_2.d(4287532429L);
                    long counterSize = x_2.d(15.55);
                    Z2_2.j(counter, boxScope.a(modifierCompanion, alignment.c()), counterColor, null, counterSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer2, 24960, 0, 262120);
                    composer2.T();
                    q1_2.a(n1_2.i(modifierCompanion, h_2.g(largeGap)), composer2, 6);

                    // Save button.
                    y0.m_2 saveSize = n1_2.i(n1_2.u(modifierCompanion, h_2.g((float) 178.67)), h_2.g(47));
                    composer2.W(-1045547923);
                    a_2 saveCallback = saveClick;
                    boolean saveChanged = composer2.V(saveCallback);
                    Object cachedSave = composer2.f();
                    if (saveChanged || cachedSave == f0.r_2.a.a()) {
                        cachedSave = (a_2) () -> invoke$lambda$8$lambda$7(saveCallback);
                        composer2.M(cachedSave);
                    }
                    a_2 onSave = (a_2) cachedSave;
                    composer2.L();
                    y0.m_2 saveModifier = H_2.q(saveSize, false, null, null, null, onSave, 15, null);
                    P_2 savePolicy = E.m_2.i(alignment.e(), false);
                    int saveHash = Long.hashCode(f0.m_2.b(composer2, 0));
                    E_2 saveLocals = composer2.I();
                    y0.m_2 saveMaterialized = y0.j_2.e(composer2, saveModifier);
                    a_2 saveFactory = node.b();
                    if (composer2.w() == null) {
                        f0.m_2.d();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.Z(saveFactory);
                    } else {
                        composer2.K();
                    }
                    f0.r_2 saveUpdater = N2_2.b(composer2);
                    N2_2.f(saveUpdater, savePolicy, node.d());
                    N2_2.f(saveUpdater, saveLocals, node.f());
                    N2_2.f(saveUpdater, saveHash, node.c());
                    N2_2.d(saveUpdater, node.a());
                    N2_2.f(saveUpdater, saveMaterialized, node.e());
                    q0_2.c(c1.c_2.c(DrawableRes.saveButtonBackground, composer2, 0), null, n1_2.f(modifierCompanion, 0.0F, 1, null), null, contentScale.b(), 0.0F, null, composer2,
                            painterFlags | 0x61b0, 104);
                    long saveTextSize = x_2.d(20.73);
                    Z2_2.j(saveLabel, null, colors.g(), null, saveTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer2, 24960, 0, 262122);
                    composer2.T();
                    composer2.T();
                    composer2.T();
                    q1_2.a(n1_2.i(modifierCompanion, h_2.g(largeGap)), composer2, 6);

                    // Close button below the card.
                    J0.d_2 closePainter = c1.c_2.c(DrawableRes.closeIcon, composer2, 0);
                    y0.m_2 closeSize = n1_2.r(modifierCompanion, h_2.g(31), h_2.g((float) 30.67));
                    composer2.W(-1742852304);
                    a_2 closeCallback = closeClick;
                    boolean closeChanged = composer2.V(closeCallback);
                    Object cachedClose = composer2.f();
                    if (closeChanged || cachedClose == f0.r_2.a.a()) {
                        cachedClose = (a_2) () -> invoke$lambda$10$lambda$9(closeCallback);
                        composer2.M(cachedClose);
                    }
                    a_2 onClose = (a_2) cachedClose;
                    composer2.L();
                    q0_2.c(closePainter, null, H_2.q(closeSize, false, null, null, null, onClose, 15, null), null, null, 0.0F, null, composer2,
                            painterFlags | 0x30, 120);
                    composer2.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }
            }, restartComposer, 54), restartComposer, (flags >> 21) & 14 | 384, 2);
            if (t_2.k()) {
                t_2.n();
            }
            // Writes the resolved values back so the lambda below captures them. On the skip path
            // the raw arguments stay, and the unchanged defaults bits resolve them again on the
            // next pass.
            maxLength = resolvedMaxLength;
            currentModifier = dialogModifier;
        }
        y0.m_2 finalModifier = currentModifier;
        // When y() returns null, no re-entry lambda is registered.
        e2_2 scope = restartComposer.y();
        if (scope != null) {
            int finalMaxLength = maxLength;
            // Re-entry reuses the original changed and defaults, not the computed flags.
            scope.a((nextComposer, force) -> recomposeZalriTecDialog(intro, finalMaxLength, title, placeholder, saveText, onIntroChange, onSaveClick, onCloseClick, finalModifier, changed, defaults, (f0.r_2) nextComposer,
                    (Integer) force));
        }
    }

    private static final C_2 recomposeZalriTecDialog(String intro, int maxLength, String title, String placeholder, String saveText, l_2 onIntroChange, a_2 onSaveClick, a_2 onCloseClick, y0.m_2 modifier,
            int changed, int defaults, f0.r_2 composer, int force) {
        // changed has bit 0 set before it is handed to H1_2.a.
        ZalriTecDialog(intro, maxLength, title, placeholder, saveText, onIntroChange, onSaveClick, onCloseClick, modifier, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }
}
