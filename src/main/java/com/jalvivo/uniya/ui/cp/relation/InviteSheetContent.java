/*
 * Middle layer of the invite dialog. It gives the card full width and a fixed width-to-height
 * ratio inside a BoxWithConstraints, then passes the invite data, the activity and the shared
 * submitting state to InvitePopupContent. InvitePopupContent reads the box's constraints to size
 * everything.
 */
package com.jalvivo.uniya.ui.cp.relation;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Dialog 内容（卡片 + 按钮）
 */
final class InviteSheetContent implements Function2 {
    /**
     * The same values InviteDialogContent received, forwarded unchanged.
     */
    final boolean $isGuardian;
    final long $fromUserId;
    final String $fromName;
    final String $fromAvatar;
    final String $toAvatar;
    final String $relationType;
    final long $inviteId;
    final MutableState $submitting$delegate;
    final RelationInvitedDialogActivity $activity;

    InviteSheetContent(boolean isGuardian, RelationInvitedDialogActivity activity, String fromName, long fromUserId,
            String fromAvatar, String toAvatar, String relationType, long inviteId, MutableState submitting) {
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
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Skips when Compose reports nothing changed and skipping is allowed; otherwise it
        // rebuilds the box.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(40151160, changed, -1, "com.jalvivo.uniya.ui.cp.relation.RelationInvitedDialogActivity.onCreate.<anonymous>.<anonymous> (RelationInvitePopup.kt:139)");
            }
            // aspectRatio is width divided by height, applied to the width from fillMaxWidth, so
            // the card is taller than it is wide. For example, a 360-wide card is about 417 high.
            BoxWithConstraintsKt.BoxWithConstraints(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.8634259F, false), null, false,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(741518818, true,
                            new InvitePopupContent(this.$isGuardian, this.$activity, this.$fromName, this.$fromUserId, this.$fromAvatar, this.$toAvatar, this.$relationType, this.$inviteId, this.$submitting$delegate),
                            composer, 54),
                    composer, 3078, 6);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
