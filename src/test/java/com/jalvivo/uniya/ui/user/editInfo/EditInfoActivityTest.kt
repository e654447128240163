package com.jalvivo.uniya.ui.user.editInfo

import android.content.Intent
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.mian.mine.MineActivity
import com.jalvivo.uniya.ui.user.profile.UserProfileActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import world.SignedIn

/** Job 72: My page opens the profile editor; a new nickname, signature and birthday are sent with addInfo and show on my profile and in the editor again. */
@RunWith(RobolectricTestRunner::class)
class EditInfoActivityTest {
    @Test
    fun job72_editTheNicknameAndSignatureFromMyPage() {
        val me = SignedIn.newUser()
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        ComposeScreen(mine).click(mine.getString(R.string.mine_edit_profile))
        val activity = Robolectric.buildActivity(EditInfoActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        val screen = ComposeScreen(activity)
        val nickname = "Nick ${me.account.userId}"

        screen.click(activity.getString(R.string.nickname))
        screen.type(nickname)
        screen.click(activity.getString(R.string.save))
        assertTrue(nickname in screen.texts())
        screen.click(activity.getString(R.string.signature_set))
        screen.type("Tea, books and rain")
        screen.click(activity.getString(R.string.save))
        screen.click(activity.getString(R.string.birthday_set))
        screen.click(activity.getString(R.string.save)) // the picker's day: today
        val birthday = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(java.util.Date())
        screen.click(activity.getString(R.string.membership_privileges))
        TestBackend.await { screen.idle(); UserPrefs.getUserNickName(activity) == nickname }

        // my profile shows the saved nickname and signature
        val intent = Intent(activity, UserProfileActivity::class.java).putExtra("userId", me.account.userId)
        val profile = ComposeScreen(Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get())
        profile.waitFor("Tea, books and rain")
        assertTrue(nickname in profile.texts())
        // the editor, opened again, shows the birthday the server kept
        val again = ComposeScreen(Robolectric.buildActivity(EditInfoActivity::class.java).setup().get())
        again.waitFor(birthday)
        assertTrue(birthday in again.texts())
    }
}
