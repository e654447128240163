package com.jalvivo.uniya.ui.cp.relation;

import E.f_2;
import E.n1_2;
import E.w_2;

import f0.b1_2;
import f0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.m_2;

/**
 * Dialog 内容（卡片 + 按钮）
 */
final class InviteSheetContent implements Function2 {
    /**
     * Card wrapper: fills the width at aspect ratio 0.8634259. At width 360 the height comes out
     * near 417, and the popup's fractional offsets assume that shape.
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

    InviteSheetContent(boolean isGuardian, RelationInvitedDialogActivity activity, String fromName, long fromUserId,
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

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((r_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(r_2 composer, int changed) {
        // Drawing is skipped only when nothing changed and the composer allows skipping.
        if ((changed & 3) != 2 || !composer.t()) {
            if (f0.t_2.k()) {
                f0.t_2.o(40151160, changed, -1, "com.jalvivo.uniya.ui.cp.relation.RelationInvitedDialogActivity.onCreate.<anonymous>.<anonymous> (RelationInvitePopup.kt:139)");
            }
            w_2.d(f_2.b(n1_2.h(m_2.c, 0.0F, 1, null), 0.8634259F, false, 2, null), null, false,
                    r0.m_2.d(741518818, true,
                            new InvitePopupContent(this.$isGuardian, this.$activity, this.$fromName, this.$fromUserId, this.$fromAvatar, this.$toAvatar, this.$relationType, this.$inviteId, this.$submitting$delegate),
                            composer, 54),
                    composer, 3078, 6);
            if (f0.t_2.k()) {
                f0.t_2.n();
                return;
            }
            return;
        }
        composer.C();
    }
}
