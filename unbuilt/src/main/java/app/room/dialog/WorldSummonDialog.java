package app.room.dialog;

import Ba.l_2;
import Ba.p_2;

import C.k_2;

import Ca.q_2;

import D0.f_2;

import E.V0_2;
import E.h1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.z_2;

import G0.q2_2;
import G0.w0_2;
import G0.y0_2;

import J0.d_2;

import N.v_2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.Z2_2;

import f0.H1_2;
import f0.N2_2;
import f0.b1_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;
import f0.y2_2;

import h1.v1_2;

import ma.C_2;

import resources.Drawables;
import resources.StringIds;

import app.style.ColorfulNameStylesKt;

import t1.h_2;
import t1.x_2;

import app.im.FlagUrlResolver;

import y.H_2;

import y0.j_2;
import y0.m_2;

public abstract class WorldSummonDialog {
    /**
     * Renders the summon dialog. Bits 0 to 5 of defaultMask mark title, countryCode, avatarUrl,
     * nickname, nameStyle and coins as omitted, and those are then replaced by "", "", "", "",
     * null and 0. changed carries one 3-bit slot per parameter in call order, starting at bit 1.
     */
    public static final void DialogContent(String title, String countryCode, String avatarUrl, String nickname,
            Long nameStyle, long coins, long cost, l_2 onConfirmClick, Ba.a_2 onCloseClick, r_2 parentComposer,
            int changed, int defaultMask) {
        // The slots are filled in below so the skip check knows which arguments differ from the
        // previous pass. For example, title uses mask 6 (bits 1-2) and onCloseClick uses mask
        // 0x6000000 (bits 25-26).
        int dirty = changed;
        q_2.h(onConfirmClick, "onConfirmClick");
        q_2.h(onCloseClick, "onCloseClick");
        r_2 dialogComposer = parentComposer.q(876162265);
        int noTitle = defaultMask & 1;
        String titleValue;
        if (noTitle != 0) {
            // An omitted argument marks its slot as settled, so the skip check does not depend on
            // the caller's placeholder value.
            dirty = changed | 6;
            titleValue = title;
        } else if ((changed & 6) == 0) {
            titleValue = title;
            dirty = (dialogComposer.V(title) ? 4 : 2) | changed;
        } else {
            titleValue = title;
        }
        int noCountryCode = defaultMask & 2;
        String countryCodeValue;
        if (noCountryCode != 0) {
            dirty |= 0x30;
            countryCodeValue = countryCode;
        } else if ((changed & 0x30) == 0) {
            countryCodeValue = countryCode;
            dirty |= dialogComposer.V(countryCode) ? 32 : 16;
        } else {
            countryCodeValue = countryCode;
        }
        int noAvatarUrl = defaultMask & 4;
        String avatarUrlValue;
        if (noAvatarUrl != 0) {
            dirty |= 0x180;
            avatarUrlValue = avatarUrl;
        } else if ((changed & 0x180) == 0) {
            avatarUrlValue = avatarUrl;
            dirty |= dialogComposer.V(avatarUrl) ? 256 : 128;
        } else {
            avatarUrlValue = avatarUrl;
        }
        int noNickname = defaultMask & 8;
        String nicknameValue;
        if (noNickname != 0) {
            dirty |= 0xc00;
            nicknameValue = nickname;
        } else if ((changed & 0xc00) == 0) {
            nicknameValue = nickname;
            dirty |= dialogComposer.V(nickname) ? 2048 : 1024;
        } else {
            nicknameValue = nickname;
        }
        int noNameStyle = defaultMask & 0x10;
        if (noNameStyle != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= dialogComposer.V(nameStyle) ? 16384 : 8192;
        }
        int noCoins = defaultMask & 0x20;
        if (noCoins != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= dialogComposer.i(coins) ? 131072 : 65536;
        }
        if ((defaultMask & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= dialogComposer.i(cost) ? 1048576 : 524288;
        }
        if ((defaultMask & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= dialogComposer.l(onConfirmClick) ? 8388608 : 4194304;
        }
        if ((defaultMask & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= dialogComposer.l(onCloseClick) ? 67108864 : 33554432;
        }
        Long nameStyleValue;
        // The body is skipped only when the masked dirty bits match this exact pattern and the
        // composer allows skipping. Adding, removing or reordering a parameter shifts every later
        // slot, so the mask, the pattern and the shift at the end of the call must all change with
        // it.
        if ((0x2492493 & dirty) == 38347922 && dialogComposer.t()) {
            dialogComposer.C();
            nameStyleValue = nameStyle;
        } else {
            // Defaults are applied only on the non-skipped path. The values are copied back after
            // the body, so a restart sees the resolved values.
            if (noTitle != 0) {
                titleValue = "";
            }
            if (noCountryCode != 0) {
                countryCodeValue = "";
            }
            if (noAvatarUrl != 0) {
                avatarUrlValue = "";
            }
            if (noNickname != 0) {
                nicknameValue = "";
            }
            Long nameStyleArg = noNameStyle != 0 ? null : nameStyle;
            long coinsArg = noCoins != 0 ? 0L : coins;
            if (t_2.k()) {
                t_2.o(876162265, dirty, -1,
                        "com.example.app.ui.room.compose.dialog.WorldSummonDialog (WorldSummonDialog.kt:59)");
            }
            dialogComposer.W(-552305702);
            Object remembered = dialogComposer.f();
            // The input state is created with "" only on the first pass. Later passes reuse the
            // same object, so typed text survives recomposition.
            if (remembered == r_2.a.a()) {
                remembered = y2_2.j("", null, 2, null);
                dialogComposer.M(remembered);
            }
            b1_2 inputState = (b1_2) remembered;
            dialogComposer.L();
            Context currentContext = (Context) dialogComposer.F(AndroidCompositionLocals_androidKt.c());
            // This flag drives both the button's clickable state and the guard inside confirm. It
            // is recomputed from the current text on every pass.
            boolean hasInput = !Ka.r_2.f0(getText(inputState));
            String avatarUrlFinal = avatarUrlValue;
            String countryCodeFinal = countryCodeValue;
            String nicknameFinal = nicknameValue;
            String titleFinal = titleValue;
            Long nameStyleFinal = nameStyleArg;
            long coinsFinal = coinsArg;
            // The shift moves onCloseClick's slot down to bits 1-3 for the callee. For example,
            // 0x6000000 >> 24 gives 0x6, which is then ORed with 0x180.
            b7.c_2.c(onCloseClick, null, r0.m_2.d(-1239972880, true, new p_2() {
                // Accepts the new text only while it fits the length limit.
                private static final C_2 limitInput(int maxLength, b1_2 state, String it) {
                    q_2.h(it, "it");
                    if (it.length() <= maxLength) {
                        WorldSummonDialog.writeText(state, it);
                    }
                    return C_2.a;
                }

                // Shows a toast when the balance is below the price, otherwise confirms with the entered text.
                private static final C_2 confirm(boolean enabled, long balance, long price, Context context,
                        l_2 callback, b1_2 state) {
                    if (enabled) {
                        // When the balance is short, the user gets a toast and the callback is
                        // never invoked.
                        if (balance < price) {
                            Toast.makeText(context, context.getString(StringIds.balance_not_enough), 0).show();
                            return C_2.a;
                        }
                        callback.invoke(WorldSummonDialog.readText(state));
                    }
                    return C_2.a;
                }

                public final void content(r_2 composer, int changedFlags) {
                    if ((changedFlags & 3) == 2 && composer.t()) {
                        composer.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(-1239972880, changedFlags, -1,
                                "com.example.app.ui.room.compose.dialog.WorldSummonDialog.<anonymous> (WorldSummonDialog.kt:66)");
                    }
                    m_2.a_2 modifier = m_2.c;
                    // The dialog is fixed at 332 dp wide and 353 dp high, and the background image
                    // fills that box.
                    m_2 dialogModifier = n1_2.i(n1_2.u(modifier, h_2.g(332)), h_2.g(353));
                    String avatar = avatarUrlFinal;
                    String nick = nicknameFinal;
                    Long style = nameStyleFinal;
                    boolean enabled = hasInput;
                    long balance = coinsFinal;
                    long price = cost;
                    Context context = currentContext;
                    l_2 confirmCallback = onConfirmClick;
                    String heading = titleFinal;
                    String country = countryCodeFinal;
                    b1_2 state = inputState;
                    // The same limit is passed to the edit filter and to the counter in the
                    // decoration, so the counter always shows the real maximum.
                    int maxInputLength = 150;
                    y0.c_2.a_2 alignment = y0.c_2.a;
                    P_2 rootPolicy = E.m_2.i(alignment.o(), false);
                    // Each layout block below repeats the same setup sequence. Every block opened
                    // here has one matching closing call further down, and those calls must stay
                    // balanced when a block is added or removed.
                    int rootKey = Long.hashCode(f0.m_2.b(composer, 0));
                    f0.E_2 rootLocals = composer.I();
                    m_2 rootModifier = j_2.e(composer, dialogModifier);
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
                    N2_2.f(rootUpdater, rootKey, node.c());
                    N2_2.d(rootUpdater, node.a());
                    N2_2.f(rootUpdater, rootModifier, node.e());
                    E.s_2 boxScope = E.s_2.a;
                    d_2 background = c1.c_2.c(Drawables.bg_world_summon, composer, 0);
                    m_2 backgroundModifier = n1_2.f(modifier, 0.0F, 1, null);
                    i_2.a_2 contentScale = i_2.a;
                    i_2 backgroundScale = contentScale.b();
                    int painterFlags = d_2.g;
                    y.q0_2.c(background, null, backgroundModifier, null, backgroundScale, 0.0F, null, composer,
                            painterFlags | 0x61b0, 104);
                    m_2 columnBase = n1_2.h(modifier, 0.0F, 1, null);
                    float horizontalPadding = h_2.g(28);
                    float baseSize = 20;
                    m_2 columnModifier = V0_2.s(columnBase, horizontalPadding, h_2.g(baseSize));
                    y0.c_2.b_2 columnAlignment = alignment.g();
                    E.d_2 arrangement = E.d_2.a;
                    P_2 columnPolicy = z_2.a(arrangement.i(), columnAlignment, composer, 48);
                    int columnKey = Long.hashCode(f0.m_2.b(composer, 0));
                    f0.E_2 columnLocals = composer.I();
                    m_2 columnMaterialized = j_2.e(composer, columnModifier);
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
                    N2_2.f(columnUpdater, columnKey, node.c());
                    N2_2.d(columnUpdater, node.a());
                    N2_2.f(columnUpdater, columnMaterialized, node.e());
                    E.D_2 columnScope = E.D_2.a;
                    y0.c_2.c_3 titleRowAlignment = alignment.i();
                    P_2 titleRowPolicy = h1_2.b(arrangement.h(), titleRowAlignment, composer, 48);
                    int titleRowKey = Long.hashCode(f0.m_2.b(composer, 0));
                    f0.E_2 titleRowLocals = composer.I();
                    m_2 titleRowMaterialized = j_2.e(composer, modifier);
                    Ba.a_2 titleRowFactory = node.b();
                    if (composer.w() == null) {
                        f0.m_2.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(titleRowFactory);
                    } else {
                        composer.K();
                    }
                    r_2 titleRowUpdater = N2_2.b(composer);
                    N2_2.f(titleRowUpdater, titleRowPolicy, node.d());
                    N2_2.f(titleRowUpdater, titleRowLocals, node.f());
                    N2_2.f(titleRowUpdater, titleRowKey, node.c());
                    N2_2.d(titleRowUpdater, node.a());
                    N2_2.f(titleRowUpdater, titleRowMaterialized, node.e());
                    l1_2 rowScope = l1_2.a;
                    long titleSize = x_2.d(20.73);
                    w0_2.a_2 color = w0_2.b;
                    long titleColor = color.g();
                    l1.r_2.a_2 fontWeight = l1.r_2.b;
                    Z2_2.j(heading, null, titleColor, null, titleSize, null, fontWeight.c(), null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    String flagUrl = FlagUrlResolver.getFlagUrl$default(FlagUrlResolver.INSTANCE, country, null, 2,
                            null);
                    composer.W(-2015625495);
                    // The flag and its 6 dp spacer appear only when a URL is resolved for the
                    // country code. The surrounding pair of calls keeps this optional content
                    // separate from what follows, and the pair must remain matched.
                    if (flagUrl != null) {
                        q1_2.a(n1_2.u(modifier, h_2.g(6)), composer, 6);
                        s4.q_2.a(flagUrl, null, n1_2.i(n1_2.u(modifier, h_2.g(26)), h_2.g(baseSize)), null, null,
                                null, contentScale.e(), 0.0F, null, 0, false, composer, 1573296, 0, 1976);
                        C_2 unit = C_2.a;
                    }
                    composer.L();
                    composer.T();
                    q1_2.a(n1_2.i(modifier, h_2.g(30)), composer, 6);
                    // An empty avatar URL is passed as null, never as "". Both painter slots
                    // receive the default avatar drawable.
                    String avatarModel = avatar.length() == 0 ? null : avatar;
                    m_2 avatarModifier = f_2.a(n1_2.q(modifier, h_2.g(51)), M.g_2.f());
                    i_2 avatarScale = contentScale.a();
                    s4.q_2.b(avatarModel, null, avatarModifier, c1.c_2.c(Drawables.ic_avatar_default, composer, 0),
                            c1.c_2.c(Drawables.ic_avatar_default, composer, 0), null, null, null, null, null,
                            avatarScale, 0.0F, null, 0, false, composer,
                            painterFlags << 9 | 0x30 | painterFlags << 12, 6, 31712);
                    q1_2.a(n1_2.i(modifier, h_2.g(4)), composer, 6);
                    ColorfulNameStylesKt.ColorfulNameText(nick, style, color.g(), x_2.f(12), null, fontWeight.d(), 0,
                            0, null, null, null, composer, 200064, 0, 2000);
                    q1_2.a(n1_2.i(modifier, h_2.g(8)), composer, 6);
                    // The input box takes the column height left over after the fixed rows and
                    // spacers, so the fixed sizes above and below set how tall the field can be.
                    m_2 inputWeight = E.C_2.c(columnScope, n1_2.h(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
                    float cornerRadius = 15;
                    m_2 inputFrame = y.p_2.h(
                            y.j_2.d(f_2.a(inputWeight, M.g_2.c(h_2.g(cornerRadius))), y0_2.b(654311423), null, 2,
                                    null),
                            h_2.g(1), y0_2.b(452984831), M.g_2.c(h_2.g(cornerRadius)));
                    float spacing = 10;
                    m_2 inputPadded = V0_2.r(inputFrame, h_2.g(spacing));
                    P_2 inputPolicy = E.m_2.i(alignment.o(), false);
                    int inputKey = Long.hashCode(f0.m_2.b(composer, 0));
                    f0.E_2 inputLocals = composer.I();
                    m_2 inputMaterialized = j_2.e(composer, inputPadded);
                    Ba.a_2 inputFactory = node.b();
                    if (composer.w() == null) {
                        f0.m_2.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(inputFactory);
                    } else {
                        composer.K();
                    }
                    r_2 inputUpdater = N2_2.b(composer);
                    N2_2.f(inputUpdater, inputPolicy, node.d());
                    N2_2.f(inputUpdater, inputLocals, node.f());
                    N2_2.f(inputUpdater, inputKey, node.c());
                    N2_2.d(inputUpdater, node.a());
                    N2_2.f(inputUpdater, inputMaterialized, node.e());
                    String text = WorldSummonDialog.readText(state);
                    composer.W(-2015560103);
                    Object onValueChange = composer.f();
                    r_2.a_2 composerCompanion = r_2.a;
                    // The change handler is built once with no keys. It captures the limit and the
                    // remembered state, which stays valid only while both of them stay constant. A
                    // limit that could change would need to be part of the cache check.
                    if (onValueChange == composerCompanion.a()) {
                        int limit = maxInputLength;
                        b1_2 limitState = state;
                        // Every edit goes through the length filter before it reaches the state.
                        onValueChange = (l_2) value -> limitInput(limit, limitState, (String) value);
                        composer.M(onValueChange);
                    }
                    l_2 valueChangeCallback = (l_2) onValueChange;
                    composer.L();
                    m_2 fieldModifier = n1_2.f(modifier, 0.0F, 1, null);
                    v1_2 fieldStyle = new v1_2(color.g(), x_2.f(15), null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, null, 0, 0, x_2.f(20), null, null, null, 0, 0, null, 16646140, null);
                    q2_2 cursorBrush = new q2_2(color.g(), null);
                    r0.f_2 decorationBox = r0.m_2.d(772336879, true, new SummonInputField(maxInputLength, state),
                            composer, 54);
                    // The confirm lambda reads the text from the state when it is clicked, so
                    // later typing is seen without rebuilding the lambda.
                    b1_2 confirmState = state;
                    v_2.h(text, valueChangeCallback, fieldModifier, false, false, fieldStyle, null, null, false, 0, 0,
                            null, null, null, cursorBrush, decorationBox, composer, 197040, 221184, 16344);
                    composer.T();
                    q1_2.a(n1_2.i(modifier, h_2.g(16)), composer, 6);
                    y0.c_2.c_3 costRowAlignment = alignment.i();
                    P_2 costRowPolicy = h1_2.b(arrangement.h(), costRowAlignment, composer, 48);
                    int costRowKey = Long.hashCode(f0.m_2.b(composer, 0));
                    f0.E_2 costRowLocals = composer.I();
                    m_2 costRowMaterialized = j_2.e(composer, modifier);
                    Ba.a_2 costRowFactory = node.b();
                    if (composer.w() == null) {
                        f0.m_2.d();
                    }
                    composer.s();
                    if (composer.n()) {
                        composer.Z(costRowFactory);
                    } else {
                        composer.K();
                    }
                    r_2 costRowUpdater = N2_2.b(composer);
                    N2_2.f(costRowUpdater, costRowPolicy, node.d());
                    N2_2.f(costRowUpdater, costRowLocals, node.f());
                    N2_2.f(costRowUpdater, costRowKey, node.c());
                    N2_2.d(costRowUpdater, node.a());
                    N2_2.f(costRowUpdater, costRowMaterialized, node.e());
                    String costLabel = c1.g_2.a(StringIds.cost_label, composer, 0);
                    long labelSize = x_2.f(14);
                    Z2_2.j(costLabel, null, color.g(), null, labelSize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 24960, 0, 262122);
                    y.q0_2.c(c1.c_2.c(Drawables.ic_cost, composer, 0), null,
                            n1_2.r(modifier, h_2.g(baseSize), h_2.g(14)), null, null, 0.0F, null, composer,
                            painterFlags | 0x1b0, 120);
                    String priceText = String.valueOf(price);
                    long priceSize = x_2.f(14);
                    Z2_2.j(priceText, null, y0_2.d(4283676159L), null, priceSize, null, fontWeight.a(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.T();
                    q1_2.a(n1_2.i(modifier, h_2.g(spacing)), composer, 6);
                    m_2 buttonSize = n1_2.i(n1_2.u(modifier, h_2.g(146)), h_2.g((float) 38.35));
                    composer.W(2011637439);
                    Object interaction = composer.f();
                    if (interaction == composerCompanion.a()) {
                        interaction = k_2.a();
                        composer.M(interaction);
                    }
                    C.l_2 interactionSource = (C.l_2) interaction;
                    composer.L();
                    composer.W(2011642698);
                    // The click handler is rebuilt whenever any of its captured values change:
                    // enabled, balance, price, context or callback. The state object is not
                    // checked because it is the same remembered instance on every pass.
                    boolean clickEnabled = enabled;
                    boolean enabledChanged = composer.c(clickEnabled);
                    long currentBalance = balance;
                    boolean balanceChanged = enabledChanged | composer.i(currentBalance);
                    long currentPrice = price;
                    boolean priceChanged = balanceChanged | composer.i(currentPrice);
                    Context clickContext = context;
                    boolean contextChanged = priceChanged | composer.l(clickContext);
                    l_2 clickCallback = confirmCallback;
                    boolean invalid = contextChanged | composer.V(clickCallback);
                    Object onClick = composer.f();
                    if (invalid || onClick == composerCompanion.a()) {
                        Ba.a_2 newOnClick = () -> confirm(clickEnabled, currentBalance, currentPrice, clickContext,
                                clickCallback, confirmState);
                        composer.M(newOnClick);
                        onClick = newOnClick;
                    }
                    Ba.a_2 clickAction = (Ba.a_2) onClick;
                    composer.L();
                    // The button itself ignores clicks while there is no input. confirm repeats
                    // the same check.
                    m_2 buttonModifier = H_2.m(buttonSize, interactionSource, null, clickEnabled, null, null,
                            clickAction, 24, null);
                    P_2 buttonPolicy = E.m_2.i(alignment.e(), false);
                    int buttonKey = Long.hashCode(f0.m_2.b(composer, 0));
                    f0.E_2 buttonLocals = composer.I();
                    m_2 buttonMaterialized = j_2.e(composer, buttonModifier);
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
                    N2_2.f(buttonUpdater, buttonKey, node.c());
                    N2_2.d(buttonUpdater, node.a());
                    N2_2.f(buttonUpdater, buttonMaterialized, node.e());
                    y.q0_2.c(c1.c_2.c(Drawables.bg_confirm_button, composer, 0), null,
                            n1_2.f(modifier, 0.0F, 1, null), null, contentScale.b(), 0.0F, null, composer,
                            painterFlags | 0x61b0, 104);
                    String confirmText = c1.g_2.a(StringIds.confirm, composer, 0);
                    long confirmSize = x_2.d(20.73);
                    Z2_2.j(confirmText, null, color.g(), null, confirmSize, null, fontWeight.c(), null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // These three calls close the button, the column and the root box, in that
                    // order.
                    composer.T();
                    composer.T();
                    composer.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((r_2) composerArg, ((Number) changedArg).intValue());
                    return C_2.a;
                }
            }, dialogComposer, 54), dialogComposer, dirty >> 24 & 0xe | 0x180, 2);
            if (t_2.k()) {
                t_2.n();
            }
            // The resolved values are copied back so the restart lambda below captures them
            // instead of the raw arguments.
            nicknameValue = nicknameFinal;
            coins = coinsFinal;
            countryCodeValue = countryCodeFinal;
            nameStyleValue = nameStyleFinal;
            avatarUrlValue = avatarUrlFinal;
            titleValue = titleFinal;
        }
        e2_2 restartScope = dialogComposer.y();
        if (restartScope != null) {
            String restartTitle = titleValue;
            String restartCountryCode = countryCodeValue;
            String restartAvatarUrl = avatarUrlValue;
            String restartNickname = nicknameValue;
            Long restartNameStyle = nameStyleValue;
            long restartCoins = coins;
            // The restart passes the original changed and defaultMask, not dirty, so slot
            // computation and defaults are redone on the next pass.
            restartScope.a((nextComposer, nextChanged) -> DialogContent$lambda$9(restartTitle, restartCountryCode,
                    restartAvatarUrl, restartNickname, restartNameStyle, restartCoins, cost, onConfirmClick,
                    onCloseClick, changed, defaultMask, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final String getText(b1_2 state) {
        return (String) state.getValue();
    }

    private static final void setText(b1_2 state, String value) {
        state.setValue(value);
    }

    /**
     * Recomposition entry point. Bit 0 of changed is forced on before DialogContent is called
     * again.
     */
    private static final C_2 DialogContent$lambda$9(String title, String countryCode, String avatarUrl,
            String nickname, Long nameStyle, long coins, long cost, l_2 onConfirmClick, Ba.a_2 onCloseClick,
            int changed, int defaultMask, r_2 composer, int forceFlags) {
        DialogContent(title, countryCode, avatarUrl, nickname, nameStyle, coins, cost, onConfirmClick, onCloseClick,
                composer, H1_2.a(changed | 1), defaultMask);
        return C_2.a;
    }

    /**
     * Public accessors let the dialog body and SummonInputField reach the private state helpers.
     */
    public static final String readText(b1_2 state) {
        return getText(state);
    }

    public static final void writeText(b1_2 state, String value) {
        setText(state, value);
    }
}
