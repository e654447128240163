package app.medal.ui;

import function.ValueCallback;
import function.VoidCallback;

import app.medal3.HonoraryCatalogUiState;

import kotlin.Unit;

/**
 * Click handler bound to one catalog item. The pair row remembers it per item, so recompositions
 * reuse the same instance.
 */
final class MedalItemAction implements VoidCallback {
    final ValueCallback callback;
    final HonoraryCatalogUiState item;

    MedalItemAction(ValueCallback valueCallback, HonoraryCatalogUiState honoraryCatalogUiState) {
        this.callback = valueCallback;
        this.item = honoraryCatalogUiState;
    }

    public final void dispatchItem() {
        this.callback.invoke(this.item);
    }

    @Override
    public Object invoke() {
        dispatchItem();
        return Unit.INSTANCE;
    }
}
