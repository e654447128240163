/*
 * Turns a one-argument callback plus one request item into a no-argument action; LazyItemContent
 * keeps one per row for the agree button and ignores the callback's return value.
 */
package app.activitymsg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.friend.FriendRequestItem;

import kotlin.Unit;

final class ItemAction implements Function0 {
    final Function1 callback;
    final FriendRequestItem item;

    ItemAction(Function1 callback, FriendRequestItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        this.callback.invoke(this.item);
    }
}
