package app.user

import android.content.Context
import com.jalvivo.uniya.network.basbean.LoginInfoBean
import com.jalvivo.uniya.network.util.ContextHolder
import com.jalvivo.uniya.network.util.UserPrefs

/**
 * The signed-in user as the app keeps it in UserPrefs: the session tokens and ids a sign-in
 * answers, and the profile values screens read back.
 */
object UserStore {
    fun userId(context: Context): Int = UserPrefs.getId(context)

    fun getUserId(): Long = UserPrefs.getId(ContextHolder.instance.context).toLong()

    fun avatar(context: Context): String = UserPrefs.getUserAvatar(context)

    fun saveVipLevel(context: Context, level: Int) = UserPrefs.setVipLevel(context, level)

    /** Forgets the previous user's session before another one is saved. */
    fun reset(context: Context) {
        UserPrefs.saveTokens(context, "", "")
        UserPrefs.setId(context, 0)
        UserPrefs.setPersonalId(context, "")
        UserPrefs.setHasBaseInfo(context, 0)
        // the name and picture My page and the world chat show and send
        UserPrefs.setUserNickName(context, "")
        UserPrefs.setUserAvatar(context, "")
    }

    /** Keeps the session a sign-in answered: tokens, user id, personal ID. */
    fun saveLoginInfo(context: Context, info: LoginInfoBean) {
        UserPrefs.saveTokens(context, info.accessToken ?: info.token ?: "", info.refreshToken ?: "")
        UserPrefs.setId(context, info.userId)
        UserPrefs.setPersonalId(context, info.personalId ?: "")
        UserPrefs.setHasSetPassword(context, info.isSetPassword)
        UserPrefs.setHasBaseInfo(context, 1)
        // A first sign-in still has the profile to complete (CompleteProfileActivity).
        UserPrefs.setProfileState(context, if (info.firstLogin == 1) 0 else 1)
    }
}
