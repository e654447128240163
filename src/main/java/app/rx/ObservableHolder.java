/*
 * Abstract Observable base storing one payload object given at construction.
 */
package app.rx;

import io.reactivex.Observable;

public abstract class ObservableHolder extends Observable {
    final Object payload;

    protected ObservableHolder(Object payload) {
        this.payload = payload;
    }
}
