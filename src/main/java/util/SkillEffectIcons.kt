package util

import app.resources.DrawableRes

/** The icon of a skill effect (codes 1101 to 1106): the framed one or the plain one; null for other codes. */
object SkillEffectIcons {
    fun iconRes(skillEffect: Int, framed: Boolean): Int? = when (skillEffect) {
        1101 -> if (framed) DrawableRes.skillFrame1101 else DrawableRes.skillIcon1101
        1102 -> if (framed) DrawableRes.skillFrame1102 else DrawableRes.skillIcon1102
        1103 -> if (framed) DrawableRes.skillFrame1103 else DrawableRes.skillIcon1103
        1104 -> if (framed) DrawableRes.skillFrame1104 else DrawableRes.skillIcon1104
        1105 -> if (framed) DrawableRes.skillFrame1105 else DrawableRes.skillIcon1105
        1106 -> if (framed) DrawableRes.skillFrame1106 else DrawableRes.skillIcon1106
        else -> null
    }
}
