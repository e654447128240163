package page

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Whether the page behind a context is still showing (its activity neither finishing nor destroyed). */
object AlivePageHelper {
    fun checkAlive(context: Context): Boolean {
        var current: Context? = context
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        val activity = current as? Activity ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }
}
