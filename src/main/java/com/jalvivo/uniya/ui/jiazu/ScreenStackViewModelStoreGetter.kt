/*
 * Hands out the activity's own view model store, read afresh on each call.
 */
package com.jalvivo.uniya.ui.jiazu

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ScreenStackViewModelStoreGetter(
  private val activity: ComponentActivity
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
