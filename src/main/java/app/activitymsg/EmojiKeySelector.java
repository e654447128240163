/*
 * Maps a grid index to a key by applying keyProvider to the emoji at that index; the panel passes
 * a provider that returns the emoji id.
 */
package app.activitymsg;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class EmojiKeySelector implements Function1 {
    final Function1 keyProvider;
    final List emojis;

    public EmojiKeySelector(Function1 keyProvider, List emojis) {
        this.keyProvider = keyProvider;
        this.emojis = emojis;
    }

    /**
     * The index must lie within emojis; List.get throws otherwise.
     */
    public final Object keyAt(int i) {
        return keyProvider.invoke(emojis.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return keyAt(((Number) obj).intValue());
    }
}
