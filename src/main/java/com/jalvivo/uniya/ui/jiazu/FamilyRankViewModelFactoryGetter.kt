/*
 * Returns the activity's default view model factory, read from the activity each time it is
 * invoked.
 */
package com.jalvivo.uniya.ui.jiazu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class FamilyRankViewModelFactoryGetter(
  private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
