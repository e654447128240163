/*
 * Wraps a no-argument callback that triggers the activity's skillList call.
 */
package com.jalvivo.uniya.ui.skill

internal class SkillListRefreshAction(private val receiver: SkillDesActivity) : () -> Unit {
  override fun invoke() {
    receiver.skillList()
  }
}
