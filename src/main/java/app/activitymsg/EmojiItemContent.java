/*
 * Draws one lazy grid cell. It looks up the emoji at the given index, remembers an
 * EmojiItemClickAction that binds that emoji to the grid callback, and passes both to the panel's
 * item composable. invoke unpacks the untyped lambda arguments into itemContent.
 */
package app.activitymsg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.jalvivo.uniya.network.basbean.EmojiItem;

import kotlin.Unit;

import java.util.List;

public final class EmojiItemContent implements Function4 {
    final List emojis;
    final Function1 onEmojiClick;

    public EmojiItemContent(List emojis, Function1 onEmojiClick) {
        this.emojis = emojis;
        this.onEmojiClick = onEmojiClick;
    }

    /**
     * The caller's flags are kept where given. Otherwise the scope slot (mask 6) and the index
     * slot (0x30) are filled by comparing with the last composition. shouldExecute runs the body
     * unless both slots read unchanged (146 under mask 0x93) and the force bit is clear; in that
     * case the group is skipped.
     */
    public final void itemContent(LazyGridItemScope lazyGridItemScope, int index, Composer composer, int changed) {
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer.changed(lazyGridItemScope) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, $dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }
            // Reads the emoji at the grid index. The index comes from the grid built with
            // emojis.size(), so it lies within this list.
            EmojiItem emojiItem = (EmojiItem) emojis.get(index);
            composer.startReplaceGroup(1195389213);
            composer.startReplaceGroup(-238531442);
            // The click action is rebuilt when either the callback or the item instance differs. A
            // cell that now shows another emoji therefore never reports the old one.
            boolean clickChanged = composer.changed(onEmojiClick) | composer.changedInstance(emojiItem);
            Object cached = composer.rememberedValue();
            if (clickChanged || cached == Composer.Companion.getEmpty()) {
                cached = new EmojiItemClickAction(onEmojiClick, emojiItem);
                composer.updateRememberedValue(cached);
            }
            Function0 onClick = (Function0) cached;
            composer.endReplaceGroup();
            ChatRoom2RemoteEmojiPanelKt.showRemoteEmojiItem(emojiItem, onClick, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        itemContent((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
