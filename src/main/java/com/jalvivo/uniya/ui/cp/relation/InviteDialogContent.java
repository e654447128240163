/*
 * Root composable of the invite dialog. It keeps a remembered submitting flag, wraps the sheet in
 * DialogComposable with a dismiss callback that finishes the activity, and hands the invite data
 * plus the flag down to InviteSheetContent. The static helpers run the accept or reject request:
 * submit checks and sets the flag, then calls RelationRepository.respondToRelation. On success the
 * activity finishes; on failure the flag is cleared, the failure is shown, and the page closes for
 * an invalid invite or a missing relation. The buttons read the same MutableState instance to
 * disable themselves while a request is in flight.
 */
package com.jalvivo.uniya.ui.cp.relation;

import androidx.compose.ui.window.DialogProperties;

import app.dialog.DialogComposableKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog 内容（卡片 + 按钮）
 */
final class InviteDialogContent implements Function2 {
    /**
     * Invite data that the activity read from its Intent extras. These values stay fixed for the
     * life of this lambda.
     */
    final String $relationType;
    final long $fromUserId;
    final String $fromName;
    final String $fromAvatar;
    final String $toAvatar;
    final long $inviteId;
    final RelationInvitedDialogActivity $activity;

    InviteDialogContent(String relationType, RelationInvitedDialogActivity activity, String fromName, long fromUserId,
            String fromAvatar, String toAvatar, long inviteId) {
        this.$relationType = relationType;
        this.$activity = activity;
        this.$fromName = fromName;
        this.$fromUserId = fromUserId;
        this.$fromAvatar = fromAvatar;
        this.$toAvatar = toAvatar;
        this.$inviteId = inviteId;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // The body re-runs unless Compose reports that this group may be skipped; in that case it
        // jumps straight to the group end below.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1652028847, changed, -1, "com.jalvivo.uniya.ui.cp.relation.RelationInvitedDialogActivity.onCreate.<anonymous> (RelationInvitePopup.kt:118)");
            }
            // Any relation type other than exactly "guardian", including the "cp" default from the
            // activity, renders the CP variant.
            final boolean isGuardian = Intrinsics.areEqual(this.$relationType, "guardian");
            composer.startReplaceGroup(309573454);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The flag is created only on the first composition of this slot and reused
            // afterwards. This keeps a recomposition from resetting an in-flight submit back to
            // false.
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            final MutableState submitting = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(309597144);
            // The dismiss lambda is rebuilt only when the activity instance differs from the last
            // one seen; otherwise the remembered one is reused.
            boolean changedInstance = composer.changed(this.$activity);
            final RelationInvitedDialogActivity relationInvitedDialogActivity = this.$activity;
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == composerCompanion.getEmpty()) {
                Function0 dismissCallback = new Function0() {
                    @Override
                    public final Object invoke() {
                        return InviteDialogContent.dismiss(relationInvitedDialogActivity);
                    }
                };
                composer.updateRememberedValue(dismissCallback);
                rememberedValue2 = dismissCallback;
            }
            composer.endReplaceGroup();
            // DialogComposable gets the remembered dismiss callback, so dismissing the dialog
            // finishes the whole activity.
            DialogComposableKt.DialogComposable((Function0) rememberedValue2, new DialogProperties(true, false, false),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(40151160, true,
                            new InviteSheetContent(isGuardian, this.$activity, this.$fromName, this.$fromUserId, this.$fromAvatar, this.$toAvatar, this.$relationType, this.$inviteId, submitting),
                            composer, 54),
                    composer, 432, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Public entry points used by InvitePopupContent's click handlers. They forward to the private
     * helpers below.
     */
    public static final boolean isSubmitting(MutableState submitting) {
        return isLoading(submitting);
    }

    public static final void submit(String relationType, long inviteId, long fromUserId, MutableState submitting,
            RelationInvitedDialogActivity activity, boolean accept) {
        submitInvite(relationType, inviteId, fromUserId, submitting, activity, accept);
    }

    private static final boolean isLoading(MutableState submitting) {
        return (Boolean) submitting.getValue();
    }

    private static final void setLoading(MutableState submitting, boolean loading) {
        submitting.setValue(loading);
    }

    private static final Unit dismiss(RelationInvitedDialogActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    private static final void submitInvite(String relationType, long inviteId, long fromUserId, final MutableState submitting,
            final RelationInvitedDialogActivity activity, boolean accept) {
        // Guards against double submission: a second tap while a request is pending returns
        // without calling the repository.
        if (isLoading(submitting)) {
            return;
        }
        // The flag is set before the request starts, which disables both buttons. It is cleared
        // again only in the failure path; success finishes the activity instead.
        setLoading(submitting, true);
        RelationRepository.INSTANCE.respondToRelation(relationType, inviteId, fromUserId, accept, new Function0() {
            @Override
            public final Object invoke() {
                return InviteDialogContent.onSubmitSuccess(activity);
            }
        }, new Function1() {
            @Override
            public final Object invoke(Object failure) {
                return InviteDialogContent.onSubmitFailure(activity, submitting, (RelationFailure) failure);
            }
        });
    }

    private static final Unit onSubmitSuccess(RelationInvitedDialogActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    private static final Unit onSubmitFailure(RelationInvitedDialogActivity activity, MutableState submitting, RelationFailure failure) {
        setLoading(submitting, false);
        // Shows the failure, using the helper's default for its second parameter, before deciding
        // whether to close.
        RelationUiHelper.showFailure$default(failure, 0, 2, null);
        // 邀请已失效或关系不存在时直接关闭页面
        if (Intrinsics.areEqual(failure.getErrorCode(), "RELATION_INVITE_INVALID") || Intrinsics.areEqual(failure.getErrorCode(), "RELATION_NOT_FOUND")) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
