package app.editinfo;

import Ba.l_2;
import Ba.p_2;

import E.D_2;
import E.V0_2;
import E.d_2;
import E.n1_2;
import E.q1_2;
import E.s_2;

import E0.n_2;

import G0.w0_2;
import G0.y0_2;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import androidx.compose.ui.platform.r0_2;

import b0.Z2_2;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.b1_2;
import f0.e2_2;
import f0.r_2;
import f0.t_2;
import f0.y2_2;

import h1.v1_2;

import m1.V_2;

import ma.C_2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.q0_2;

import y0.c_2;
import y0.j_2;
import y0.m_2;

public abstract class EditNicknameDialogKt {
    /**
     * Shows a dialog for editing a nickname of up to 18 characters. onSave receives the text and
     * onDismiss runs from the close icon or from the dialog's own dismissal.
     */
    public static final void EditNicknameDialog(final String currentNickname, final Ba.a_2 onDismiss, final l_2 onSave, r_2 _internal_composer, final int $changed) {
        int $dirty = $changed;
        int $dirty1;
        r_2 _internal_composer2 = _internal_composer.q(-448151062);
        // Each parameter owns a two-bit field in $changed (currentNickname 6, onDismiss 48, onSave
        // 384); a field left at zero is filled here by comparing the argument, with the higher bit
        // meaning "changed" and the lower meaning "same".
        if ((6 & $dirty) == 0) {
            $dirty1 = (_internal_composer2.V(currentNickname) ? 4 : 2) | $dirty;
        } else {
            $dirty1 = $dirty;
        }
        if ((48 & $dirty1) == 0) {
            $dirty1 |= _internal_composer2.l(onDismiss) ? 32 : 16;
        }
        if ((384 & $dirty1) == 0) {
            $dirty1 |= _internal_composer2.l(onSave) ? 256 : 128;
        }
        // 147 keeps bit 0 plus the "changed" bit of each parameter; a result of exactly 146 (2 +
        // 16 + 128) means all three inputs were reported unchanged and no forced run was asked
        // for, and only then may the body be skipped.
        if ((147 & $dirty1) != 146 || !_internal_composer2.t()) {
            if (t_2.k()) {
                t_2.o(-448151062, $dirty1, -1, "com.example.app.ui.user.editInfo.dialog.EditNicknameDialog (EditNicknameDialog.kt:46)");
            }
            _internal_composer2.W(-2088335258);
            Object value$iv = _internal_composer2.f();
            if (value$iv == r_2.a.a()) {
                // The state is built only on the first pass, from currentNickname. Later passes
                // reuse the stored state, so a new currentNickname does not reset text the user is
                // editing.
                value$iv = y2_2.j(new V_2(currentNickname, 0L, null, 6, null), null, 2, null);
                _internal_composer2.M(value$iv);
            }
            final b1_2 nicknameState = (b1_2) value$iv;
            _internal_composer2.L();
            final n_2 focusManager = (n_2) _internal_composer2.F(r0_2.f());
            b7.c_2.c(onDismiss, null, r0.m_2.d(-1083502605, true, new p_2() {
                // Returns without touching the state when the new text is too long, so the field
                // keeps its previous value.
                private static final C_2 updateNickname(int maxLength, b1_2 nicknameState, V_2 newValue) {
                    // An edit that would leave more than maxLength characters is dropped whole,
                    // not truncated. Pasting 20 characters into an empty field leaves it empty and
                    // the counter at 0/18.
                    if (newValue.l().length() <= maxLength) {
                        EditNicknameDialogKt.setNicknameValue(nicknameState, newValue);
                    }
                    return C_2.a;
                }

                // Saving passes the text to onSave and then updates focus. It never calls
                // onDismiss, so closing the dialog is left to onSave or the close icon.
                private static final C_2 saveNickname(l_2 onSave, n_2 focusManager, b1_2 nicknameState) {
                    // Reads the state at click time, so the text saved is the latest accepted
                    // edit, not the value captured when the lambda was built.
                    onSave.invoke(EditNicknameDialogKt.getNicknameValue(nicknameState).l());
                    n_2.t(focusManager, false, 1, null);
                    return C_2.a;
                }

                // Runs only from the close icon's click.
                private static final C_2 dismissDialog(Ba.a_2 onDismiss) {
                    onDismiss.invoke();
                    return C_2.a;
                }

                public final void content(r_2 _internal_composer3, int $changed2) {
                    // The low two bits equal to 2 mean no input changed, so when the composer
                    // allows skipping, the existing content is kept as it is.
                    if (($changed2 & 3) == 2 && _internal_composer3.t()) {
                        _internal_composer3.C();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.o(-1083502605, $changed2, -1, "com.example.app.ui.user.editInfo.dialog.EditNicknameDialog.<anonymous> (EditNicknameDialog.kt:54)");
                    }
                    m_2.a_2 modifierCompanion = m_2.c;
                    m_2 columnModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    c_2.a_2 alignmentCompanion = c_2.a;
                    c_2.b_2 columnAlignment = alignmentCompanion.g();
                    // This limit drives both the edit filter and the counter text, so changing it
                    // here keeps the two consistent.
                    int maxLength = 18;
                    d_2 arrangement = d_2.a;
                    P_2 columnMeasurePolicy = E.z_2.a(arrangement.i(), columnAlignment, _internal_composer3, 48);
                    int columnKeyHash = Long.hashCode(f0.m_2.b(_internal_composer3, 0));
                    E_2 columnLocalMap = _internal_composer3.I();
                    m_2 columnMaterialized = j_2.e(_internal_composer3, columnModifier);
                    g_2.a_2 nodeCompanion = g_2.T;
                    Ba.a_2 columnFactory = nodeCompanion.b();
                    if (_internal_composer3.w() == null) {
                        f0.m_2.d();
                    }
                    _internal_composer3.s();
                    if (_internal_composer3.n()) {
                        _internal_composer3.Z(columnFactory);
                    } else {
                        _internal_composer3.K();
                    }
                    r_2 columnUpdater = N2_2.b(_internal_composer3);
                    N2_2.f(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
                    N2_2.f(columnUpdater, columnLocalMap, nodeCompanion.f());
                    N2_2.f(columnUpdater, columnKeyHash, nodeCompanion.c());
                    N2_2.d(columnUpdater, nodeCompanion.a());
                    N2_2.f(columnUpdater, columnMaterialized, nodeCompanion.e());
                    D_2 columnScopeInstance = D_2.a;
                    m_2 boxModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
                    P_2 boxMeasurePolicy = E.m_2.i(alignmentCompanion.o(), false);
                    int boxKeyHash = Long.hashCode(f0.m_2.b(_internal_composer3, 0));
                    E_2 boxLocalMap = _internal_composer3.I();
                    m_2 boxMaterialized = j_2.e(_internal_composer3, boxModifier);
                    Ba.a_2 boxFactory = nodeCompanion.b();
                    if (_internal_composer3.w() == null) {
                        f0.m_2.d();
                    }
                    _internal_composer3.s();
                    if (_internal_composer3.n()) {
                        _internal_composer3.Z(boxFactory);
                    } else {
                        _internal_composer3.K();
                    }
                    r_2 boxUpdater = N2_2.b(_internal_composer3);
                    N2_2.f(boxUpdater, boxMeasurePolicy, nodeCompanion.d());
                    N2_2.f(boxUpdater, boxLocalMap, nodeCompanion.f());
                    N2_2.f(boxUpdater, boxKeyHash, nodeCompanion.c());
                    N2_2.d(boxUpdater, nodeCompanion.a());
                    N2_2.f(boxUpdater, boxMaterialized, nodeCompanion.e());
                    E.r_2 boxScope = s_2.a;
                    J0.d_2 backgroundPainter = c1.c_2.c(DrawableRes.dialog_background, _internal_composer3, 0);
                    int painterFlags = J0.d_2.g;
                    q0_2.c(backgroundPainter, null, null, null, null, 0.0F, null, _internal_composer3, painterFlags | 0x30, 124);
                    m_2 contentModifier = V0_2.t(n1_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, h_2.g(10), 1, null);
                    c_2.b_2 contentAlignment = alignmentCompanion.g();
                    P_2 contentMeasurePolicy = E.z_2.a(arrangement.i(), contentAlignment, _internal_composer3, 48);
                    int contentKeyHash = Long.hashCode(f0.m_2.b(_internal_composer3, 0));
                    E_2 contentLocalMap = _internal_composer3.I();
                    m_2 contentMaterialized = j_2.e(_internal_composer3, contentModifier);
                    Ba.a_2 contentFactory = nodeCompanion.b();
                    if (_internal_composer3.w() == null) {
                        f0.m_2.d();
                    }
                    _internal_composer3.s();
                    if (_internal_composer3.n()) {
                        _internal_composer3.Z(contentFactory);
                    } else {
                        _internal_composer3.K();
                    }
                    r_2 contentUpdater = N2_2.b(_internal_composer3);
                    N2_2.f(contentUpdater, contentMeasurePolicy, nodeCompanion.d());
                    N2_2.f(contentUpdater, contentLocalMap, nodeCompanion.f());
                    N2_2.f(contentUpdater, contentKeyHash, nodeCompanion.c());
                    N2_2.d(contentUpdater, nodeCompanion.a());
                    N2_2.f(contentUpdater, contentMaterialized, nodeCompanion.e());
                    String title = c1.g_2.a(ResourceIds2.edit_nickname, _internal_composer3, 0);
                    long titleSize = x_2.f(16);
                    w0_2.a_2 colorCompanion = w0_2.b;
                    Z2_2.j(title, null, colorCompanion.g(), null, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            _internal_composer3, 24960, 0, 262122);
                    // The same 16 is used for the spacer under the title and for the vertical
                    // padding of the save button.
                    float spacing = 16;
                    q1_2.a(n1_2.i(modifierCompanion, h_2.g(spacing)), _internal_composer3, 6);
                    m_2 inputSizeModifier = n1_2.i(n1_2.g(modifierCompanion, 0.8F), h_2.g(120));
                    float cornerRadius = 12;
                    m_2 inputBackgroundModifier = y.j_2.d(D0.f_2.a(inputSizeModifier, M.g_2.c(h_2.g(cornerRadius))), y0_2.d(4288914339L), null, 2, null);
                    // The horizontal padding reuses the corner radius of 12 so the text starts
                    // clear of the rounded corner.
                    float inputHorizontalPadding = h_2.g(cornerRadius);
                    float smallPadding = 8;
                    m_2 inputModifier = V0_2.s(inputBackgroundModifier, inputHorizontalPadding, h_2.g(smallPadding));
                    P_2 inputMeasurePolicy = E.m_2.i(alignmentCompanion.o(), false);
                    int inputKeyHash = Long.hashCode(f0.m_2.b(_internal_composer3, 0));
                    E_2 inputLocalMap = _internal_composer3.I();
                    m_2 inputMaterialized = j_2.e(_internal_composer3, inputModifier);
                    Ba.a_2 inputFactory = nodeCompanion.b();
                    if (_internal_composer3.w() == null) {
                        f0.m_2.d();
                    }
                    _internal_composer3.s();
                    if (_internal_composer3.n()) {
                        _internal_composer3.Z(inputFactory);
                    } else {
                        _internal_composer3.K();
                    }
                    r_2 inputUpdater = N2_2.b(_internal_composer3);
                    N2_2.f(inputUpdater, inputMeasurePolicy, nodeCompanion.d());
                    N2_2.f(inputUpdater, inputLocalMap, nodeCompanion.f());
                    N2_2.f(inputUpdater, inputKeyHash, nodeCompanion.c());
                    N2_2.d(inputUpdater, nodeCompanion.a());
                    N2_2.f(inputUpdater, inputMaterialized, nodeCompanion.e());
                    V_2 nicknameValue = EditNicknameDialogKt.getNicknameValue(nicknameState);
                    long inputTextSize = x_2.f(16);
                    long inputTextColor = colorCompanion.g();
                    v1_2 inputTextStyle = new v1_2(inputTextColor, inputTextSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
                    m_2 textFieldModifier = V0_2.v(n1_2.f(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, h_2.g(20), 7, null);
                    _internal_composer3.W(-1242477354);
                    Object onValueChange = _internal_composer3.f();
                    r_2.a_2 composerCompanion = r_2.a;
                    // Stored once with no keys. It captures only the constant limit and the state
                    // object, which is the same object on every pass.
                    if (onValueChange == composerCompanion.a()) {
                        // Accept the edit only while the nickname stays within the length limit
                        onValueChange = (l_2) newValue -> updateNickname(maxLength, nicknameState, (V_2) newValue);
                        _internal_composer3.M(onValueChange);
                    }
                    l_2 onValueChangeCallback = (l_2) onValueChange;
                    _internal_composer3.L();
                    Ba.q_2 decorationBox = ComposableSingletons$EditNicknameDialogKt.INSTANCE.getLambda1();
                    N.v_2.i(nicknameValue, onValueChangeCallback, textFieldModifier, false, false, inputTextStyle, null, null, false, 0, 0, null, null, null, null, decorationBox, _internal_composer3,
                            100663728, 196608, 32472);
                    // Uses the stored text rather than nicknameValue read above, giving for
                    // example "5/18" for a five-character nickname.
                    String counterText = EditNicknameDialogKt.getNicknameValue(nicknameState).l().length() + "/" + maxLength;
                    long counterSize = x_2.f(12);
                    long counterColor = y0_2.d(4287466893L);
                    m_2 counterAlignModifier = boxScope.a(modifierCompanion, alignmentCompanion.c());
                    float counterPadding = 4;
                    Z2_2.j(counterText, V0_2.v(counterAlignModifier, 0.0F, 0.0F, h_2.g(counterPadding), h_2.g(counterPadding), 3, null), counterColor, null, counterSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, _internal_composer3, 24960, 0, 262120);
                    // These two calls close the input box and then the inner column, in the
                    // reverse of the order they were opened. Every opened node needs one matching
                    // close in this order.
                    _internal_composer3.T();
                    _internal_composer3.T();
                    // The button fills the box width, is aligned within the box, and is inset 62
                    // horizontally and 16 vertically, with a height of 36.
                    m_2 saveButtonModifier = n1_2.i(V0_2.s(boxScope.a(n1_2.h(modifierCompanion, 0.0F, 1, null), alignmentCompanion.b()), h_2.g(62), h_2.g(spacing)), h_2.g(36));
                    _internal_composer3.W(-1998901010);
                    boolean onSaveChanged = _internal_composer3.V(onSave);
                    boolean saveInputsChanged = onSaveChanged | _internal_composer3.l(focusManager);
                    Object onSaveClick = _internal_composer3.f();
                    // Rebuilt when onSave or focusManager changes so the click never calls a stale
                    // callback. nicknameState needs no key because it is the same stored object on
                    // every pass.
                    if (saveInputsChanged || onSaveClick == composerCompanion.a()) {
                        onSaveClick = (Ba.a_2) () -> saveNickname(onSave, focusManager, nicknameState);
                        _internal_composer3.M(onSaveClick);
                    }
                    Ba.a_2 onSaveClickCallback = (Ba.a_2) onSaveClick;
                    _internal_composer3.L();
                    m_2 saveButtonClickable = H_2.q(saveButtonModifier, false, null, null, null, onSaveClickCallback, 15, null);
                    P_2 saveButtonMeasurePolicy = E.m_2.i(alignmentCompanion.o(), false);
                    int saveButtonKeyHash = Long.hashCode(f0.m_2.b(_internal_composer3, 0));
                    E_2 saveButtonLocalMap = _internal_composer3.I();
                    m_2 saveButtonMaterialized = j_2.e(_internal_composer3, saveButtonClickable);
                    Ba.a_2 saveButtonFactory = nodeCompanion.b();
                    if (_internal_composer3.w() == null) {
                        f0.m_2.d();
                    }
                    _internal_composer3.s();
                    if (_internal_composer3.n()) {
                        _internal_composer3.Z(saveButtonFactory);
                    } else {
                        _internal_composer3.K();
                    }
                    r_2 saveButtonUpdater = N2_2.b(_internal_composer3);
                    N2_2.f(saveButtonUpdater, saveButtonMeasurePolicy, nodeCompanion.d());
                    N2_2.f(saveButtonUpdater, saveButtonLocalMap, nodeCompanion.f());
                    N2_2.f(saveButtonUpdater, saveButtonKeyHash, nodeCompanion.c());
                    N2_2.d(saveButtonUpdater, nodeCompanion.a());
                    N2_2.f(saveButtonUpdater, saveButtonMaterialized, nodeCompanion.e());
                    q0_2.c(c1.c_2.c(DrawableRes.button_background, _internal_composer3, 0), null, boxScope.b(modifierCompanion), null, i_2.a.b(), 0.0F, null, _internal_composer3, painterFlags | 0x6030, 104);
                    String saveLabel = c1.g_2.a(ResourceIds2.save, _internal_composer3, 0);
                    long saveLabelSize = x_2.f(16);
                    long saveLabelColor = y0_2.d(4294967295L);
                    Z2_2.j(saveLabel, boxScope.a(modifierCompanion, alignmentCompanion.e()), saveLabelColor, null, saveLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, _internal_composer3, 24960, 0, 262120);
                    // These two calls close the save-button box and then the outer box. The close
                    // icon after them is therefore placed in the outer column below the box.
                    _internal_composer3.T();
                    _internal_composer3.T();
                    J0.d_2 closePainter = c1.c_2.c(DrawableRes.ic_close, _internal_composer3, 0);
                    m_2 closeModifier = n1_2.q(modifierCompanion, h_2.g(48));
                    _internal_composer3.W(1015615683);
                    boolean onDismissChanged = _internal_composer3.V(onDismiss);
                    Object onCloseClick = _internal_composer3.f();
                    if (onDismissChanged || onCloseClick == composerCompanion.a()) {
                        onCloseClick = (Ba.a_2) () -> dismissDialog(onDismiss);
                        _internal_composer3.M(onCloseClick);
                    }
                    Ba.a_2 onCloseClickCallback = (Ba.a_2) onCloseClick;
                    _internal_composer3.L();
                    q0_2.c(closePainter, null,
                            V0_2.v(H_2.q(closeModifier, false, null, null, null, onCloseClickCallback, 15, null), 0.0F, h_2.g(smallPadding), 0.0F, 0.0F,
                            13, null), null, null, 0.0F, null, _internal_composer3, painterFlags | 0x30, 120);
                    // This call closes the outer column opened at the start of this content.
                    _internal_composer3.T();
                    if (t_2.k()) {
                        t_2.n();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((r_2) obj, ((Number) obj2).intValue());
                    return C_2.a;
                }
            }, _internal_composer2, 54), _internal_composer2, 384 | (($dirty1 >> 3) & 14), 2);
            if (t_2.k()) {
                t_2.n();
            }
        } else {
            _internal_composer2.C();
        }
        e2_2 recomposeScope = _internal_composer2.y();
        if (recomposeScope != null) {
            // Re-entry passes $changed with bit 0 set, which makes the check above fail so the
            // body runs again instead of being skipped.
            recomposeScope.a((restartComposer, restartChanged) -> restartEditNicknameDialog(currentNickname, onDismiss, onSave, $changed, (r_2) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Called to run the dialog again with the arguments of the last call.
     */
    private static final C_2 restartEditNicknameDialog(String currentNickname, Ba.a_2 onDismiss, l_2 onSave, int $changed, r_2 composer, int changed) {
        EditNicknameDialog(currentNickname, onDismiss, onSave, composer, H1_2.a($changed | 1));
        return C_2.a;
    }

    /**
     * Reads the current field value, holding the text plus whatever else the text field value
     * carries.
     */
    public static final V_2 getNicknameValue(b1_2 nicknameState) {
        return (V_2) nicknameState.getValue();
    }

    /**
     * Replaces the whole field value. Callers apply the length limit before calling this.
     */
    public static final void setNicknameValue(b1_2 nicknameState, V_2 textFieldValue) {
        nicknameState.setValue(textFieldValue);
    }
}
