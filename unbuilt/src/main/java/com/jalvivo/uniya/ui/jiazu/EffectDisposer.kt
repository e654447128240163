/*
 * Disposal handler for a Compose effect: when the effect is disposed, it resets the family view
 * model.
 */
package com.jalvivo.uniya.ui.jiazu

import androidx.compose.runtime.DisposableEffectResult

internal class EffectDisposer(
  private val activity: FamilyListActivity
) : DisposableEffectResult {
  override fun dispose() {
    FamilyListActivity.getFamilyViewModel(activity).reset()
  }
}
