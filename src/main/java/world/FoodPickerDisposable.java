/*
 * Disposer for the food picker effect: it sets the shared flag before dismissing the sheet, so a
 * dismiss listener that reads the flag sees it set.
 */
package world;

import androidx.compose.runtime.DisposableEffectResult;

import app.dialog3.FoodPickerSheet;

public final class FoodPickerDisposable implements DisposableEffectResult {
  final FoodPickerSheet sheet;
  final boolean[] disposed;

  public FoodPickerDisposable(boolean[] disposed, FoodPickerSheet sheet) {
    this.disposed = disposed;
    this.sheet = sheet;
  }

  @Override
  public void dispose() {
    disposed[0] = true;
    sheet.dismiss();
  }
}
