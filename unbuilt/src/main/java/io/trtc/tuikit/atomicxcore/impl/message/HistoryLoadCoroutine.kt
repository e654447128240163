/*
 * Loads a page of history in both directions around a cursor and publishes the result. The older
 * and newer fetches run concurrently in the caller's scope, and each produces a Result. The
 * function waits for both results before it decides anything. The results are joined as older,
 * then the cursor, then newer, passed through the store's dedupeMessages, and handed to
 * MessageListUpdater on the main dispatcher before the store's message list is replaced.
 */
package io.trtc.tuikit.atomicxcore.impl.message

import com.tencent.imsdk.v2.V2TIMMessage
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageLoadDirection
import io.trtc.tuikit.atomicxcore.api.message.MessageLoadOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadHistory(
    store: MessageListStore2,
    loadOption: MessageLoadOption,
    completionHandler: CompletionHandler
) {
    val completionScope = Dispatchers.Main
    val newList = MessageListStore2.newMessageList(loadOption)
    val olderOption = MessageListStore2.buildGetOption(store, loadOption, newList, MessageLoadDirection.OLDER)
    val newerOption = MessageListStore2.buildGetOption(store, loadOption, newList, MessageLoadDirection.NEWER)
    // Both fetchers start before either is awaited, so they overlap; the order in which they are
    // awaited does not change the outcome.
    val olderDeferred = async { OlderMessagesFetcher(store, olderOption)() }
    val newerDeferred = async { NewerMessagesFetcher(store, newerOption)() }

    val olderResult = olderDeferred.await()
    val newerResult = newerDeferred.await()

    // The load stops only when both sides fail; a single failed side just contributes an empty
    // list below.
    if (olderResult.isFailure && newerResult.isFailure) {
        withContext(completionScope) {
            LoadErrorNotifier(
                completionHandler,
                olderResult.exceptionOrNull()?.message ?: "Unknown",
                newerResult.exceptionOrNull()?.message ?: "Unknown"
            )()
        }
        return
    }

    val olderMessages = olderResult.getOrElse { emptyList() }
    val newerMessages = newerResult.getOrElse { emptyList() }
    val cursorMessage = loadOption.cursor?.rawMessage
    val hasCursor = cursorMessage != null && !cursorMessage.msgID.isNullOrEmpty()

    val merged = mutableListOf<V2TIMMessage>()
    merged.addAll(olderMessages)
    // Example: older [a, b], cursor c and newer [c, d] give [a, b, c, d], because newer c is
    // skipped; the cursor is added only when it has a non-empty ID.
    if (hasCursor && cursorMessage != null) {
        merged.add(cursorMessage)
    }
    // Newer messages whose ID already appears among the older ones (or the cursor) are skipped.
    val mergedIds = merged.mapNotNull { it.msgID }.filter { it.isNotEmpty() }.toMutableSet()
    for (message in newerMessages) {
        val msgID = message.msgID
        if (msgID.isNullOrEmpty() || msgID !in mergedIds) {
            merged.add(message)
        }
    }

    val deduped = MessageListStore2.dedupeMessages(store, merged)
    val messageList = store.toMessageList(deduped)
    withContext(completionScope) {
        MessageListUpdater(
            store = store,
            deduped = deduped,
            olderMessages = olderMessages,
            loadOption = loadOption,
            newerMessages = newerMessages,
            completionHandler = completionHandler
        )()
    }
    store.setMessages(messageList)
}
