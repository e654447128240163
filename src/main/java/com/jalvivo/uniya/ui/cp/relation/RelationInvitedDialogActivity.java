/*
 * Companion.start packs an invite bean into Intent extras and launches this activity with
 * FLAG_ACTIVITY_NEW_TASK. onCreate reads those extras back, fills defaults for missing values, and
 * sets InviteDialogContent as the Compose content. The dialog's close, dismiss, success and
 * invalid-invite paths all end by finishing this activity.
 */
package com.jalvivo.uniya.ui.cp.relation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.jalvivo.uniya.network.basbean.RelationInviteBean;

import androidx.activity.compose.ComponentActivityKt;

import app.locale.AppLocaleManager;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * 以弹窗样式展示的 CP / 守护关系邀请处理页：读取 Intent 中的邀请信息，展示接受 / 拒绝弹窗。
 */
public final class RelationInvitedDialogActivity extends ComponentActivity {
    /**
     * Extra keys shared by start and onCreate. Both must use the same strings, or values silently
     * fall back to their defaults.
     */
    private static final String EXTRA_INVITE_ID = "invite_id";
    private static final String EXTRA_RELATION_TYPE = "relation_type";
    private static final String EXTRA_FROM_USER_ID = "from_user_id";
    private static final String EXTRA_FROM_NAME = "from_name";
    private static final String EXTRA_FROM_AVATAR = "from_avatar";
    private static final String EXTRA_TO_AVATAR = "to_avatar";

    public static final Companion Companion = new Companion();

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by AppLocaleManager before the superclass stores it, so
        // resources resolve through the wrapped context.
        super.attachBaseContext(AppLocaleManager.wrapContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing numeric extras read as 0. A missing relation type becomes "cp", and missing name
        // or avatar strings become empty.
        long inviteId = getIntent().getLongExtra(EXTRA_INVITE_ID, 0L);
        String relationTypeExtra = getIntent().getStringExtra(EXTRA_RELATION_TYPE);
        String relationType = relationTypeExtra == null ? "cp" : relationTypeExtra;
        long fromUserId = getIntent().getLongExtra(EXTRA_FROM_USER_ID, 0L);
        String fromNameExtra = getIntent().getStringExtra(EXTRA_FROM_NAME);
        String fromName = fromNameExtra == null ? "" : fromNameExtra;
        String fromAvatarExtra = getIntent().getStringExtra(EXTRA_FROM_AVATAR);
        String fromAvatar = fromAvatarExtra == null ? "" : fromAvatarExtra;
        String toAvatarExtra = getIntent().getStringExtra(EXTRA_TO_AVATAR);
        String toAvatar = toAvatarExtra == null ? "" : toAvatarExtra;
        // An invite id of 0 or less, including a missing extra, closes the page at once without
        // showing any UI.
        if (inviteId <= 0L) {
            finish();
            return;
        }
        // The content lambda holds this activity so the dialog's callbacks can finish it.
        ComponentActivityKt.setContent(this, null,
                (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1652028847, true,
                        new InviteDialogContent(relationType, this, fromName, fromUserId, fromAvatar, toAvatar, inviteId)));
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, RelationInviteBean invite) {
            // FLAG_ACTIVITY_NEW_TASK lets callers start this activity from a context that is not
            // itself an activity.
            context.startActivity(
                    new Intent(context, RelationInvitedDialogActivity.class)
                            .putExtra(EXTRA_INVITE_ID, invite.getInviteId())
                            .putExtra(EXTRA_RELATION_TYPE, invite.getRelationType())
                            .putExtra(EXTRA_FROM_USER_ID, invite.getFromUserId())
                            .putExtra(EXTRA_FROM_NAME, invite.getFromNickName())
                            .putExtra(EXTRA_FROM_AVATAR, invite.getFromAvatar())
                            .putExtra(EXTRA_TO_AVATAR, invite.getToAvatar())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
