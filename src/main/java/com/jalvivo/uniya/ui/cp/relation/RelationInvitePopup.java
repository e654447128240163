package com.jalvivo.uniya.ui.cp.relation;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.jalvivo.uniya.network.basbean.RelationInviteBean;
import com.jalvivo.uniya.network.util.ActivityStack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * 收到邀请弹窗：拉取待处理邀请，展示首个未弹过的。
 */
public final class RelationInvitePopup {

    /**
     * Stateless singleton. The record of which invites were already shown is kept in
     * SharedPreferences, not in this object.
     */
    public static final RelationInvitePopup INSTANCE = new RelationInvitePopup();

    private RelationInvitePopup() {
    }

    public final void checkPendingInvites(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context appContext = context.getApplicationContext();
        // The caller's activity is held weakly, so a late fetch result never keeps it alive; it
        // hosts the dialog when the stack's top can't (see below).
        WeakReference<Activity> asker = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
        RelationRepository.INSTANCE.fetchPendingInvites(invites -> showFirstUnshownInvite(appContext, asker, (List<RelationInviteBean>) invites));
    }

    /** A screen that can still start the dialog: not null, finishing or destroyed. */
    private static boolean canHost(Activity act) {
        return act != null && !act.isFinishing() && !act.isDestroyed();
    }

    private static Unit showFirstUnshownInvite(Context context, WeakReference<Activity> asker, List<RelationInviteBean> invites) {
        Intrinsics.checkNotNullParameter(invites, "invites");
        SharedPreferences shared = context.getSharedPreferences("relation_invite_popup", Context.MODE_PRIVATE);
        // A missing key and a null value both count as an empty set, so on first use the earliest
        // eligible invite is shown.
        Set<String> shown = shared.getStringSet("shown_ids", SetsKt.emptySet());
        if (shown == null) {
            shown = SetsKt.emptySet();
        }
        ArrayList<Triple> triples = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invites, 10));
        for (RelationInviteBean bean : invites) {
            triples.add(new Triple(bean.getInviteId(), bean.getStatus(), bean.getExpireAt()));
        }
        Long pendingInviteId = RelationUtilsKt.findFirstUnshownInviteId(triples, shown, System.currentTimeMillis());
        if (pendingInviteId == null) {
            return Unit.INSTANCE;
        }
        long inviteId = pendingInviteId;
        for (RelationInviteBean invite : invites) {
            if (invite.getInviteId() == inviteId) {
                Activity act = ActivityStack.instance.peek();
                // The stack's top is the last screen pushed, which may be empty after a finishAll or
                // a screen already finishing (Home pushes itself twice and a closed one leaves an
                // entry): then the asking screen (Home) hosts the dialog.
                if (!canHost(act)) {
                    act = canHost(asker.get()) ? asker.get() : null;
                }
                // With no activity to host the dialog, the id is not recorded, so the same invite
                // stays eligible on the next check.
                if (act == null) {
                    return Unit.INSTANCE;
                }
                // 只保留 199 个已弹过的 id（仍在待处理列表中的优先保留），再追加当前 id
                Set<String> pendingIds = new HashSet<>();
                for (RelationInviteBean pending : invites) {
                    pendingIds.add(String.valueOf(pending.getInviteId()));
                }
                List<String> ordered = new ArrayList<>(shown);
                Collections.sort(ordered, (a, b) -> Boolean.compare(pendingIds.contains(a), pendingIds.contains(b)));
                List keptIds = CollectionsKt.takeLast(ordered, 199);
                // The id is saved before the dialog starts, and the stored set is kept to at most
                // 200 entries.
                shared.edit().putStringSet("shown_ids", (Set<String>) CollectionsKt.toSet(CollectionsKt.plus((java.util.Collection) keptIds, String.valueOf(inviteId)))).apply();
                RelationInvitedDialogActivity.Companion.start(act, invite);
                return Unit.INSTANCE;
            }
        }
        // Reached only when the chosen id matches no bean in the same list.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
