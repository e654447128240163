package app.ui.widget

import app.resources.DrawableRes

/** The drawable of a skill effect (1101-1106): its icon, or its frame. Null for any other id. */
object IconResHelper {
    fun getIconRes(skillEffect: Int, frame: Boolean): Int? = when (skillEffect) {
        1101 -> if (frame) DrawableRes.skillFrame1101 else DrawableRes.skillIcon1101
        1102 -> if (frame) DrawableRes.skillFrame1102 else DrawableRes.skillIcon1102
        1103 -> if (frame) DrawableRes.skillFrame1103 else DrawableRes.skillIcon1103
        1104 -> if (frame) DrawableRes.skillFrame1104 else DrawableRes.skillIcon1104
        1105 -> if (frame) DrawableRes.skillFrame1105 else DrawableRes.skillIcon1105
        1106 -> if (frame) DrawableRes.skillFrame1106 else DrawableRes.skillIcon1106
        else -> null
    }
}
