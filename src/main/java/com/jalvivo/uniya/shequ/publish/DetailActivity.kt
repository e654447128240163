package com.jalvivo.uniya.shequ.publish

import android.content.Context
import android.content.Intent

/** Opens a user's page (their profile) from a post, e.g. an @mentioned user. */
object DetailActivity {
    private const val PROFILE = "com.jalvivo.uniya.ui.user.profile.UserProfileActivity"

    /** [from] names the caller's list (0: a post); the profile screen reads only the user. */
    @JvmStatic
    fun jumpDetail(context: Context, userId: Long, from: Int) {
        val intent = Intent().setClassName(context, PROFILE).putExtra("userId", userId)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
