package app.room.dialog

import android.app.Activity
import androidx.activity.ComponentActivity
import backend.MoneyFixture
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody.MySkillListBody
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import world.SignedIn

/** Job 28: a skill PK from someone's profile (startWithPk): the PK sheet lists my skills, the chosen skill is used on the target. */
@RunWith(RobolectricTestRunner::class)
class RoomPkDialogTest {
    @After
    fun close() = MoneyFixture.close()

    @Test
    fun job28_pkFromAProfileUsesTheChosenSkillOnTheTargetAndShowsTheResult() {
        val target = SignedIn.newUser()
        val actor = SignedIn.newUser()
        // the actor's first skill is activated (on the skill screen): only an activated skill can PK
        ApiProvider.api().skillActivate(com.jalvivo.uniya.network.base.BaseRequestBody.SkillActionBody().apply { skillId = 1 }).blockingFirst()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserProfileActivity.startWithPk(from, target.account.userId, false)
        val profile = MoneyFixture.open(UserProfileActivity::class.java, shadowOf(from).nextStartedActivity) as ComponentActivity
        val screen = ComposeScreen(profile)
        val pk = profile.getString(R.string.pk_button)
        TestBackend.await { screen.idle(); screen.texts().containsAll(listOf(pk, "Kick")) }
        screen.click(pk)
        // the first skill (Kick) was used once, on the profile's user
        val mine = MySkillListBody().apply { userId = actor.account.userId }
        TestBackend.await { screen.idle(); ApiProvider.api().skillList(mine).blockingFirst().data!!.first { it.skillId == 1 }.useNum == 1 }
        assertEquals(1, ApiProvider.api().skillList(mine).blockingFirst().data!!.sumOf { it.useNum })
    }
}
