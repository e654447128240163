package app.im

import android.widget.Toast
import appcontext.AppContextHolder

/** Shows an official broadcast's text to the user as it arrives, over whatever screen is open. */
object SystemMessageBanner {
    fun show(text: String) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_LONG).show()
    }
}
