package com.jalvivo.uniya.ui.user.profile

import android.content.Intent
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody
import com.jalvivo.uniya.network.base.TestBackend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import world.SignedIn

/** Job 71: someone's profile screen (with their rose marks) opens their relations: CP and guardians as the server has them. */
@RunWith(RobolectricTestRunner::class)
class UserProfileActivityTest {
    @Test
    fun job71_profileOpensTheViewedUsersRelations() {
        val host = SignedIn.newUser()
        val name = "Host71 " + host.account.userId
        ApiProvider.getApi().addInfo(BaseRequestBody.AddInfoBody().apply { nickName = name }).blockingFirst()
        SignedIn.newUser()
        val intent = Intent(RuntimeEnvironment.getApplication(), UserProfileActivity::class.java).putExtra("userId", host.account.userId)
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        val screen = ComposeScreen(activity)
        TestBackend.await { screen.idle(); name in screen.texts() }
        // the viewed user is in no room and has opened none: no "Enter room" that could only fail
        assertFalse(screen.texts().toString(), activity.getString(R.string.profile_enter_room) in screen.texts())

        screen.click(activity.getString(R.string.ta_relation_title))
        val guardians = activity.getString(R.string.guardian_count_format, "0")
        TestBackend.await { screen.idle(); guardians in screen.texts() }
        assertTrue(screen.texts().toString(), activity.getString(R.string.cp_relation) in screen.texts())
    }

    /** Job 71: a like from someone's profile is told, and the viewer then shows among that user's fans. */
    @Test
    fun job71_aLikeIsToldAndTheViewerShowsAmongTheFans() {
        val host = SignedIn.newUser()
        val fan = SignedIn.newUser()
        val fanName = "Fan71 " + fan.account.userId
        ApiProvider.getApi().addInfo(BaseRequestBody.AddInfoBody().apply { nickName = fanName }).blockingFirst()
        val intent = Intent(RuntimeEnvironment.getApplication(), UserProfileActivity::class.java).putExtra("userId", host.account.userId)
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        val screen = ComposeScreen(activity)
        screen.waitFor(activity.getString(R.string.profile_like))
        screen.click(activity.getString(R.string.profile_like))
        val fans = activity.getString(R.string.profile_fans, fanName)
        TestBackend.await { screen.idle(); fans in screen.texts() }
        assertTrue(screen.texts().toString(), fans in screen.texts())
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.profile_liked)))
    }
}
