package app.mine;

import Ba.a_2;
import Ba.l_2;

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
import G0.y0_2;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import V0.P_2;
import V0.i_2;

import X0.g_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.Z2_2;

import com.jalvivo.uniya.network.util.UserPrefs;

import f0.E_2;
import f0.H1_2;
import f0.N2_2;
import f0.b1_2;
import f0.e2_2;
import f0.t_2;
import f0.y2_2;

import java.util.List;

import ma.C_2;

import t1.h_2;
import t1.x_2;

import y.H_2;
import y.q0_2;

import y0.c_2;
import y0.j_2;
import y0.m_2;

/**
 * Screen with three block toggles (gift, seat, enter-room). Each toggle is backed by a state
 * seeded from UserPrefs and written back to UserPrefs on change.
 */
public abstract class BlockScreenKt {

    /**
     * Restart entry for the recompose scope. It re-runs BlockScreen with the original arguments.
     */
    public static C_2 lambda$made$1(a_2 onBack, int changed, int defaults, f0.r_2 composer, int force) {
        return restartBlockScreen(onBack, changed, defaults, composer, force);
    }

    public static C_2 lambda$made$4(BlockAnimationItem item, boolean checked, l_2 onCheckedChange, int changed, f0.r_2 composer, int force) {
        return restartBlockItemRow(item, checked, onCheckedChange, changed, composer, force);
    }

    public static C_2 lambda$made$6(BlockAnimationItem blockAnimationItem, Context context, b1_2 mutableState, b1_2 mutableState2, b1_2 mutableState3, boolean checked) {
        return onBlockToggled(blockAnimationItem, context, mutableState, mutableState2, mutableState3, checked);
    }

    /**
     * The state must hold a Boolean, because the unboxing cast fails on anything else.
     */
    private static final boolean readEnterRoomBlocked(b1_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void writeEnterRoomBlocked(b1_2 mutableState, boolean checked) {
        mutableState.setValue(checked);
    }

    private static final boolean readGiftBlocked(b1_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void writeGiftBlocked(b1_2 mutableState, boolean checked) {
        mutableState.setValue(checked);
    }

    private static final boolean readSeatBlocked(b1_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void writeSeatBlocked(b1_2 mutableState, boolean checked) {
        mutableState.setValue(checked);
    }

    public static final void BlockScreen(a_2 onBack, f0.r_2 composer, int changed, int defaults) {
        f0.r_2 composerQ = composer.q(1435278767);
        // Bit 0 of defaults means onBack was not passed. A stored no-op lambda then stands in for
        // it.
        int noBackGiven = defaults & 1;
        int dirty;
        a_2 onBackAction;
        if (noBackGiven != 0) {
            dirty = changed | 6;
            onBackAction = onBack;
        } else if ((changed & 6) == 0) {
            onBackAction = onBack;
            dirty = changed | (composerQ.l(onBack) ? 4 : 2);
        } else {
            onBackAction = onBack;
            dirty = changed;
        }
        // The body is skipped only when onBack's bits read "unchanged" (2) and the composer allows
        // skipping. Otherwise everything is emitted again.
        if ((dirty & 3) != 2 || !composerQ.t()) {
            if (noBackGiven != 0) {
                composerQ.W(164762097);
                Object objF = composerQ.f();
                if (objF == f0.r_2.a.a()) {
                    objF = (a_2) () -> defaultOnBack();
                    composerQ.M(objF);
                }
                onBackAction = (a_2) objF;
                composerQ.L();
            }
            if (t_2.k()) {
                t_2.o(1435278767, dirty, -1, "com.jalvivo.uniya.mine.PingbiScreen (PingbiActivity.kt:73)");
            }
            Context context = (Context) composerQ.F(AndroidCompositionLocals_androidKt.c());
            composerQ.W(164764750);
            Object objF2 = composerQ.f();
            f0.r_2.a_2 composerCompanion = f0.r_2.a;
            if (objF2 == composerCompanion.a()) {
                // Ids 1, 2 and 3 must match the branches in the loop and in onBlockToggled. Any
                // other id renders as unblocked and its toggle does nothing. The ids must also run
                // 1..n in list order for the spacer rule below.
                objF2 = na.t_2.p(new BlockAnimationItem[]{new BlockAnimationItem(1, ResourceIds2.block_gift_label, "block_gift"), new BlockAnimationItem(2, ResourceIds2.block_seat_label, "block_seat"), new BlockAnimationItem(3, ResourceIds2.block_enter_room_label, "block_enter_room")});
                composerQ.M(objF2);
            }
            List list = (List) objF2;
            composerQ.L();
            composerQ.W(164774455);
            Object objF3 = composerQ.f();
            if (objF3 == composerCompanion.a()) {
                // UserPrefs is read only when this state is first stored. Later passes keep the
                // in-memory value, which onBlockToggled keeps in step with the pref.
                objF3 = y2_2.j(UserPrefs.isGiftBlocked(context), null, 2, null);
                composerQ.M(objF3);
            }
            b1_2 mutableState = (b1_2) objF3;
            composerQ.L();
            composerQ.W(164777463);
            Object objF4 = composerQ.f();
            if (objF4 == composerCompanion.a()) {
                objF4 = y2_2.j(UserPrefs.isSeatBlocked(context), null, 2, null);
                composerQ.M(objF4);
            }
            b1_2 mutableState2 = (b1_2) objF4;
            composerQ.L();
            composerQ.W(164780636);
            Object objF5 = composerQ.f();
            if (objF5 == composerCompanion.a()) {
                objF5 = y2_2.j(UserPrefs.isEnterRoomBlocked(context), null, 2, null);
                composerQ.M(objF5);
            }
            b1_2 mutableState3 = (b1_2) objF5;
            composerQ.L();
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 modifierF = n1_2.f(modifierCompanion, 0.0F, 1, null);
            c_2.a_2 alignmentCompanion = c_2.a;
            P_2 measurePolicyI = E.m_2.i(alignmentCompanion.o(), false);
            int compositeKeyHash = Long.hashCode(f0.m_2.b(composerQ, 0));
            E_2 localMap = composerQ.I();
            m_2 modifierE = j_2.e(composerQ, modifierF);
            g_2.a_2 nodeCompanion = g_2.T;
            a_2 constructor = nodeCompanion.b();
            if (composerQ.w() == null) {
                f0.m_2.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(constructor);
            } else {
                composerQ.K();
            }
            // Apply measure policy, locals, key hash and modifier to the new node
            f0.r_2 composerB = N2_2.b(composerQ);
            N2_2.f(composerB, measurePolicyI, nodeCompanion.d());
            N2_2.f(composerB, localMap, nodeCompanion.f());
            N2_2.f(composerB, compositeKeyHash, nodeCompanion.c());
            N2_2.d(composerB, nodeCompanion.a());
            N2_2.f(composerB, modifierE, nodeCompanion.e());
            E.r_2 boxScope = s_2.a;
            J0.d_2 painterC = c1.c_2.c(DrawableRes.bg_block_screen, composerQ, 0);
            m_2 modifierF2 = n1_2.f(modifierCompanion, 0.0F, 1, null);
            i_2.a_2 contentScaleCompanion = i_2.a;
            i_2 contentScale = contentScaleCompanion.a();
            int painterFlags = J0.d_2.g;
            q0_2.c(painterC, null, modifierF2, null, contentScale, 0.0F, null, composerQ, painterFlags | 0x61b0, 104);
            m_2 modifierF3 = V1_2.x(n1_2.f(modifierCompanion, 0.0F, 1, null));
            E.d_2 arrangement = E.d_2.a;
            P_2 measurePolicyA = z_2.a(arrangement.i(), alignmentCompanion.k(), composerQ, 0);
            int compositeKeyHash2 = Long.hashCode(f0.m_2.b(composerQ, 0));
            E_2 localMap2 = composerQ.I();
            m_2 modifierE2 = j_2.e(composerQ, modifierF3);
            a_2 constructor2 = nodeCompanion.b();
            if (composerQ.w() == null) {
                f0.m_2.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(constructor2);
            } else {
                composerQ.K();
            }
            f0.r_2 composerB2 = N2_2.b(composerQ);
            N2_2.f(composerB2, measurePolicyA, nodeCompanion.d());
            N2_2.f(composerB2, localMap2, nodeCompanion.f());
            N2_2.f(composerB2, compositeKeyHash2, nodeCompanion.c());
            N2_2.d(composerB2, nodeCompanion.a());
            N2_2.f(composerB2, modifierE2, nodeCompanion.e());
            m_2 modifierA = E.C_2.c(D_2.a, modifierCompanion, 1.0F, false, 2, null);
            P_2 measurePolicyA2 = z_2.a(arrangement.i(), alignmentCompanion.k(), composerQ, 0);
            int compositeKeyHash3 = Long.hashCode(f0.m_2.b(composerQ, 0));
            E_2 localMap3 = composerQ.I();
            m_2 modifierE3 = j_2.e(composerQ, modifierA);
            a_2 constructor3 = nodeCompanion.b();
            if (composerQ.w() == null) {
                f0.m_2.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(constructor3);
            } else {
                composerQ.K();
            }
            f0.r_2 composerB3 = N2_2.b(composerQ);
            N2_2.f(composerB3, measurePolicyA2, nodeCompanion.d());
            N2_2.f(composerB3, localMap3, nodeCompanion.f());
            N2_2.f(composerB3, compositeKeyHash3, nodeCompanion.c());
            N2_2.d(composerB3, nodeCompanion.a());
            N2_2.f(composerB3, modifierE3, nodeCompanion.e());
            m_2 modifierI = n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(50));
            P_2 measurePolicyI2 = E.m_2.i(alignmentCompanion.o(), false);
            int compositeKeyHash4 = Long.hashCode(f0.m_2.b(composerQ, 0));
            E_2 localMap4 = composerQ.I();
            m_2 modifierE4 = j_2.e(composerQ, modifierI);
            a_2 constructor4 = nodeCompanion.b();
            if (composerQ.w() == null) {
                f0.m_2.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(constructor4);
            } else {
                composerQ.K();
            }
            f0.r_2 composerB4 = N2_2.b(composerQ);
            N2_2.f(composerB4, measurePolicyI2, nodeCompanion.d());
            N2_2.f(composerB4, localMap4, nodeCompanion.f());
            N2_2.f(composerB4, compositeKeyHash4, nodeCompanion.c());
            N2_2.d(composerB4, nodeCompanion.a());
            N2_2.f(composerB4, modifierE4, nodeCompanion.e());
            J0.d_2 painterC2 = c1.c_2.c(DrawableRes.ic_back, composerQ, 0);
            float f = 16;
            m_2 modifierQ = boxScope.a(n1_2.q(V0_2.v(modifierCompanion, h_2.g(f), 0.0F, 0.0F, 0.0F, 14, null), h_2.g(24)), alignmentCompanion.h());
            composerQ.W(-1557721860);
            // Masked value 4 means onBack differs from last time. The back lambda is rebuilt then,
            // so it never calls a stale onBack.
            int backChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object objF6 = composerQ.f();
            if (backChanged != 0 || objF6 == composerCompanion.a()) {
                a_2 backAction = onBackAction;
                objF6 = (a_2) () -> invokeOnBack(backAction);
                composerQ.M(objF6);
            }
            a_2 onBackClick = (a_2) objF6;
            composerQ.L();
            q0_2.c(painterC2, null, H_2.q(modifierQ, false, null, null, null, onBackClick, 15, null), null, contentScaleCompanion.e(), 0.0F, null, composerQ,
                    painterFlags | 0x6030, 104);
            String strA = c1.g_2.a(ResourceIds2.block_screen_title, composerQ, 0);
            long jG = w0_2.b.g();
            long jF = x_2.f(18);
            Z2_2.j(strA, boxScope.a(modifierCompanion, alignmentCompanion.e()), jG, null, jF, null, null, null, 0L, null, s1.j_2.h(s1.j_2.b.a()), 0L, 0, false,
                    0, 0, null, null, composerQ, 24960, 0, 261096);
            // Closes the header box opened above. Every opened node needs exactly one matching
            // close, in reverse order.
            composerQ.T();
            m_2 modifierV = V0_2.v(V0_2.t(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(f), 0.0F, 2, null), 0.0F, h_2.g(f), 0.0F, 0.0F,
                    13, null);
            P_2 measurePolicyA3 = z_2.a(arrangement.i(), alignmentCompanion.k(), composerQ, 0);
            int compositeKeyHash5 = Long.hashCode(f0.m_2.b(composerQ, 0));
            E_2 localMap5 = composerQ.I();
            m_2 modifierE5 = j_2.e(composerQ, modifierV);
            a_2 constructor5 = nodeCompanion.b();
            if (composerQ.w() == null) {
                f0.m_2.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(constructor5);
            } else {
                composerQ.K();
            }
            f0.r_2 composerB5 = N2_2.b(composerQ);
            N2_2.f(composerB5, measurePolicyA3, nodeCompanion.d());
            N2_2.f(composerB5, localMap5, nodeCompanion.f());
            N2_2.f(composerB5, compositeKeyHash5, nodeCompanion.c());
            N2_2.d(composerB5, nodeCompanion.a());
            N2_2.f(composerB5, modifierE5, nodeCompanion.e());
            composerQ.W(-1557697565);
            // The loop runs inside its own group, so the per-item groups below stay balanced
            // across passes.
            for (BlockAnimationItem blockAnimationItem : (List<BlockAnimationItem>) list) {
                int id = blockAnimationItem.getId();
                // Maps item id to its state. The mapping must agree with the one in
                // onBlockToggled.
                boolean blocked = id != 1 ? id != 2 ? id != 3 ? false : readEnterRoomBlocked(mutableState3) : readSeatBlocked(mutableState2) : readGiftBlocked(mutableState);
                composerQ.W(701414533);
                // The toggle callback is rebuilt when the item or context changes. The three
                // states are left out of the key because they are the same stored objects on every
                // pass.
                boolean zV = composerQ.V(blockAnimationItem);
                Context itemContext = context;
                boolean itemChanged = zV | composerQ.l(itemContext);
                Object objF7 = composerQ.f();
                if (itemChanged || objF7 == f0.r_2.a.a()) {
                    b1_2 giftState = mutableState;
                    b1_2 seatState = mutableState2;
                    b1_2 enterRoomState = mutableState3;
                    objF7 = (l_2) value -> lambda$made$6(blockAnimationItem, itemContext, giftState, seatState, enterRoomState, (Boolean) value);
                    composerQ.M(objF7);
                }
                l_2 onCheckedChange = (l_2) objF7;
                composerQ.L();
                BlockItemRow(blockAnimationItem, blocked, onCheckedChange, composerQ, 0);
                composerQ.W(-1557657008);
                // A spacer follows every row except the last. With ids 1..3 and size 3, rows 1 and
                // 2 get a spacer and row 3 does not.
                if (blockAnimationItem.getId() < list.size()) {
                    q1_2.a(n1_2.i(m_2.c, h_2.g(12)), composerQ, 6);
                }
                composerQ.L();
                context = itemContext;
            }
            // Closes, in order: the loop group, the row list column, the weighted column, the
            // outer column and the root box.
            composerQ.L();
            composerQ.T();
            composerQ.T();
            composerQ.T();
            composerQ.T();
            if (t_2.k()) {
                t_2.n();
            }
        } else {
            composerQ.C();
        }
        // The scope is null when nothing was read that needs re-running. Otherwise the restart
        // lambda re-enters with the same onBack, changed and defaults.
        e2_2 recomposeScope = composerQ.y();
        if (recomposeScope != null) {
            a_2 restartAction = onBackAction;
            recomposeScope.a((nextComposer, force) -> lambda$made$1(restartAction, changed, defaults, (f0.r_2) nextComposer, (Integer) force));
        }
    }

    private static final C_2 defaultOnBack() {
        return C_2.a;
    }

    /**
     * Updates the on-screen state and persists to UserPrefs together, so the UI and the stored
     * pref never diverge. An unknown id changes neither.
     */
    private static final C_2 onBlockToggled(BlockAnimationItem blockAnimationItem, Context context, b1_2 mutableState, b1_2 mutableState2, b1_2 mutableState3, boolean checked) {
        int id = blockAnimationItem.getId();
        if (id == 1) {
            writeGiftBlocked(mutableState, checked);
            UserPrefs.setGiftBlocked(context, checked);
        } else if (id == 2) {
            writeSeatBlocked(mutableState2, checked);
            UserPrefs.setSeatBlocked(context, checked);
        } else if (id == 3) {
            writeEnterRoomBlocked(mutableState3, checked);
            UserPrefs.setEnterRoomBlocked(context, checked);
        }
        return C_2.a;
    }

    private static final C_2 invokeOnBack(a_2 onBack) {
        onBack.invoke();
        return C_2.a;
    }

    private static final C_2 restartBlockScreen(a_2 onBack, int changed, int defaults, f0.r_2 composer, int force) {
        BlockScreen(onBack, composer, H1_2.a(changed | 1), defaults);
        return C_2.a;
    }

    /**
     * Row with a label and a switch. Clicking either one reports !checked through onCheckedChange.
     */
    public static final void BlockItemRow(BlockAnimationItem item, boolean checked, l_2 onCheckedChange, f0.r_2 composer, int changed) {
        int dirty = changed;
        Ca.q_2.h(item, "item");
        Ca.q_2.h(onCheckedChange, "onCheckedChange");
        f0.r_2 composerQ = composer.q(1416933477);
        // Change bits per parameter: item uses 6 (4 = changed, 2 = same), checked uses 48 (32/16)
        // and onCheckedChange uses 384 (256/128).
        if ((changed & 6) == 0) {
            dirty = (composerQ.V(item) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerQ.c(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerQ.l(onCheckedChange) ? 256 : 128;
        }
        // 147 masks all three "same" bits plus bit 0. The row is skipped only when the masked
        // value is 2 + 16 + 128 = 146 and the composer allows skipping.
        if ((dirty & 147) != 146 || !composerQ.t()) {
            if (t_2.k()) {
                t_2.o(1416933477, dirty, -1, "com.jalvivo.uniya.mine.BlockAnimationItemRow (PingbiActivity.kt:187)");
            }
            m_2.a_2 modifierCompanion = m_2.c;
            m_2 modifierI = n1_2.i(n1_2.h(modifierCompanion, 0.0F, 1, null), h_2.g(56));
            composerQ.W(1646859333);
            int callbackBits = dirty & 0x380;
            int checkedBits = dirty & 0x70;
            // The click lambda captures checked and onCheckedChange, so it is rebuilt when either
            // changes. A stale checked would report the wrong new value.
            int rowChanged = (callbackBits == 256 ? 1 : 0) | (checkedBits == 32 ? 1 : 0);
            Object objF = composerQ.f();
            if (rowChanged != 0 || objF == f0.r_2.a.a()) {
                objF = (a_2) () -> toggleFromRow(onCheckedChange, checked);
                composerQ.M(objF);
            }
            a_2 onRowClick = (a_2) objF;
            composerQ.L();
            m_2 modifierT = V0_2.t(H_2.q(modifierI, false, null, null, null, onRowClick, 15, null), h_2.g(12), 0.0F, 2, null);
            c_2.a_2 alignmentCompanion = c_2.a;
            c_2.c_3 vertical = alignmentCompanion.i();
            P_2 measurePolicyB = h1_2.b(E.d_2.a.h(), vertical, composerQ, 48);
            int compositeKeyHash = Long.hashCode(f0.m_2.b(composerQ, 0));
            E_2 localMap = composerQ.I();
            m_2 modifierE = j_2.e(composerQ, modifierT);
            g_2.a_2 nodeCompanion = g_2.T;
            a_2 constructor = nodeCompanion.b();
            if (composerQ.w() == null) {
                f0.m_2.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(constructor);
            } else {
                composerQ.K();
            }
            // Apply measure policy, locals, key hash and modifier to the new node
            f0.r_2 composerB = N2_2.b(composerQ);
            N2_2.f(composerB, measurePolicyB, nodeCompanion.d());
            N2_2.f(composerB, localMap, nodeCompanion.f());
            N2_2.f(composerB, compositeKeyHash, nodeCompanion.c());
            N2_2.d(composerB, nodeCompanion.a());
            N2_2.f(composerB, modifierE, nodeCompanion.e());
            l1_2 rowScope = l1_2.a;
            String strA = c1.g_2.a(item.getNameResId(), composerQ, 0);
            w0_2.a_2 colorCompanion = w0_2.b;
            long jG = colorCompanion.g();
            long jF = x_2.f(15);
            Z2_2.j(strA, k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), jG, null, jF, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerQ, 24960, 0, 262120);
            // Switch track: colour depends on the checked state
            m_2 modifierC = y.j_2.c(n1_2.r(modifierCompanion, h_2.g(48), h_2.g(28)), y0_2.d(checked ? 4283674482L : 4285887861L),
                    M.g_2.c(h_2.g(14)));
            composerQ.W(-1198529724);
            // Uses the same key as the row lambda but its own slot, so the switch keeps a separate
            // lambda.
            int switchChanged = (callbackBits == 256 ? 1 : 0) | (checkedBits != 32 ? 0 : 1);
            Object objF2 = composerQ.f();
            if (switchChanged != 0 || objF2 == f0.r_2.a.a()) {
                objF2 = (a_2) () -> toggleFromSwitch(onCheckedChange, checked);
                composerQ.M(objF2);
            }
            a_2 onSwitchClick = (a_2) objF2;
            composerQ.L();
            m_2 modifierQ = H_2.q(modifierC, false, null, null, null, onSwitchClick, 15, null);
            // The thumb's alignment inside the track flips with checked.
            P_2 measurePolicyI = E.m_2.i(checked ? alignmentCompanion.f() : alignmentCompanion.h(), false);
            int compositeKeyHash2 = Long.hashCode(f0.m_2.b(composerQ, 0));
            E_2 localMap2 = composerQ.I();
            m_2 modifierE2 = j_2.e(composerQ, modifierQ);
            a_2 constructor2 = nodeCompanion.b();
            if (composerQ.w() == null) {
                f0.m_2.d();
            }
            composerQ.s();
            if (composerQ.n()) {
                composerQ.Z(constructor2);
            } else {
                composerQ.K();
            }
            f0.r_2 composerB2 = N2_2.b(composerQ);
            N2_2.f(composerB2, measurePolicyI, nodeCompanion.d());
            N2_2.f(composerB2, localMap2, nodeCompanion.f());
            N2_2.f(composerB2, compositeKeyHash2, nodeCompanion.c());
            N2_2.d(composerB2, nodeCompanion.a());
            N2_2.f(composerB2, modifierE2, nodeCompanion.e());
            s_2 boxScope = s_2.a;
            // Switch thumb
            E.m_2.b(y.j_2.c(V0_2.r(n1_2.q(modifierCompanion, h_2.g(24)), h_2.g(2)), colorCompanion.g(), M.g_2.f()), composerQ, 0);
            // Closes the switch box, then the row.
            composerQ.T();
            composerQ.T();
            if (t_2.k()) {
                t_2.n();
            }
        } else {
            composerQ.C();
        }
        e2_2 recomposeScope = composerQ.y();
        if (recomposeScope != null) {
            recomposeScope.a((nextComposer, force) -> lambda$made$4(item, checked, onCheckedChange, changed, (f0.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Inverts the value captured at composition. It relies on the lambda being rebuilt whenever
     * checked changes.
     */
    private static final C_2 toggleFromRow(l_2 onCheckedChange, boolean checked) {
        onCheckedChange.invoke(!checked);
        return C_2.a;
    }

    private static final C_2 toggleFromSwitch(l_2 onCheckedChange, boolean checked) {
        onCheckedChange.invoke(!checked);
        return C_2.a;
    }

    /**
     * Restart entry that re-runs BlockItemRow with the original arguments.
     */
    private static final C_2 restartBlockItemRow(BlockAnimationItem item, boolean checked, l_2 onCheckedChange, int changed, f0.r_2 composer, int force) {
        BlockItemRow(item, checked, onCheckedChange, composer, H1_2.a(changed | 1));
        return C_2.a;
    }
}
