/*
 * Drives a leaderboard screen: the current route and destination live in flows that are restored
 * from and written back to the saved-state handle, and a third flow carries the load result.
 * Opening a route, a skill or the skill overview updates route and destination, saves them, then
 * calls reload. reload cancels the prior request, takes a new request id, publishes Loading with
 * the last good board result, and sends the request to the board or overview loader. Each callback
 * exits if a newer request has started, checks the response against the allowed string sets,
 * filters entries, and sets Error, Empty, Content, StaleContent or SkillOverview.
 */
package app.leaderboard2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.leaderboard.CancelHandle
import app.leaderboard.LeaderboardApi
import app.leaderboard.LeaderboardApiProvider
import app.leaderboard.ResultCallback
import leaderboard2.LeaderboardCategory
import leaderboard2.LeaderboardRoute
import leaderboard2.SkillType
import com.jalvivo.uniya.network.basbean.LeaderboardEntryBean
import com.jalvivo.uniya.network.basbean.LeaderboardQueryBean
import com.jalvivo.uniya.network.basbean.LeaderboardSkillOverviewBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LeaderboardViewModel private constructor(
    private val savedState: SavedStateHandle,
    private val repository: LeaderboardApi
) : ViewModel() {
    /**
     * If parsing the saved route throws a RuntimeException, getRoute falls back to the default
     * route.
     */
    private val routeFlow = MutableStateFlow(getRoute(savedState))
    val routeState = routeFlow.asStateFlow()
    private val destinationFlow = MutableStateFlow(getDestination(savedState))
    val destinationState = destinationFlow.asStateFlow()
    /**
     * Stays Initial until reload is first called; nothing in this class calls it at construction.
     */
    private val resultFlow = MutableStateFlow<LeaderboardState>(LeaderboardState.Initial.INSTANCE)
    val resultState = resultFlow.asStateFlow()

    /**
     * Cancel handle of the request in flight; replaced by each loader and cancelled by reload and
     * onCleared.
     */
    private var loadJob = CancelHandle.emptyHandle()

    // Responses that belong to an older request id are ignored.
    private var requestId = 0L
    /**
     * Last board result shown as content, passed to Loading and Error so earlier content can stay
     * visible; Empty results and overview loads leave it unchanged.
     */
    private var query: LeaderboardQueryBean? = null

    /**
     * Public constructor needs only the saved-state handle and gets the repository from the shared
     * provider.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedState = savedStateHandle,
        repository = LeaderboardApiProvider.instance.createLeaderboardApi()
    )

    override fun onCleared() {
        loadJob.cancel()
    }

    fun reload() {
        loadJob.cancel()
        // Pre-increment gives this request a fresh id; a callback captured with an older id
        // returns early, so only the latest request writes the result.
        val id = ++requestId
        resultFlow.value = LeaderboardState.Loading(query)
        if (destinationFlow.value == Destination.SKILL_OVERVIEW) {
            loadSkillOverview(id)
        } else {
            loadRoute(id)
        }
    }

    fun refresh() = reload()

    /**
     * Always switches to the board destination, even when the skill overview was showing.
     */
    fun openRoute(route: LeaderboardRoute) {
        routeFlow.value = route
        destinationFlow.value = Destination.BOARD
        saveRoute()
        reload()
    }

    fun openSkill(skillType: SkillType) {
        // Keeps scope and period, switching to the SKILL category with the chosen skill type.
        openRoute(routeFlow.value.let { it.copy(it.scope, it.period, LeaderboardCategory.SKILL, skillType) })
    }

    fun showSkillOverview() {
        // The overview route is set to the EXPEL skill, and loadSkillOverview sends this route.
        routeFlow.value = routeFlow.value.let { it.copy(it.scope, it.period, LeaderboardCategory.SKILL, SkillType.EXPEL) }
        destinationFlow.value = Destination.SKILL_OVERVIEW
        saveRoute()
        reload()
    }

    private fun loadRoute(id: Long) {
        // Captured at dispatch, so the response is checked against the route this request was made
        // for.
        val route = routeFlow.value
        loadJob = repository.queryLeaderboard(
            route,
            object : ResultCallback {
                override fun onSuccess(result: Any?) {
                    if (id != requestId) return
                    val loadedResult = result as LeaderboardQueryBean
                    if (!matchesRoute(loadedResult, route)) {
                        resultFlow.value = LeaderboardState.Error("unsupported leaderboard response", query)
                        return
                    }
                    val filteredResult = filterEntries(loadedResult)
                    // Empty also wins when entries remain but dataState is, for example, "NO_PET";
                    // query is not updated in that case.
                    if (filteredResult.entries.isEmpty() || filteredResult.dataState in emptyDataStates) {
                        resultFlow.value = LeaderboardState.Empty(filteredResult.dataState)
                        return
                    }
                    query = filteredResult
                    resultFlow.value = if (filteredResult.stale) {
                        LeaderboardState.StaleContent(filteredResult)
                    } else {
                        LeaderboardState.Content(filteredResult)
                    }
                }

                override fun onError(msg: String) {
                    if (id != requestId) return
                    resultFlow.value = LeaderboardState.Error(msg, query)
                }
            }
        )
    }

    private fun loadSkillOverview(id: Long) {
        val route = routeFlow.value
        loadJob = repository.queryLeaderboardSkillOverview(
            route,
            object : ResultCallback {
                override fun onSuccess(result: Any?) {
                    if (id != requestId) return
                    val response = result as LeaderboardSkillOverviewBean
                    // Cards with no skill type are kept; cards whose type is outside skillTypes
                    // are dropped.
                    val filteredResponse = response.copy(
                        cards = response.cards.filter {
                            it.skillType == null || it.skillType in skillTypes
                        }
                    )
                    // Only the allowed sets are checked here; unlike the board path, scope and
                    // period are not compared with the route.
                    if (filteredResponse.scope !in scopes ||
                        filteredResponse.period !in periods
                    ) {
                        resultFlow.value = LeaderboardState.Error(
                            "unsupported leaderboard response",
                            query
                        )
                        return
                    }
                    if (filteredResponse.cards.isEmpty()) {
                        resultFlow.value = LeaderboardState.Empty("EMPTY")
                        return
                    }
                    resultFlow.value = LeaderboardState.SkillOverview(filteredResponse)
                }

                override fun onError(msg: String) {
                    if (id != requestId) return
                    resultFlow.value = LeaderboardState.Error(msg, query)
                }
            }
        )
    }

    /**
     * Filters self the same way, so self becomes null when its entity type is not allowed.
     */
    private fun filterEntries(result: LeaderboardQueryBean) =
        result.copy(
            entries = result.entries.mapNotNull(::filterEntry),
            self = result.self?.let(::filterEntry)
        )

    private fun filterEntry(entry: LeaderboardEntryBean): LeaderboardEntryBean? {
        // An entry with entityType "BOT" is dropped; one with state "FOO" is kept with state set
        // to null.
        if (entry.entityType !in entityTypes) return null
        if (entry.state != null && entry.state !in states) {
            return entry.copy(state = null)
        }
        return entry
    }

    /**
     * Each field must be both allowed and equal to the route's enum name; skill type is compared
     * only for SKILL, so a SKILL/BLESS route rejects a result with skillType "EXPEL".
     */
    private fun matchesRoute(result: LeaderboardQueryBean, route: LeaderboardRoute) =
        result.scope in scopes &&
            result.period in periods &&
            result.category in categories &&
            result.scope == route.scope.name &&
            result.period == route.period.name &&
            result.category == route.category.name &&
            (
                result.category != LeaderboardCategory.SKILL.name ||
                    result.skillType == route.skillType?.name
                )

    /**
     * Read back by getRoute and getDestination when the view model is rebuilt from saved state.
     */
    private fun saveRoute() {
        savedState[ROUTE_KEY] = routeFlow.value.serialize()
        savedState[DESTINATION_KEY] = destinationFlow.value.name
    }

    companion object {
        private const val ROUTE_KEY = "leaderboard_route"
        private const val DESTINATION_KEY = "leaderboard_destination"

        private fun getRoute(savedStateHandle: SavedStateHandle) =
            try {
                LeaderboardRoute.Companion.parse(savedStateHandle.get<String>(ROUTE_KEY))
            } catch (e: RuntimeException) {
                LeaderboardRoute.Companion.default
            }

        private fun getDestination(savedStateHandle: SavedStateHandle) =
            try {
                // A missing key reads as "BOARD"; an unknown name makes valueOf throw, which also
                // yields BOARD.
                Destination.valueOf(savedStateHandle.get<String>(DESTINATION_KEY) ?: "BOARD")
            } catch (e: RuntimeException) {
                Destination.BOARD
            }

        private val scopes = setOf("COUNTRY", "GLOBAL")
        private val periods = setOf("WEEK", "MONTH")
        private val categories = setOf("WEALTH", "CHARM", "PET", "SKILL", "COIN", "CP")
        private val skillTypes = setOf("EXPEL", "BLESS", "DISRUPT", "SILENCE", "SEAL", "LOOT")
        /**
         * The empty string is allowed, so blank entity types and states pass the filters.
         */
        private val entityTypes = setOf("USER", "PET", "SKILL", "CP", "")
        private val states = setOf("RANKED", "OUTSIDE_TOP_100", "UNRANKED", "NO_PET", "NO_CP", "")
        private val emptyDataStates = setOf("EMPTY", "UNRANKED", "NO_PET", "NO_CP")
    }
}
