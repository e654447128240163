/*
 * Returns the activity's ViewModelStore on each call, so requested ViewModels are held in the
 * activity's store.
 */
package com.jalvivo.uniya.ui.room.compose

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RoomStoreProvider(
  private val activity: ComponentActivity
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
