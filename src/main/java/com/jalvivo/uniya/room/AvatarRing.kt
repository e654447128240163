/*
 * Yields a user's sex as Compose state: the caller's value is used when known, and otherwise a
 * profile card is requested by peer id or through the resolver, with SexCallback writing the
 * answer into the state.
 */
package com.jalvivo.uniya.room

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState

import app.im.ProviderUserIdResolver
import app.im.UserProfileRepository

import com.jalvivo.uniya.network.base.ApiProvider

/** Returns the given sex, or loads it from the user's profile when it is not known. */
@Composable
internal fun rememberAvatarSex(
    initialSex: Int?,
    rawUserId: String?,
    peerUserId: Long?
): Int? {
    val uid = rawUserId?.trim().orEmpty()
    // Zero or negative peer ids count as absent, so the raw id is used instead.
    val peerId = peerUserId?.takeIf { it > 0L }
    val sex by produceState(initialValue = initialSex, initialSex, uid, peerId) {
        // Each restart first shows the caller's value again, so a stale fetched sex is not kept.
        value = initialSex
        if (initialSex != null) return@produceState
        val fetchById: (Long) -> Unit = { id ->
            ApiProvider.subscribeOnce(
                UserProfileRepository.INSTANCE.getUserProfileCard2(id, false),
                SexCallback(this)
            )
        }
        when {
            peerId != null -> fetchById(peerId)
            uid.isNotEmpty() -> ProviderUserIdResolver.resolve(uid, fetchById)
        }
    }
    return sex
}
