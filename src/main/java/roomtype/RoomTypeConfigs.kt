package roomtype

import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseHttpObserver
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.GamePlatformGameBean

/** The room types the room lists label cards with: the platform games a room can run (`gamePlatformList`). */
object RoomTypeConfigs {
    private val listeners = LinkedHashSet<() -> Unit>()
    private var loaded: List<GamePlatformGameBean> = emptyList()

    fun types(): List<GamePlatformGameBean> = loaded

    /** Reloads the list; listeners hear of each successful load. */
    fun refresh() {
        ApiProvider.subscribe(ApiProvider.getApi().gamePlatformList(), object : BaseHttpObserver<List<GamePlatformGameBean>>() {
            override fun onSuccess(response: BaseResponse<List<GamePlatformGameBean>>) {
                loaded = response.data ?: emptyList()
                listeners.toList().forEach { it() }
            }
        })
    }

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }
}

/** A room card's type label: the name of the platform game the room runs, else none. */
object RoomTypeLabel {
    fun label(roomType: String, platformGameId: String?, types: List<GamePlatformGameBean>): String {
        val gameId = platformGameId?.trim().orEmpty()
        if (gameId.isEmpty()) return ""
        return types.firstOrNull { it.gameId == gameId }?.gameName.orEmpty()
    }
}
