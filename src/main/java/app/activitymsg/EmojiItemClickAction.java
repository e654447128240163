/*
 * Binds one emoji to the grid's Function1 click callback, so a cell can use it as a no-argument
 * click; invoke passes the stored item on and returns Unit.
 */
package app.activitymsg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.jalvivo.uniya.network.basbean.EmojiItem;

import kotlin.Unit;

final class EmojiItemClickAction implements Function0 {
    final Function1 onClick;
    final EmojiItem item;

    public final void dispatchItemClick() {
        this.onClick.invoke(this.item);
    }

    EmojiItemClickAction(Function1 onClick, EmojiItem item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public Object invoke() {
        dispatchItemClick();
        return Unit.INSTANCE;
    }
}
