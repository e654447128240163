package com.jalvivo.uniya.ui.user.editInfo

import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.TestBackend
import com.jalvivo.uniya.network.util.UserPrefs
import com.jalvivo.uniya.ui.mian.mine.MineActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import world.SignedIn

/** Job 72: My page opens the profile editor; a new nickname is sent with addInfo and the saved profile comes back. */
@RunWith(RobolectricTestRunner::class)
class EditInfoActivityTest {
    @Test
    fun job72_editTheNicknameFromMyPage() {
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
        screen.click(activity.getString(R.string.membership_privileges))
        TestBackend.await { screen.idle(); UserPrefs.getUserNickName(activity) == nickname }
    }
}
