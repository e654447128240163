/*
 * Wraps a one-argument callback and one HonoraryCatalogUiState as a no-argument click handler that
 * hands the stored item to the callback on each call.
 */
package app.medal.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.medal3.HonoraryCatalogUiState;

import kotlin.Unit;

final class MedalItemAction implements Function0 {
    final Function1 callback;
    final HonoraryCatalogUiState item;

    MedalItemAction(Function1 valueCallback, HonoraryCatalogUiState honoraryCatalogUiState) {
        this.callback = valueCallback;
        this.item = honoraryCatalogUiState;
    }

    public final void dispatchItem() {
        this.callback.invoke(this.item);
    }

    @Override
    public Object invoke() {
        dispatchItem();
        // Returns Unit, as Kotlin expects of a lambda with no result.
        return Unit.INSTANCE;
    }
}
