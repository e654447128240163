package com.jalvivo.uniya.ui.user.editInfo

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jalvivo.uniya.ComposeScreen
import com.jalvivo.uniya.R
import com.jalvivo.uniya.network.base.ApiProvider
import com.jalvivo.uniya.network.base.BaseRequestBody.AddInfoBody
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
import org.robolectric.shadows.ShadowDialog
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

    /** Job 72: the birthday picker stopped between two rows saves the year it highlights, not the row above it. */
    @Test
    fun job72_theBirthdaySavedIsTheOneThePickerHighlights() {
        SignedIn.newUser()
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        ComposeScreen(mine).click(mine.getString(R.string.mine_edit_profile))
        val activity = Robolectric.buildActivity(EditInfoActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        val screen = ComposeScreen(activity)
        val today = java.util.Calendar.getInstance()
        screen.click(activity.getString(R.string.birthday_set))
        // the year column pulled down 42dp (1.05 rows of 40dp) and let go: the row two years back stops 38dp
        // above its place, so the row below it, last year's, is the one nearest the middle
        drag("${today.get(java.util.Calendar.YEAR)}${activity.getString(R.string.year_suffix)}", 42f)
        screen.idle()
        screen.click(activity.getString(R.string.save))
        today.add(java.util.Calendar.YEAR, -1)
        val birthday = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(today.time)
        assertTrue(screen.texts().toString(), birthday in screen.texts())
    }

    /** Job 72: a day that only the newly picked month has (30 March, after a 27 February birthday) is the day saved. */
    @Test
    fun job72_aDayOnlyTheNewMonthHasIsSaved() {
        SignedIn.newUser()
        val feb27 = java.util.Calendar.getInstance().apply { set(2001, 1, 27, 0, 0, 0) }
        ApiProvider.api.addInfo(AddInfoBody().apply { brithday = (feb27.timeInMillis / 1000).toInt() }).blockingFirst()
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        ComposeScreen(mine).click(mine.getString(R.string.mine_edit_profile))
        val activity = Robolectric.buildActivity(EditInfoActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        val screen = ComposeScreen(activity)
        screen.waitFor("2001-02-27")
        screen.click(activity.getString(R.string.birthday_set))
        drag("2${activity.getString(R.string.month_suffix)}", -40f) // one row up: March
        screen.idle()
        drag("27${activity.getString(R.string.day_suffix)}", -3 * 40f) // three rows up: the 30th
        screen.idle()
        screen.click(activity.getString(R.string.save))
        assertTrue(screen.texts().toString(), "2001-03-30" in screen.texts())
    }

    /** A finger on [text] in the dialog moves [dp] down (up when negative) past the touch slop, holds still, and lifts. */
    private fun drag(text: String, dp: Float) {
        fun find(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val root = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val at = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }.boundsInRoot.center
        val dy = dp * (root as View).resources.displayMetrics.density + Math.signum(dp) * ViewConfiguration.get(root.context).scaledTouchSlop
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, time: Long, y: Float) = MotionEvent.obtain(start, start + time, action, at.x, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0, at.y)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step * 16L, at.y + dy * step / 10)
        // held still before lifting, so the list stops where the finger left it
        touch(MotionEvent.ACTION_MOVE, 400, at.y + dy)
        touch(MotionEvent.ACTION_UP, 400, at.y + dy)
    }
}
