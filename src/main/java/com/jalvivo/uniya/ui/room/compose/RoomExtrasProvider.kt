/*
 * Supplies creation extras for a ViewModel request.
 */
package com.jalvivo.uniya.ui.room.compose

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RoomExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {
  /**
   * The producer's result is used whenever a producer was given; only a null producer falls back
   * to the activity's default extras.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
