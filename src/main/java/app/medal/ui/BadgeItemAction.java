/*
 * Wraps a one-argument callback and one MedalSeriesUiModel as a no-argument click handler that
 * passes the stored item to the callback on each call.
 */
package app.medal.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.medal2.MedalSeriesUiModel;

import kotlin.Unit;

final class BadgeItemAction implements Function0 {
    final Function1 callback;
    final MedalSeriesUiModel item;

    BadgeItemAction(Function1 valueCallback, MedalSeriesUiModel medalSeriesUiModel) {
        this.callback = valueCallback;
        this.item = medalSeriesUiModel;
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
