/*
 * Forwards a Long from a callback to the activity's consumeStarSettlementPulse.
 */
package com.jalvivo.uniya.ui.skill

internal class StarSettlementPulseAction(private val receiver: SkillDesActivity) : (Long) -> Unit {
  override fun invoke(p1: Long) {
    receiver.consumeStarSettlementPulse(p1)
  }
}
