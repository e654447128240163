package com.jalvivo.uniya.ui.cp.relation;

import E.D_2;
import E.V0_2;
import E.h1_2;
import E.k1_2;
import E.l1_2;
import E.n1_2;
import E.q1_2;
import E.x_2;

import G0.y0_2;

import J0.d_2;

import V0.P_2;
import V0.i_2;

import b0.Z2_2;

import c1.g_2;

import f0.E_2;
import f0.N2_2;
import f0.b1_2;
import f0.r_2;

import h1.e_2;
import h1.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import app.resources.DrawableRes;
import app.resources.ResourceIds2;

import s1.v_2;

import app.style.ColorfulNameStylesKt;
import app.style.VipColorfulName;

import t1.h_2;

import y.H_2;
import y.q0_2;

import y0.j_2;
import y0.m_2;

/**
 * 接收邀请弹窗内容（背景图 + 关闭 + 头像 + 拒绝/接受按钮）
 */
final class InvitePopupContent implements Function3 {
    /**
     * Popup body drawn inside a box with constraints. Every offset and padding scales with the
     * box's max width, so the layout keeps its proportions on any screen.
     */
    final boolean $isGuardian;
    final long $fromUserId;
    final String $fromName;
    final String $fromAvatar;
    final String $toAvatar;
    final String $relationType;
    final long $inviteId;
    final b1_2 $submitting$delegate;
    final RelationInvitedDialogActivity $activity;

    InvitePopupContent(boolean isGuardian, RelationInvitedDialogActivity activity, String fromName, long fromUserId,
            String fromAvatar, String toAvatar, String relationType, long inviteId, b1_2 submitting) {
        this.$isGuardian = isGuardian;
        this.$activity = activity;
        this.$fromName = fromName;
        this.$fromUserId = fromUserId;
        this.$fromAvatar = fromAvatar;
        this.$toAvatar = toAvatar;
        this.$relationType = relationType;
        this.$inviteId = inviteId;
        this.$submitting$delegate = submitting;
    }

    private static final Unit onCloseClick(RelationInvitedDialogActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    private static final Unit onRejectClick(String relationType, long inviteId, long fromUserId, b1_2 submitting,
            RelationInvitedDialogActivity activity) {
        InviteDialogContent.submit(relationType, inviteId, fromUserId, submitting, activity, false);
        return Unit.INSTANCE;
    }

    private static final Unit onAcceptClick(String relationType, long inviteId, long fromUserId, b1_2 submitting,
            RelationInvitedDialogActivity activity) {
        InviteDialogContent.submit(relationType, inviteId, fromUserId, submitting, activity, true);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((x_2) scope, (r_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(x_2 BoxWithConstraints, r_2 composer, int changed) {
        // The changed bits only let the body be skipped when its inputs are reported unchanged and
        // the composer allows skipping.
        if ((changed & 6) == 0) {
            changed |= composer.V(BoxWithConstraints) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.t()) {
            composer.C();
            return;
        }
        if (f0.t_2.k()) {
            f0.t_2.o(741518818, changed, -1, "com.jalvivo.uniya.ui.cp.relation.RelationInvitedDialogActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RelationInvitePopup.kt:140)");
        }
        // Offsets below are fractions of this width. At 360 the close icon sits 10.8 from the top
        // and 18 from the end, and is 30 wide.
        final float maxWidth = BoxWithConstraints.e();
        d_2 painterResource = c1.c_2.c(this.$isGuardian ? DrawableRes.bg_guardian_invite : DrawableRes.bg_cp_invite, composer, 0);
        m_2.a_2 modifierCompanion = m_2.c;
        m_2 backgroundModifier = n1_2.f(modifierCompanion, 0.0F, 1, null);
        i_2.a_2 contentScale = i_2.a;
        int painterFlags;
        q0_2.c(painterResource, null, backgroundModifier, null, contentScale.b(), 0.0F, null, composer, (painterFlags = d_2.g) | 0x61b0, 104);
        d_2 painterResource2 = c1.c_2.c(DrawableRes.ic_invite_close, composer, 0);
        String stringResource = g_2.a(ResourceIds2.invite_close, composer, 0);
        y0.c_2.a_2 alignment = y0.c_2.a;
        float dp = h_2.g(0.03F * maxWidth);
        float dp2 = h_2.g(0.05F * maxWidth);
        m_2 width = n1_2.q(V0_2.v(BoxWithConstraints.a(modifierCompanion, alignment.n()), 0.0F, dp, dp2, 0.0F, 9, null), h_2.g(30));
        // The close callback is remembered and rebuilt only when the activity instance changes.
        composer.W(-1332652330);
        boolean changedInstance = composer.V(this.$activity);
        final RelationInvitedDialogActivity activity = this.$activity;
        Object rememberedValue = composer.f();
        if (changedInstance || rememberedValue == r_2.a.a()) {
            Function0 closeCallback = new Function0() {
                @Override
                public final Object invoke() {
                    return InvitePopupContent.onCloseClick(activity);
                }
            };
            composer.M(closeCallback);
            rememberedValue = closeCallback;
        }
        composer.L();
        q0_2.c(painterResource2, stringResource, H_2.q(width, false, null, null, null, (Function0) rememberedValue, 15, null), null, null, 0.0F, null, composer, painterFlags, 120);
        m_2 fillMaxWidth = n1_2.f(modifierCompanion, 0.0F, 1, null);
        // The sides and bottom use 17% of the width and the top uses 16%. At width 360 that is
        // 61.2 per side and 57.6 on top, leaving 237.6 for the column.
        float sidePadding = 0.17F * maxWidth;
        float dp3 = h_2.g(sidePadding);
        float dp5 = h_2.g(sidePadding);
        m_2 padding = V0_2.u(fillMaxWidth, dp3, h_2.g(0.16F * maxWidth), dp5, h_2.g(sidePadding));
        y0.c_2.b_2 horizontalAlignment = alignment.g();
        final boolean isGuardian = this.$isGuardian;
        final String fromName = this.$fromName;
        final long fromUserId = this.$fromUserId;
        final String fromAvatar = this.$fromAvatar;
        final String toAvatar = this.$toAvatar;
        final String relationType = this.$relationType;
        final long inviteId = this.$inviteId;
        final RelationInvitedDialogActivity dialogActivity = this.$activity;
        final b1_2 submitting = this.$submitting$delegate;
        E.d_2 arrangement = E.d_2.a;
        P_2 columnPolicy = E.z_2.a(arrangement.i(), horizontalAlignment, composer, 48);
        int columnKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
        E_2 columnLocals = composer.I();
        m_2 columnMaterialized = j_2.e(composer, padding);
        X0.g_2.a_2 node = X0.g_2.T;
        Function0 columnConstructor = node.b();
        if (composer.w() == null) {
            f0.m_2.d();
        }
        composer.s();
        if (composer.n()) {
            composer.Z(columnConstructor);
        } else {
            composer.K();
        }
        r_2 columnUpdater = N2_2.b(composer);
        N2_2.f(columnUpdater, columnPolicy, node.d());
        N2_2.f(columnUpdater, columnLocals, node.f());
        N2_2.f(columnUpdater, columnKeyHash, node.c());
        N2_2.d(columnUpdater, node.a());
        N2_2.f(columnUpdater, columnMaterialized, node.e());
        D_2 columnScope = D_2.a;
        m_2 avatarRowModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
        P_2 avatarRowPolicy = h1_2.b(arrangement.g(), alignment.i(), composer, 54);
        int avatarRowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
        E_2 avatarRowLocals = composer.I();
        m_2 avatarRowMaterialized = j_2.e(composer, avatarRowModifier);
        Function0 avatarRowConstructor = node.b();
        if (composer.w() == null) {
            f0.m_2.d();
        }
        composer.s();
        if (composer.n()) {
            composer.Z(avatarRowConstructor);
        } else {
            composer.K();
        }
        r_2 avatarRowUpdater = N2_2.b(composer);
        N2_2.f(avatarRowUpdater, avatarRowPolicy, node.d());
        N2_2.f(avatarRowUpdater, avatarRowLocals, node.f());
        N2_2.f(avatarRowUpdater, avatarRowKeyHash, node.c());
        N2_2.d(avatarRowUpdater, node.a());
        N2_2.f(avatarRowUpdater, avatarRowMaterialized, node.e());
        l1_2 rowScope = l1_2.a;
        // Sender avatar on the left, the 56x44 link icon in the middle, receiver avatar on the
        // right. The icon art follows isGuardian like the background.
        RelationInviteAvatarKt.InviteAvatar(fromAvatar, composer, 0);
        q0_2.c(c1.c_2.c(isGuardian ? DrawableRes.ic_guardian_invite_link : DrawableRes.ic_cp_invite_link, composer, 0), null, n1_2.r(modifierCompanion, h_2.g(56), h_2.g(44)), null, contentScale.e(), 0.0F, null, composer, painterFlags | 0x61b0, 104);
        RelationInviteAvatarKt.InviteAvatar(toAvatar, composer, 0);
        // Closes the avatar row. It must pair with the row opened above, or the spacer and title
        // would land inside the row.
        composer.T();
        q1_2.a(n1_2.i(modifierCompanion, h_2.g(14)), composer, 6);
        String stringResourceWithArgs = g_2.b(isGuardian ? ResourceIds2.guardian_invite_title : ResourceIds2.cp_invite_title, new Object[]{fromName}, composer, 0);
        VipColorfulName vipColorfulName = VipColorfulName.instance;
        // A non-positive user id is passed as null, so no per-user name style is looked up.
        Long styleUserId = fromUserId;
        if (styleUserId.longValue() <= 0L) {
            styleUserId = null;
        }
        G0.m0_2 brush = vipColorfulName.brush(ColorfulNameStylesKt.rememberColorfulNameStyleById(styleUserId, composer, 0), composer, 0);
        // 名字在标题中的起始位置，用于给名字单独加渐变样式
        int nameStart;
        // The name is highlighted only when a brush exists and the name is non-empty. indexOf
        // finds the first occurrence. If the formatted title does not contain the name literally,
        // the result is -1 and the title stays plain.
        if (brush != null && fromName.length() > 0) {
            nameStart = StringsKt.indexOf$default(stringResourceWithArgs, fromName, 0, false, 6, null);
        } else {
            nameStart = -1;
        }
        e_2.b_2 builder = new e_2.b_2(0, 1, null);
        builder.g(stringResourceWithArgs);
        // The span covers exactly the name. Title "Amy invites you" with name "Amy" gives a span
        // from 0 to 3.
        if (nameStart >= 0 && brush != null) {
            builder.a(new f1_2(brush, 0.0F, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    null, 131070, null), nameStart, fromName.length() + nameStart);
        }
        e_2 annotatedString = builder.p();
        long titleColor = y0_2.d(isGuardian ? 4282350576L : 4294922147L);
        long titleSize = t1.x_2.f(15);
        s1.j_2.a_2 textAlign = s1.j_2.b;
        int titleAlign = textAlign.a();
        int titleOverflow = v_2.a.b();
        Z2_2.k(annotatedString, null, titleColor, null, titleSize, null, null, null, 0L, null, s1.j_2.h(titleAlign), 0L, titleOverflow, false, 3, 0, null, null, null,
                composer, 24576, 24960, 502762);
        String hint = g_2.a(ResourceIds2.relation_invite_hint, composer, 0);
        long hintColor = y0_2.d(4286413452L);
        long hintSize = t1.x_2.f(12);
        int hintAlign = textAlign.a();
        Z2_2.j(hint, V0_2.v(modifierCompanion, 0.0F, h_2.g(6), 0.0F, 0.0F, 13, null), hintColor, null, hintSize, null, null, null, 0L, null,
                s1.j_2.h(hintAlign), 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 261096);
        // A spacer with weight 1 takes the leftover column height, which pushes the button row to
        // the bottom.
        q1_2.a(E.C_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
        m_2 buttonRowModifier = n1_2.h(modifierCompanion, 0.0F, 1, null);
        // Both buttons get weight 1 in this row with 12 between them, so they split the width
        // equally.
        P_2 buttonRowPolicy = h1_2.b(arrangement.p(h_2.g(12)), alignment.l(), composer, 6);
        int buttonRowKeyHash = Long.hashCode(f0.m_2.b(composer, 0));
        E_2 buttonRowLocals = composer.I();
        m_2 buttonRowMaterialized = j_2.e(composer, buttonRowModifier);
        Function0 buttonRowConstructor = node.b();
        if (composer.w() == null) {
            f0.m_2.d();
        }
        composer.s();
        if (composer.n()) {
            composer.Z(buttonRowConstructor);
        } else {
            composer.K();
        }
        r_2 buttonRowUpdater = N2_2.b(composer);
        N2_2.f(buttonRowUpdater, buttonRowPolicy, node.d());
        N2_2.f(buttonRowUpdater, buttonRowLocals, node.f());
        N2_2.f(buttonRowUpdater, buttonRowKeyHash, node.c());
        N2_2.d(buttonRowUpdater, node.a());
        N2_2.f(buttonRowUpdater, buttonRowMaterialized, node.e());
        int rejectText = ResourceIds2.relation_invite_reject;
        // Both buttons are disabled while a response is in flight. submitInvite also checks the
        // flag, so a quick double tap cannot send twice.
        boolean rejectEnabled = !InviteDialogContent.isSubmitting(submitting);
        m_2 rejectModifier = k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
        composer.W(-1306879942);
        // Callbacks are rebuilt only when type, invite id, sender id or activity change.
        // submitting is not a key because it is the same remembered state object for the dialog's
        // lifetime.
        boolean rejectChanged = composer.V(relationType) | composer.i(inviteId) | composer.i(fromUserId) | composer.V(dialogActivity);
        Object rejectCallback = composer.f();
        if (rejectChanged || rejectCallback == r_2.a.a()) {
            rejectCallback = new Function0() {
                @Override
                public final Object invoke() {
                    return InvitePopupContent.onRejectClick(relationType, inviteId, fromUserId, submitting, dialogActivity);
                }
            };
            composer.M(rejectCallback);
        }
        composer.L();
        RelationComponentsKt.InviteButton(rejectText, false, rejectModifier, rejectEnabled, (Function0) rejectCallback, composer, 48, 0);
        int acceptText = ResourceIds2.relation_invite_accept;
        boolean acceptEnabled = !InviteDialogContent.isSubmitting(submitting);
        m_2 acceptModifier = k1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
        composer.W(-1306869479);
        boolean acceptChanged = composer.V(relationType) | composer.i(inviteId) | composer.i(fromUserId) | composer.V(dialogActivity);
        Object acceptCallback = composer.f();
        if (acceptChanged || acceptCallback == r_2.a.a()) {
            acceptCallback = new Function0() {
                @Override
                public final Object invoke() {
                    return InvitePopupContent.onAcceptClick(relationType, inviteId, fromUserId, submitting, dialogActivity);
                }
            };
            composer.M(acceptCallback);
        }
        composer.L();
        RelationComponentsKt.InviteButton(acceptText, true, acceptModifier, acceptEnabled, (Function0) acceptCallback, composer, 48, 0);
        // These two calls close the button row and then the column. They must stay paired with the
        // openings above.
        composer.T();
        composer.T();
        if (f0.t_2.k()) {
            f0.t_2.n();
        }
    }
}
