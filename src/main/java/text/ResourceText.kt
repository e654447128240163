package text

import appcontext.AppContextHolder

/** App strings by resource id, for code that holds no context. */
object ResourceText {
    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = AppContextHolder.getContext().getString(id, *args)

    @JvmStatic
    fun resolve(id: Int): String = getString(id)
}
