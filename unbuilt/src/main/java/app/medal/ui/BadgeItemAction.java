package app.medal.ui;

import function.ValueCallback;
import function.VoidCallback;

import app.medal2.MedalSeriesUiModel;

import kotlin.Unit;

/**
 * Click handler bound to one series model. It is remembered per model, so recompositions reuse the
 * same instance.
 */
final class BadgeItemAction implements VoidCallback {
    final ValueCallback callback;
    final MedalSeriesUiModel item;

    BadgeItemAction(ValueCallback valueCallback, MedalSeriesUiModel medalSeriesUiModel) {
        this.callback = valueCallback;
        this.item = medalSeriesUiModel;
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
