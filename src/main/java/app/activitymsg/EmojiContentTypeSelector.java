/*
 * Maps a lazy grid index to a content type by taking the emoji at that index from the list and
 * passing it to the wrapped provider.
 */
package app.activitymsg;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class EmojiContentTypeSelector implements Function1 {
    final Function1 contentTypeProvider;
    final List emojis;

    public EmojiContentTypeSelector(Function1 contentTypeProvider, List emojis) {
        this.contentTypeProvider = contentTypeProvider;
        this.emojis = emojis;
    }

    /**
     * The index must lie within emojis; List.get throws otherwise.
     */
    public final Object contentTypeAt(int i) {
        return contentTypeProvider.invoke(emojis.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return contentTypeAt(((Number) obj).intValue());
    }
}
