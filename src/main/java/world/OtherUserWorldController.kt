/*
 * Drives the view of another user's farm and followed pet. The caller sets the user with
 * updateUserInfo, calls onUserChanged to reload, and flips updateActiveState as its screen becomes
 * active or not; destroy and onLeave stop the land controller. The land controller asks for lands
 * through onRoundChanged, whose reply is fed back with applySnapshot, and its render models are
 * stored in landState. loadFollowedPet fills followedPet and then followedPetDetail with two
 * chained requests, and each reply is dropped if the shown user changed meanwhile. renderPanel
 * draws everything from these Compose state fields.
 */
package world

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.altator.AltaTorClaimCommand
import app.altator.AltaTorController
import app.altator.AltaTorListener
import app.altator.AltaTorRenderModel
import app.altator.InMemoryProjectionStore
import app.altator.MainThreadTicker
import app.altator.PetGrowthStage
import app.altator.SystemTimeSource
import app.density.BackgroundType
import app.resources.DrawableRes
import coil3.compose.AsyncImage
import com.jalvivo.uniya.network.base.ApiClient
import com.jalvivo.uniya.network.base.BaseObserver
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.BaseResponse
import com.jalvivo.uniya.network.basbean.PetDetail
import com.jalvivo.uniya.network.basbean.UserLandList
import com.jalvivo.uniya.network.basbean.UserPetListItem
import com.jalvivo.uniya.world.PetCardContent
import com.jalvivo.uniya.world.mapStagesToLevels

/**
 * Another user's world shown inside a screen (OtherUserWorldActivity): their farm, read through a
 * land round of its own, and their followed pet. It runs only while that screen is active; it never
 * claims the owner's lands.
 */
class OtherUserWorldController(private val context: Context) : AltaTorListener {
    /**
     * Changed only by updateActiveState and destroy; it decides whether onUserChanged restarts the
     * land round and is passed to PetCardContent.
     */
    var isActive = false
        private set

    /**
     * All of these are Compose state, so renderPanel recomposes when any changes; userId starts at
     * 0 and land loading runs only once it is positive.
     */
    private var userId by mutableLongStateOf(0L)
    private var avatarUrl by mutableStateOf("")
    private var nickname by mutableStateOf("")
    /**
     * Placeholder with an empty stage map, shown until the land controller renders its first
     * model.
     */
    private var landState by mutableStateOf(AltaTorRenderModel(0L, false, false, 0L, -1, emptyMap<Int, PetGrowthStage>(), "", false))
    private var followedPet by mutableStateOf<UserPetListItem?>(null)
    private var followedPetDetail by mutableStateOf<PetDetail?>(null)
    /** Greets and feeds the shown user's pet; a new one for each user shown. */
    private var petInteraction by mutableStateOf<PetViewModel?>(null)
    /**
     * This object is the controller's listener, so its round and claim calls come back here; each
     * render model is cast to AltaTorRenderModel and stored in landState.
     */
    private val landController = AltaTorController(SystemTimeSource.INSTANCE, this, MainThreadTicker(), InMemoryProjectionStore()) { state ->
        landState = state as AltaTorRenderModel
    }

    /**
     * Starts the land round only when active and a user is set; anything else stops it, so active
     * with userId 0 stays stopped.
     */
    fun updateActiveState(active: Boolean) {
        isActive = active
        if (active && userId > 0L) landController.start() else landController.stop()
    }

    /**
     * The shown user and loaded data are kept, so a later updateActiveState(true) can start the
     * round again.
     */
    fun destroy() {
        isActive = false
        landController.stop()
    }

    fun onLeave() = destroy()

    /**
     * Sets the user but loads nothing; onUserChanged must follow. A new PetViewModel replaces the
     * old one, and context must be an Activity or the cast throws.
     */
    fun updateUserInfo(userId: Long, avatarUrl: String, nickname: String, providerUserId: String) {
        this.userId = userId
        this.avatarUrl = avatarUrl
        this.nickname = nickname
        petInteraction = PetViewModel(context as Activity, userId, null)
    }

    /**
     * Java callers see this as shownUserId().
     */
    @JvmName("shownUserId") fun getUserId(): Long = userId

    /** Loads the shown user's lands and followed pet again; the old user's are cleared first. */
    fun onUserChanged() {
        // Cleared before the userId check, so even with no user the previous user's pet
        // disappears.
        followedPet = null
        followedPetDetail = null
        if (userId <= 0L) return
        // Stopping then starting begins a fresh round for the new user; an inactive screen stays
        // stopped until updateActiveState(true).
        landController.stop()
        if (isActive) landController.start()
        loadFollowedPet(userId)
    }

    /** Asked by the land round: the shown user's lands, answered into the round under its request id. */
    override fun onRoundChanged(round: Long) {
        // owner captures the user at request time; onSuccess compares it with the current userId
        // so a late reply for an earlier user is dropped. The id is sent as an Int.
        val owner = userId
        val list = BaseRequestBody.LandList()
        list.userId = owner.toInt()
        ApiClient.request(ApiClient.service().getUserLandList(list), object : BaseObserver<UserLandList>() {
            // On failure nothing is applied to the round.
            override fun onFailure(msg: String?) {}

            override fun onSuccess(t: BaseResponse<UserLandList>) {
                if (owner != userId) return
                // The snapshot is tagged with the round that asked for it and built against the
                // current wall time in whole seconds (milliseconds divided by 1000).
                landController.applySnapshot(round, LandHarvestHelper.INSTANCE.buildLandState(t.data, System.currentTimeMillis() / 1000))
            }
        })
    }

    override fun onClaimCommand(command: AltaTorClaimCommand) {}

    private fun loadFollowedPet(owner: Long) {
        val body = BaseRequestBody.UserPetListBody()
        body.userId = owner
        ApiClient.request(ApiClient.service().userPetList(body), object : BaseObserver<List<UserPetListItem>>() {
            override fun onFailure(msg: String?) {}

            override fun onSuccess(t: BaseResponse<List<UserPetListItem>>) {
                if (owner != userId) return
                // The first pet with isFollow 1 and a positive petId is used; null data or no such
                // pet leaves followedPet null and sends no detail request.
                val followed = t.data?.firstOrNull { it.isFollow == 1 && it.petId > 0 } ?: return
                followedPet = followed
                val detail = BaseRequestBody.petDetailBody()
                detail.upId = followed.upId
                // The detail is kept only while the followed pet still has the same upId, so a
                // detail arriving after onUserChanged cleared or replaced the pet is dropped.
                ApiClient.request(ApiClient.service().petDetail(detail), object : BaseObserver<PetDetail>() {
                    override fun onFailure(msg: String?) {}

                    override fun onSuccess(t: BaseResponse<PetDetail>) {
                        if (followedPet?.upId == followed.upId) followedPetDetail = t.data
                    }
                })
            }
        })
    }

    /** The shown user's world: their map with the followed pet, a bar with back, avatar and name, and the pet's pat and feed buttons. */
    @Composable
    fun renderPanel(onBack: () -> Unit) {
        // The theme, scroll state and the two counters below are remembered here and reset when
        // the panel leaves composition; the callbacks given to PetCardContent do nothing.
        val themeState = remember { mutableStateOf(BackgroundType.DEFAULT) }
        val scrollState = rememberScrollState()
        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Land stages come from the latest render model through mapStagesToLevels, and
            // isActive is passed on as given.
            PetCardContent(
                scrollState, density, themeState, maxWidth, maxHeight, remember { mutableIntStateOf(0) }, remember { mutableIntStateOf(0) }, { _, _ -> },
                landState.mapStagesToLevels(), followedPet, "", "", {}, followedPetDetail, isActive, layoutDirection,
            )
            Row(
                modifier = Modifier.statusBarsPadding().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(DrawableRes.iconBack),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp).clickable(onClick = onBack),
                )
                Spacer(modifier = Modifier.width(8.dp))
                AsyncImage(avatarUrl, null, Modifier.size(36.dp).clip(CircleShape))
                Spacer(modifier = Modifier.width(8.dp))
                Text(nickname, color = Color.White, fontSize = 16.sp)
            }
            // Copied to locals so the null checks smart-cast; the quick actions appear only when
            // both a followed pet and a PetViewModel exist.
            val pet = followedPet
            val interaction = petInteraction
            if (pet != null && interaction != null) {
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box {
                        // The view model's greet and feed counts drive the two effects; each
                        // backpack item is cast to OtherPetFood, and no name match gives an empty
                        // icon string.
                        PetPatEffect(interaction.greetCount)
                        // The food last fed, found again by its name among the backpack's foods.
                        val food = interaction.items.firstOrNull { (it as OtherPetFood).name == interaction.foodName } as OtherPetFood?
                        PetFeedEffect(interaction.feedCount, food?.icon.orEmpty())
                    }
                    // The pet is named by customPetName when set, otherwise petName, or an empty
                    // string if both are null.
                    OtherPetInteractionKt.OtherPetQuickActions(
                        interaction, pet.upId.toLong(), pet.customPetName ?: pet.petName.orEmpty(), false, Modifier, currentComposer, 0, 0,
                    )
                }
            }
        }
    }
}
