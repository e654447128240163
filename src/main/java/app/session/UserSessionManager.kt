package app.session

import android.content.Context
import layout.measure.ActivityGuard

/** A signed-in account enters the app for the first time after completing its profile. */
object UserSessionManager {
    /** The new account's tour starts (see ActivityGuard.onEnterApp). */
    @JvmStatic
    fun onLogin(context: Context, userId: Int) {
        ActivityGuard.onEnterApp(context, userId)
    }
}
