/*
 * Shows a relationship-success dialog for CP (type 112) or guardian (type 115) relations, started
 * through Companion.start with the type, a user id and an optional title notice as intent extras.
 * onCreate validates the extras, installs Compose content that stays empty while the visible state
 * is false, and then requests the user's relationship from the API. RelationshipCallback writes
 * the avatars, nicknames and user ids into the activity's snapshot state and flips visible to
 * true, which makes the composable draw CpRelationDialog or RelationDialogContent. Every dialog
 * callback and the back button go through close(), which hides the dialog and finishes the
 * activity; load errors and missing data finish it without showing anything.
 */
package com.jalvivo.uniya.dialog.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.ComponentActivity;

import com.jalvivo.uniya.network.basbean.UserRelationshipBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.UserPrefs;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.locale.AppLocaleManager;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.dialog.relation.GuardianRelationDialogKt;
import app.dialog.relation.CpRelationDialogKt;
import app.dialog.relation.GuardianPartner;
import app.dialog.relation.GuardianPartnerResolver;

import resources.DrawableIds;

/**
 * 关系成功弹窗 Activity。
 */
public final class RelationSuccessDialogActivity extends ComponentActivity {

    /**
     * Static holder exposing start(); built with the marker constructor because the no-argument
     * one is private.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Snapshot state shared between RelationshipCallback, which writes it, and the composable,
     * which reads it; structural equality means writing an equal value triggers no recomposition.
     * visible starts false, so nothing renders until data arrives.
     */
    private final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Avatar states hold either a URL String or the default drawable id, which is why their
     * getters return Object; nickname states start empty.
     */
    private final MutableState fromAvatar = SnapshotStateKt.mutableStateOf(DrawableIds.defaultAvatar, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState fromNickName = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState toAvatar = SnapshotStateKt.mutableStateOf(DrawableIds.defaultAvatar, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState toNickName = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * User ids stay null until the relationship response is applied.
     */
    private final MutableState fromUserId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState toUserId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets AppLocaleManager wrap the incoming context before it becomes the base, so every
        // resource lookup in this activity goes through the wrapped context.
        super.attachBaseContext(AppLocaleManager.wrapContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers an enabled back callback bound to this activity's lifecycle, so back presses
        // run close() instead of the default back handling.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, callback ->
                handleBackPress(this, (OnBackPressedCallback) callback));

        // A missing extra reads as 0 and is rejected below like any other unsupported type.
        int type = getIntent().getIntExtra("extra_type", 0);
        // 仅支持 CP（112）与守护（115）两种关系
        if (type != 112 && type != 115) {
            finish();
            return;
        }

        // Copied into final locals so the composable lambda can capture them; titleNotice is null
        // when the extra is absent or its honoraryId is not positive.
        final int relationType = type;
        final RelationTitleNotice titleNotice = RelationTitleNotice.Companion.fromBundle(getIntent().getBundleExtra("extra_title_notice"));
        // The content lambda runs on every recomposition and reads the state fields through the
        // getters, so later writes to them redraw the dialog.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1701797192, true, new Function2() {
            @Override
            public Object invoke(Object o, Object o2) {
                renderContent((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void renderContent(Composer composer, int changed) {
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // previous output is kept and the body is not re-run.
                if (((changed & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // The trace start and the matching end at the bottom are emitted only while a
                // composition trace is being recorded.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1701797192, changed, -1, "com.jalvivo.uniya.dialog.msg.RelationSuccessDialogActivity.onCreate.<anonymous> (RelationSuccessDialogActivity.kt:68)");
                }
                // While visible is false the lambda emits nothing, so no dialog is shown before
                // the relationship loads or after close() hides it.
                if (RelationSuccessDialogActivity.this.isShowing()) {
                    // 112 uses CpRelationDialog and 115 uses RelationDialogContent; both take
                    // the same seven state values and three callbacks.
                    switch (relationType) {
                        case 112:
                            // Each branch sits in its own replace group, with start and end calls
                            // balanced, so switching branches replaces the group's slots rather
                            // than mixing them.
                            composer.startReplaceGroup(114647628);
                            // Reading the state getters inside composition subscribes this scope
                            // to those fields, so a later write by RelationshipCallback recomposes
                            // it.
                            Object avatar = RelationSuccessDialogActivity.this.getFromAvatar();
                            String nick = RelationSuccessDialogActivity.this.getFromNickName();
                            Object toAvatar = RelationSuccessDialogActivity.this.getToAvatar();
                            String toNickName = RelationSuccessDialogActivity.this.getToNickName();
                            RelationTitleNotice notice = titleNotice;
                            Long fromUserIdOf = RelationSuccessDialogActivity.this.getFromUserId();
                            Long toUserIdOf = RelationSuccessDialogActivity.this.getToUserId();
                            composer.startReplaceGroup(-550476318);
                            boolean activityChanged = composer.changed(RelationSuccessDialogActivity.this);
                            RelationSuccessDialogActivity activity1 = RelationSuccessDialogActivity.this;
                            Object cached = composer.rememberedValue();
                            // A new close lambda is built only when composer.changed reports a different
                            // activity or the cached slot equals Composer.Companion.getEmpty(); otherwise the stored
                            // one is reused. All six callbacks just call close().
                            if (activityChanged || cached == Composer.Companion.getEmpty()) {
                                cached = (Function0<Unit>) () -> {
                                    return RelationSuccessDialogActivity.closeOnFirstAction(activity1);
                                };
                                composer.updateRememberedValue(cached);
                            }
                            Function0<Unit> voidCallback = (Function0<Unit>) cached;
                            composer.endReplaceGroup();
                            // The second and third callbacks repeat the same remember check, each
                            // in its own group so each lambda has a separate remembered slot.
                            composer.startReplaceGroup(-550474142);
                            boolean activityChanged2 = composer.changed(RelationSuccessDialogActivity.this);
                            RelationSuccessDialogActivity activity2 = RelationSuccessDialogActivity.this;
                            Object cached2 = composer.rememberedValue();
                            if (activityChanged2 || cached2 == Composer.Companion.getEmpty()) {
                                cached2 = (Function0<Unit>) () -> {
                                    return RelationSuccessDialogActivity.closeOnSecondAction(activity2);
                                };
                                composer.updateRememberedValue(cached2);
                            }
                            Function0<Unit> voidCallback2 = (Function0<Unit>) cached2;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-550472094);
                            boolean activityChanged3 = composer.changed(RelationSuccessDialogActivity.this);
                            RelationSuccessDialogActivity activity3 = RelationSuccessDialogActivity.this;
                            Object cached3 = composer.rememberedValue();
                            if (activityChanged3 || cached3 == Composer.Companion.getEmpty()) {
                                cached3 = (Function0<Unit>) () -> {
                                    return RelationSuccessDialogActivity.closeOnThirdAction(activity3);
                                };
                                composer.updateRememberedValue(cached3);
                            }
                            Function0<Unit> voidCallback3 = (Function0<Unit>) cached3;
                            composer.endReplaceGroup();
                            CpRelationDialogKt.CpRelationDialog(avatar, nick, toAvatar, toNickName, notice, fromUserIdOf, toUserIdOf, voidCallback, voidCallback2, voidCallback3, composer, 0, 0);
                            composer.endReplaceGroup();
                            break;
                        case 115:
                            // Same layout as the 112 branch: reads the state, caches three close
                            // lambdas with the same remember check, then calls
                            // RelationDialogContent.
                            composer.startReplaceGroup(115361868);
                            Object avatar2 = RelationSuccessDialogActivity.this.getFromAvatar();
                            String nick2 = RelationSuccessDialogActivity.this.getFromNickName();
                            Object toAvatar2 = RelationSuccessDialogActivity.this.getToAvatar();
                            String toNickName2 = RelationSuccessDialogActivity.this.getToNickName();
                            RelationTitleNotice notice2 = titleNotice;
                            Long fromUserIdOf2 = RelationSuccessDialogActivity.this.getFromUserId();
                            Long toUserIdOf2 = RelationSuccessDialogActivity.this.getToUserId();
                            composer.startReplaceGroup(-550453278);
                            boolean activityChanged4 = composer.changed(RelationSuccessDialogActivity.this);
                            RelationSuccessDialogActivity activity4 = RelationSuccessDialogActivity.this;
                            Object cached4 = composer.rememberedValue();
                            if (activityChanged4 || cached4 == Composer.Companion.getEmpty()) {
                                cached4 = (Function0<Unit>) () -> {
                                    return RelationSuccessDialogActivity.closeOnFirstTitleAction(activity4);
                                };
                                composer.updateRememberedValue(cached4);
                            }
                            Function0<Unit> voidCallback4 = (Function0<Unit>) cached4;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-550451102);
                            boolean activityChanged5 = composer.changed(RelationSuccessDialogActivity.this);
                            RelationSuccessDialogActivity activity5 = RelationSuccessDialogActivity.this;
                            Object cached5 = composer.rememberedValue();
                            if (activityChanged5 || cached5 == Composer.Companion.getEmpty()) {
                                cached5 = (Function0<Unit>) () -> {
                                    return RelationSuccessDialogActivity.closeOnSecondTitleAction(activity5);
                                };
                                composer.updateRememberedValue(cached5);
                            }
                            Function0<Unit> voidCallback5 = (Function0<Unit>) cached5;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-550449054);
                            boolean activityChanged6 = composer.changed(RelationSuccessDialogActivity.this);
                            RelationSuccessDialogActivity activity6 = RelationSuccessDialogActivity.this;
                            Object cached6 = composer.rememberedValue();
                            if (activityChanged6 || cached6 == Composer.Companion.getEmpty()) {
                                cached6 = (Function0<Unit>) () -> {
                                    return RelationSuccessDialogActivity.closeOnThirdTitleAction(activity6);
                                };
                                composer.updateRememberedValue(cached6);
                            }
                            Function0<Unit> voidCallback6 = (Function0<Unit>) cached6;
                            composer.endReplaceGroup();
                            GuardianRelationDialogKt.RelationDialogContent(avatar2, nick2, toAvatar2, toNickName2, notice2, fromUserIdOf2, toUserIdOf2, voidCallback4, voidCallback5, voidCallback6, composer, 0, 0);
                            composer.endReplaceGroup();
                            break;
                        default:
                            // onCreate finishes before setContent for any type other than 112 or
                            // 115, so this branch only keeps the group calls balanced.
                            composer.startReplaceGroup(116035126);
                            composer.endReplaceGroup();
                            break;
                    }
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));

        // A missing id reads as 0 and finishes the activity; the content is already set but
        // visible is still false, so nothing is drawn.
        long fromUserId = getIntent().getLongExtra("extra_from_user_id", 0L);
        if (fromUserId == 0L) {
            finish();
            return;
        }

        // The request completes later; onCreate returns with the dialog hidden and
        // RelationshipCallback fills the state when the response arrives.
        loadRelationship(type, fromUserId);
    }

    /**
     * Receives the callback as the addCallback lambda's receiver; checkNotNullParameter throws on
     * null, then close() hides the dialog and finishes.
     */
    private static Unit handleBackPress(RelationSuccessDialogActivity activity, OnBackPressedCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        activity.close();
        return Unit.INSTANCE;
    }

    /**
     * Requests the relationship of fromUserId with anyDirection set, and passes the type and id to
     * RelationshipCallback so the response is mapped to the right dialog fields.
     */
    private final void loadRelationship(int type, long fromUserId) {
        BaseRequestBody.UserRelationshipBody body = new BaseRequestBody.UserRelationshipBody();
        body.userId = fromUserId;
        body.anyDirection = true;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().getUserRelationship(body), new RelationshipCallback(type, this, fromUserId));
    }

    /**
     * Clears visible first so the next composition emits no dialog, then finishes the activity.
     */
    private final void close() {
        setShowing(false);
        finish();
    }

    /**
     * Returns Unit so it can serve as the body of a Function0 lambda remembered in composition;
     * the sibling helpers below differ only by name.
     */
    private static Unit closeOnFirstAction(RelationSuccessDialogActivity activity) {
        activity.close();
        return Unit.INSTANCE;
    }

    private static Unit closeOnSecondAction(RelationSuccessDialogActivity activity) {
        activity.close();
        return Unit.INSTANCE;
    }

    private static Unit closeOnThirdAction(RelationSuccessDialogActivity activity) {
        activity.close();
        return Unit.INSTANCE;
    }

    private static Unit closeOnFirstTitleAction(RelationSuccessDialogActivity activity) {
        activity.close();
        return Unit.INSTANCE;
    }

    private static Unit closeOnSecondTitleAction(RelationSuccessDialogActivity activity) {
        activity.close();
        return Unit.INSTANCE;
    }

    private static Unit closeOnThirdTitleAction(RelationSuccessDialogActivity activity) {
        activity.close();
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the state value; it is always a Boolean because it starts as FALSE and only
     * setShowing writes it.
     */
    private final boolean isShowing() {
        return (Boolean) visible.getValue();
    }

    private final void setShowing(boolean value) {
        visible.setValue(value);
    }

    /**
     * Returns a URL String or an Integer drawable id, depending on what handleData stored.
     */
    private final Object getFromAvatar() {
        return fromAvatar.getValue();
    }

    private final void setFromAvatar(Object avatar) {
        fromAvatar.setValue(avatar);
    }

    private final String getFromNickName() {
        return (String) fromNickName.getValue();
    }

    private final void setFromNickName(String nickName) {
        fromNickName.setValue(nickName);
    }

    private final Object getToAvatar() {
        return toAvatar.getValue();
    }

    private final void setToAvatar(Object avatar) {
        toAvatar.setValue(avatar);
    }

    private final String getToNickName() {
        return (String) toNickName.getValue();
    }

    private final void setToNickName(String nickName) {
        toNickName.setValue(nickName);
    }

    /**
     * Null until handleData stores an id; the composable passes it on as is.
     */
    private final Long getFromUserId() {
        return (Long) fromUserId.getValue();
    }

    private final void setFromUserId(Long l) {
        fromUserId.setValue(l);
    }

    private final Long getToUserId() {
        return (Long) toUserId.getValue();
    }

    private final void setToUserId(Long l) {
        toUserId.setValue(l);
    }

    /**
     * One-shot observer for the relationship request: it keeps the relation type, the activity to
     * update and the requesting user id, and turns the response into state writes or a finish().
     */
    public static final class RelationshipCallback extends BaseHttpObserver {
        final int type;
        final RelationSuccessDialogActivity activity;
        final long fromUserId;

        RelationshipCallback(int type, RelationSuccessDialogActivity activity, long fromUserId) {
            this.type = type;
            this.activity = activity;
            this.fromUserId = fromUserId;
        }

        @Override
        public void showError(String error) {
            // Any request error closes the activity without ever showing the dialog.
            this.activity.finish();
        }

        @Override
        public void handleData(BaseResponse t) {
            Intrinsics.checkNotNullParameter(t, "t");
            // A response without data finishes the activity.
            UserRelationshipBean bean = (UserRelationshipBean) t.getData();
            if (bean == null) {
                this.activity.finish();
                return;
            }
            // 112 为 CP 关系，115 为守护关系
            int type = this.type;
            // onCreate only starts the request for 112 or 115, so the bare return for any other
            // type leaves the state untouched.
            if (type != 112) {
                if (type != 115) {
                    return;
                }
                // The guardian branch needs the guards section; a response without it finishes the
                // activity.
                UserRelationshipBean.GuardsInfo guards = bean.getGuards();
                if (guards == null) {
                    this.activity.finish();
                    return;
                }
                // Both partners are picked relative to fromUserId: the one from getOtherPartner
                // fills the from slots and the one from getSelfPartner fills the to slots.
                GuardianPartner mine = GuardianPartnerResolver.getSelfPartner(guards, this.fromUserId);
                GuardianPartner peer = GuardianPartnerResolver.getOtherPartner(guards, this.fromUserId);
                String peerAvatar = peer.getAvatar();
                Object avatar = peerAvatar;
                // Avatar fallback for the from slot: the partner's avatar, then the avatar stored
                // in UserPrefs, then the default drawable when both are empty.
                if (peerAvatar.length() == 0) {
                    avatar = UserPrefs.getUserAvatar(this.activity);
                }
                String nick = peer.getNickName();
                // An empty partner nickname falls back to the one in UserPrefs; the to nickname
                // below has no such fallback.
                if (nick.length() == 0) {
                    nick = UserPrefs.getUserNickName(this.activity);
                }
                RelationSuccessDialogActivity fromTarget = this.activity;
                Object obj = avatar;
                if (((String) avatar).length() == 0) {
                    obj = DrawableIds.defaultAvatar;
                }
                fromTarget.setFromAvatar(obj);
                this.activity.setFromNickName(nick);
                RelationSuccessDialogActivity toTarget = this.activity;
                String selfAvatar = mine.getAvatar();
                // An empty self avatar is replaced by the boxed default drawable id, so this slot
                // holds either a String or an Integer.
                toTarget.setToAvatar(selfAvatar.length() == 0 ? Integer.valueOf(DrawableIds.defaultAvatar) : selfAvatar);
                this.activity.setToNickName(mine.getNickName());
                // The to id is always the requesting user's id.
                this.activity.setToUserId(Long.valueOf(this.fromUserId));
                RelationSuccessDialogActivity idTarget = this.activity;
                // The from id is whichever guards id differs from the requester. With guards from
                // 5 and to 9, a request for 5 stores from 9, and a request for 9 stores from 5; an
                // id matching neither, such as 7, gets the guards from id 5.
                idTarget.setFromUserId(Long.valueOf(guards.getFromUserId() == this.fromUserId ? guards.getToUserId() : guards.getFromUserId()));
                // visible is set last, after every field write, so the dialog appears with the
                // loaded values.
                this.activity.setShowing(true);
                return;
            }
            // A response without the cps section finishes the activity.
            UserRelationshipBean.CpsInfo cpsInfo = bean.getCps();
            if (cpsInfo == null) {
                this.activity.finish();
                return;
            }
            // CP data maps straight across from cpsInfo, with only empty avatars replaced by the
            // default drawable id; nicknames are not backfilled.
            RelationSuccessDialogActivity cpsFromTarget = this.activity;
            String fromAvatar = cpsInfo.getFromAvatar();
            cpsFromTarget.setFromAvatar(fromAvatar.length() == 0 ? Integer.valueOf(DrawableIds.defaultAvatar) : fromAvatar);
            this.activity.setFromNickName(cpsInfo.getFromNickName());
            RelationSuccessDialogActivity cpsToTarget = this.activity;
            String toAvatar = cpsInfo.getToAvatar();
            cpsToTarget.setToAvatar(toAvatar.length() == 0 ? Integer.valueOf(DrawableIds.defaultAvatar) : toAvatar);
            this.activity.setToNickName(cpsInfo.getToNickName());
            this.activity.setFromUserId(Long.valueOf(cpsInfo.getFromUserId()));
            this.activity.setToUserId(Long.valueOf(cpsInfo.getToUserId()));
            this.activity.setShowing(true);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor taking the Kotlin default-constructor marker; the static field passes
         * null, and it delegates to the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * 启动关系成功弹窗。
         *
         * @param context 上下文
         * @param type 关系类型
         * @param fromUserId 来源用户 ID
         * @param titleNotice 称号变化信息，可为 null
         */
        public final void start(Context context, int type, long fromUserId, RelationTitleNotice titleNotice) {
            // Throws when context is null; the other arguments are primitives or nullable.
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, RelationSuccessDialogActivity.class);
            intent.putExtra("extra_type", type);
            intent.putExtra("extra_from_user_id", fromUserId);
            // Without a notice the extra is left out, and onCreate then gets null from fromBundle.
            // For example, start(ctx, 115, 42, null) sends only extra_type 115 and
            // extra_from_user_id 42.
            if (titleNotice != null) {
                intent.putExtra("extra_title_notice", titleNotice.toBundle());
            }
            // NEW_TASK lets the activity be started from a Context that is not an Activity, such
            // as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
