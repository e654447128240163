/*
 * Adapts a Boolean callback into a call to the activity's onBreakthroughLockChanged.
 */
package com.jalvivo.uniya.ui.skill

internal class BreakthroughLockListener(private val receiver: SkillDesActivity) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    receiver.onBreakthroughLockChanged(p1)
  }
}
