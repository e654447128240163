package app.im

import android.net.Uri
import appcontext.AppContextHolder
import com.jalvivo.uniya.network.util.UserPrefs

/** Puts the signed-in user's invite code on a shared link, so whoever opens it is invited by them. */
object InviteLinkRewriter {
    fun rewriteUrl(url: String): String {
        val code = UserPrefs.getPreferences(AppContextHolder.getContext()).getString("setUserIdRecodeCode", "")
        val uri = Uri.parse(url)
        if (code.isNullOrEmpty() || uri.getQueryParameter("inviteCode") != null) return url
        return uri.buildUpon().appendQueryParameter("inviteCode", code).build().toString()
    }
}
