/*
 * Tracks the pets of room members for one room at a time and publishes a UI state after each
 * change. Members are added, their platform user ids resolved or parked as pending, and resolved
 * ids queued; a polling coroutine drains the queue in batches through the roomPets request, and
 * responses are written into the stage manager. Incoming feed messages and read receipts are
 * deduplicated, checked against the pet's current owner and counted per upId. Each mutation ends
 * in refresh, which ticks the manager, publishes and arms a timer, while a generation counter
 * bumped by reset makes old jobs and callbacks ignore themselves.
 */
package app.room.pet

import android.os.SystemClock
import android.util.Log
import com.jalvivo.uniya.network.basbean.RoomPetBean
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseRequestBody.RoomPetsBody
import com.jalvivo.uniya.network.base.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 房间宠物交互 controller：持有 [PetStageManager] + 消息 dedup + 节流 gate +
 * 拉取队列 + 轮询协程，导出文本消息 / 已读回执 / 自回复入口与底层事件/成员操作。
 * 通过注入的 scope/now 参数做时钟与协程隔离。
 *
 * 业务触发 → 更新状态（PetStageManager）→ 经 [publish] 发布 [RoomPetsUiState]。
 */
class RoomPetController(
    private val scope: CoroutineScope,
    private val platformUserIdOf: (String) -> Long?,
    private val nicknameOf: (String) -> String,
    private val publish: (RoomPetsUiState) -> Unit,
    private val onEntryPetKnown: (String, String) -> Unit,
    private val now: () -> Long = SystemClock::elapsedRealtime,
    // 列表 avatar 来源：入参 = 成员 key；缺省空串。
    private val avatarOf: (String) -> String = { "" },
) {
    private val store = PetStageManager()

    // 拉取队列按 platformUserId 缓存。
    private val petQueue = RoomPetFeedQueue()
    // Kept apart on purpose: selfThrottle uses the single key "self" for outgoing feed payloads,
    // senderThrottle is keyed by the sender of each read receipt.
    private val selfThrottle = ThrottleGate()
    private val senderThrottle = ThrottleGate()
    // Insertion-ordered so rememberMessage can evict the oldest key first.
    private val seenMessageKeys = LinkedHashSet<String>()

    /** 平台用户 id 尚未解析到的成员；解析后补入拉取队列。 */
    private val pendingKeys = LinkedHashSet<String>()

    // platformUserId -> 成员 key：昵称/头像按 id 反查。
    private val keyByUserId = LinkedHashMap<Long, String>()

    /** 单个添加且尚未拉到宠物结果的成员：拉到后触发 [onEntryPetKnown]。 */
    private val activeMemberKeys = LinkedHashSet<String>()

    private var roomId: String = ""
    private var pollJob: Job? = null
    private var syncJob: Job? = null
    // Each launched job and request captures this value; a mismatch afterwards means reset ran and
    // the work belongs to an earlier room, so it is dropped.
    private var generation = 0L

    // 按 upId 的计数与最近一次喂食，随宠物离场与换房清除。
    private var eventCounts: Map<Long, Int> = emptyMap()
    private var latestReplies: Map<Long, RoomPetEatBurst> = emptyMap()

    /** 解析平台用户 id：有效则入拉取队列，否则记为 pending。 */
    private fun registerMember(memberKey: String) {
        val configuredId = platformUserIdOf(memberKey)
        // Null, zero or negative ids count as unresolved, leaving the member pending until
        // flushPendingMembers asks again.
        if (configuredId != null && configuredId > 0L) {
            pendingKeys.remove(memberKey)
            keyByUserId[configuredId] = memberKey
            petQueue.enqueue(listOf(configuredId))
        } else {
            pendingKeys.add(memberKey)
        }
    }

    /** 队列有待拉取 id 时起轮询（延迟 300ms 后按批拉取）。 */
    private fun startPolling() {
        // Only one poll loop runs at a time; ids queued while it runs are picked up by its
        // takeBatch loop, otherwise by the next call after it ends.
        if (!petQueue.hasQueued() || pollJob?.isActive == true) return
        val requestGeneration = generation
        pollJob = scope.launch {
            // The pause lets several addMember or addMembers calls made in quick succession land
            // in the same batches.
            delay(300)
            if (generation != requestGeneration) return@launch
            while (true) {
                val batch = petQueue.takeBatch() ?: break
                requestRoomPets(batch, requestGeneration)
            }
        }
    }

    /** 消息去重：首次出现返回 true，最多保留 300 条。 */
    private fun rememberMessage(messageKey: String): Boolean {
        if (!seenMessageKeys.add(messageKey)) return false
        // Example: when the 301st distinct key arrives the first-inserted key is dropped, so a key
        // older than the last 300 is accepted again.
        while (seenMessageKeys.size > 300) {
            seenMessageKeys.remove(seenMessageKeys.first())
        }
        return true
    }

    private fun publishState() {
        // Counters and bursts for upIds missing from the sorted placements are pruned here, so
        // they clear once a pet leaves.
        val activeUpIds = placements(store.getSortedPlacements()).map { it.pet.upId }.toSet()
        eventCounts = eventCounts.filterKeys { it in activeUpIds }
        latestReplies = latestReplies.filterKeys { it in activeUpIds }
        val sidePlacements = placements(store.getSidePlacements())
        val foldedSide = FoldedListBuilder.fold(
            FoldedListBuilder.INSTANCE, sidePlacements.map { buildPetEntry(it) }, 0, 2, null
        )
        publish(
            RoomPetsUiState(
                placements(store.getStagePlacements()).map { buildPetEntry(it) },
                // 堆区折叠：可见部分与隐藏数量。
                foldedSide.visible,
                foldedSide.hiddenCount,
                placements(store.getSortedPlacements()).map { buildPetEntry(it) },
                eventCounts,
                latestReplies,
            ),
        )
    }

    private fun buildPetEntry(display: RoomPetDisplay): RoomPetItemUi {
        // Falls back to the owner id as text when the id was never mapped, so nickname and avatar
        // lookups still receive a key.
        val memberKey = keyByUserId[display.pet.ownerUserId] ?: display.pet.ownerUserId.toString()
        return RoomPetItemUi(
            display.pet,
            nicknameOf(memberKey),
            avatarOf(memberKey),
        )
    }

    /** 推进状态、发布一次 state 并排下一次到期同步。 */
    private fun refresh() {
        store.tick(now())
        publishState()
        scheduleDelayedSync()
    }

    /** 已无待迁移状态时自然休眠，直到下一次状态改动重新起 timer。 */
    private fun scheduleDelayedSync() {
        // Cancelling first keeps at most one pending timer; when nextTransitionTime is null no new
        // one is started and the controller idles until the next change.
        syncJob?.cancel()
        val nextTime = store.nextTransitionTime() ?: return
        val requestGeneration = generation
        syncJob = scope.launch {
            // Waits for the due time plus 50 ms, never a negative delay, so tick runs after the
            // transition is due; e.g. next at 1000 with now at 900 waits 150 ms.
            delay((nextTime - now()).coerceAtLeast(0) + 50)
            if (generation != requestGeneration) return@launch
            refresh()
        }
    }

    /** 拉取某批 userId 的灵宠数据并按 owner 写入状态。 */
    private fun requestRoomPets(batch: List<Long>, requestGeneration: Long) {
        val body = RoomPetsBody().apply { userIds = batch }
        ApiProvider.subscribeLatest(
            ApiProvider.api.roomPets(body),
            object : BaseHttpObserver<List<RoomPetBean>>() {
                override fun showError(errorMsg: String?) {
                    // Failed batches are acknowledged to the queue, but responses from an earlier
                    // generation are ignored entirely.
                    if (generation != requestGeneration) return
                    petQueue.acknowledge(batch)
                    Log.w("RoomPetController", "room pets request failed size=${batch.size}")
                }

                override fun handleData(response: BaseResponse<List<RoomPetBean>>) {
                    if (generation != requestGeneration) return
                    petQueue.markKnown(batch)
                    // 构造失败（返回 null）的条目被丢弃。
                    val pets = response.data.orEmpty().mapNotNull { pet ->
                        FeedEventFactory.INSTANCE.create(
                            pet.upId,
                            pet.userId,
                            pet.petId,
                            pet.petName,
                            pet.level,
                            pet.shapeLevel,
                            pet.assetUrl,
                            pet.assetVersion,
                        )
                    }
                    val byOwner = pets.associateBy { it.ownerUserId }
                    val now = now()
                    // Every id in the batch is written, including ids with no pet in the response,
                    // for which setPetAsset receives null.
                    batch.forEach { userId ->
                        val key = keyByUserId[userId] ?: userId.toString()
                        val pet = byOwner[userId]
                        // onEntryPetKnown fires only for members added singly through addMember,
                        // only when a pet came back and only while the member is still in the
                        // store; the key leaves activeMemberKeys either way.
                        if (pet != null && key in activeMemberKeys && store.containsMember(key)) {
                            onEntryPetKnown(key, pet.petName)
                        }
                        activeMemberKeys.remove(key)
                        store.setPetAsset(key, pet, now)
                    }
                    refresh()
                }
            },
        )
    }

    /** 自己喂食：本地计数并刷新；有食物且未被节流时返回要发送的 payload，否则 null。 */
    fun buildSelfReply(upId: Long, foodId: Long): String? {
        val current = store.findByUpId(upId) ?: return null
        // The local count is bumped and published even when no payload is returned because foodId
        // is not positive or the throttle refuses.
        eventCounts = eventCounts + (upId to (eventCounts[upId] ?: 0) + 1)
        refresh()
        if (foodId <= 0) return null
        if (!selfThrottle.tryAcquire("self", now())) return null
        return PetEventParser.INSTANCE.toJson(
            PetEvent(
                ownerUserId = current.pet.ownerUserId,
                upId = upId,
                patterUserId = foodId,
            ),
        )
    }

    /** 按 upId 查当前在场的宠物。 */
    fun findPet(upId: Long): RoomPet? {
        return store.findByUpId(upId)?.pet
    }

    /** 换房：新世界，全部清空（含 pending）后以 [roomId] 起空世界；同房重入幂等不清。 */
    fun setRoom(roomId: String) {
        // The same room id returns early so repeated calls keep state; otherwise reset bumps
        // generation and clears roomId before the new id is stored.
        if (this.roomId == roomId) return
        reset()
        this.roomId = roomId
    }

    /** 房间消息到达；校验/dedup/所有权全在 controller 完成。 */
    fun acceptMessage(messageKey: String, event: RoomPetFedEvent, autoDelivered: Boolean) {
        if (!rememberMessage(messageKey)) return
        // Messages not auto-delivered are still remembered, so a later copy with the same key is
        // dropped.
        if (!autoDelivered) return
        val current = store.findByUpId(event.upId) ?: return
        // Payload 必须与 upId 当前所有者一致。
        if (current.pet.ownerUserId != event.ownerUserId) return
        // Promotes the fed pet to the stage before recording the burst; e.g. two accepted feeds
        // for upId 7 give sequence 1 then 2, so the UI can tell repeats apart even with the same
        // food icon.
        store.promoteToStage(event.upId, now())
        // 每条喂食消息序号 +1，并记录食物图标。
        latestReplies = latestReplies + (
            event.upId to RoomPetEatBurst(
                (latestReplies[event.upId]?.sequence ?: 0) + 1,
                event.foodIcon,
            )
        )
        refresh()
    }

    /** 已读回执到达→按发送者节流后计数。 */
    fun acceptReadReceipt(messageKey: String, senderKey: String, event: PetEvent) {
        if (!rememberMessage(messageKey)) return
        val current = store.findByUpId(event.upId) ?: return
        if (current.pet.ownerUserId != event.ownerUserId) return
        // Dedup and owner checks run first, so duplicate or mismatched receipts never reach the
        // sender's throttle.
        if (!senderThrottle.tryAcquire(senderKey, now())) return
        incrementEventCount(event.upId)
        refresh()
    }

    fun removeEvent(eventId: String) {
        store.finishEvent(eventId)
        refresh()
    }

    fun removeMemberEvent(memberKey: String, eventId: String) {
        store.startPlaying(memberKey, eventId)
        refresh()
    }

    fun clearMember(memberKey: String) {
        store.finishIfPending(memberKey)
        refresh()
    }

    private fun incrementEventCount(upId: Long) {
        eventCounts = eventCounts + (upId to (eventCounts[upId] ?: 0) + 1)
    }

    /** 换房/清空：清全部状态（含 pending）并重置拉取队列，让新一批可重拉。 */
    fun reset() {
        // Bumping generation first makes any poll job, sync timer or in-flight request from the
        // old room discard its result.
        generation++
        roomId = ""
        store.clear()
        petQueue.clear()
        selfThrottle.clear()
        senderThrottle.clear()
        seenMessageKeys.clear()
        pendingKeys.clear()
        keyByUserId.clear()
        activeMemberKeys.clear()
        eventCounts = emptyMap()
        latestReplies = emptyMap()
        pollJob?.cancel()
        pollJob = null
        syncJob?.cancel()
        syncJob = null
        // An empty state is published at once so the UI clears without waiting for a refresh.
        publish(RoomPetsUiState())
    }

    /** 添加单个成员。 */
    fun addMember(memberKey: String) {
        val key = memberKey.trim()
        if (key.isEmpty()) return
        // Only single additions are tracked for onEntryPetKnown; addMembers passes false to the
        // store and skips this set.
        activeMemberKeys.add(key)
        store.addMember(key, now(), true)
        registerMember(key)
        startPolling()
    }

    /** 删除成员，并同步清理 pending / 拉取队列 / id 映射。 */
    fun deleteMember(memberKey: String) {
        val key = memberKey.trim()
        if (key.isEmpty()) return
        store.removeMember(key)
        pendingKeys.remove(key)
        activeMemberKeys.remove(key)
        // The queue entry and id mapping are cleaned only when the member's id resolves at
        // deletion time.
        platformUserIdOf(key)?.let { userId ->
            petQueue.forget(userId)
            keyByUserId.remove(userId)
        }
        refresh()
    }

    /** 批量添加成员（去重）。 */
    fun addMembers(memberKeys: Collection<String>) {
        // One timestamp is shared by the whole batch; keys are trimmed, blanks dropped and
        // duplicates collapsed before registering.
        val now = now()
        memberKeys
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
            .forEach {
                store.addMember(it, now, false)
                registerMember(it)
            }
        startPolling()
    }

    /** 重新解析 pending 成员的平台用户 id 并入队。 */
    fun flushPendingMembers() {
        if (pendingKeys.isEmpty()) return
        // Iterates a copy because registerMember removes resolved keys from pendingKeys during the
        // loop.
        pendingKeys.toList().forEach { registerMember(it) }
        startPolling()
    }

    companion object {
        const val DEFAULT_CAPACITY = 8
    }

    /** The engine's placement lists, typed. */
    private fun placements(list: List<*>): List<RoomPetDisplay> = list.filterIsInstance<RoomPetDisplay>()
}
