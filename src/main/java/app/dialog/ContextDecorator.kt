package app.dialog

import android.content.Context

/**
 * The last step of a screen's attachBaseContext, after the locale wrapper: the screens hand it the
 * localized context and attach what it answers. It adds nothing of its own to that context.
 */
object ContextDecorator {
    fun wrap(context: Context): Context = context
}
