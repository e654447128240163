package app.subjects;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An Observable that is also an Observer, so it can be subscribed to and also
 * manually fed with items, errors or a terminal event (complete).
 */
public abstract class Subject extends Observable implements Observer {

    /**
     * Wraps this Subject and serializes the calls to the onSubscribe, onNext, onError and
     * onComplete methods.
     * @return this Subject if it is already serialized, otherwise a serializing wrapper
     */
    public final Subject toSerialized() {
        // A serialized Subject is returned as is, so calling this twice does not stack wrappers.
        if (this instanceof SerializedSubject) {
            return this;
        }
        return new SerializedSubject(this);
    }
}
