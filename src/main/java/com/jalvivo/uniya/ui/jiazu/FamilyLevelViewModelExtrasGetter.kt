/*
 * Supplies creation extras for a view model lookup. It uses the caller's producer when one is
 * given, else the activity's default extras.
 */
package com.jalvivo.uniya.ui.jiazu

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class FamilyLevelViewModelExtrasGetter(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
