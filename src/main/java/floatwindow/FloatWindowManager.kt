package floatwindow

import android.app.Activity
import android.content.Context
import android.util.Log
import com.jalvivo.uniya.custom.FloatWindowUtil
import java.lang.ref.WeakReference

/**
 * The minimised room's float: the room screen that went to the background, with the title and
 * cover it shows, until the room is reopened or left.
 */
object FloatWindowManager {
    private var hostRef: WeakReference<Activity>? = null
    var title: String = ""
        private set
    var cover: String = ""
        private set
    var hostVisible: Boolean = false
        private set

    /** The room screen behind the float, while there is one. */
    val host: Activity? get() = hostRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    fun show(activity: Activity, title: String, cover: String) {
        hostRef = WeakReference(activity)
        this.title = title
        this.cover = cover
        Log.i("FloatWindowManager", "room float shown: $title")
    }

    fun dismiss(context: Context) {
        hostRef = null
        title = ""
        cover = ""
        FloatWindowUtil.INSTANCE.removeFloat()
    }

    fun onHostPause() {
        hostVisible = false
    }

    fun onHostResume() {
        hostVisible = true
    }
}
