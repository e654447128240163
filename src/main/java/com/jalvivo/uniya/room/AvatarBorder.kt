package com.jalvivo.uniya.room

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import avatar.AvatarGenderResolver

/** The round border of an avatar in its owner's sex colour; none when an avatar frame is worn or the sex is unknown. */
fun Modifier.avatarBorder(sex: Int, hasFrame: Boolean = false): Modifier {
    val color = AvatarGenderResolver.instance.resolveColor(sex, false)
    if (hasFrame || color == null) return this
    return border(1.5.dp, Color(android.graphics.Color.parseColor(color)), CircleShape)
}

/** The same for a sex that may be unknown: no border then. */
fun Modifier.avatarBorder(sex: Int?, hasFrame: Boolean = false): Modifier = if (sex == null) this else avatarBorder(sex, hasFrame)
