package app.skill

import com.jalvivo.uniya.R

/** The skill screen's raw resources: the breakthrough animation's frame table that ConfigLoader reads. */
object SkillRawResources {
    fun configResId(): Int = R.raw.skill_breakthrough_frames
}
