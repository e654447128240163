/*
 * Returns an interaction alert item's actor user id only when the id is present and positive and
 * the item allows opening a profile; otherwise it returns null. For example, an id of 0 or a
 * negative id gives null even when profile opening is allowed.
 */
package app.activitymsg;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.InteractionAlertItemBean;

public final class InteractionAlertActor {
    public static final InteractionAlertActor instance = new InteractionAlertActor();

    private InteractionAlertActor() {
    }

    public final Long getOpenableActorId(InteractionAlertItemBean item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Long actorUserId = item.getActorUserId();
        if (actorUserId != null) {
            long actorIdValue = actorUserId.longValue();
            if (item.getCanOpenProfile() && actorIdValue > 0) {
                return actorUserId;
            }
        }
        return null;
    }
}
