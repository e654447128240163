package app.activitymsg;

import Ba.a_2;
import Ba.l_2;

import app.friend.FriendRequestItem;

import ma.C_2;

/**
 * Binds the onAgree callback to one item so the row's agree button needs no argument.
 */
final class ItemAction implements a_2 {
    final l_2 callback;
    final FriendRequestItem item;

    ItemAction(l_2 callback, FriendRequestItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return C_2.a;
    }

    public final void invokeCallback() {
        this.callback.invoke(this.item);
    }
}
