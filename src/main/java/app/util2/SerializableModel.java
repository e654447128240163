/*
 * Abstract base that makes subclasses Java-serializable and gives them a public no-argument
 * constructor.
 */
package app.util2;

import java.io.Serializable;

public abstract class SerializableModel implements Serializable {
    public SerializableModel() {
    }
}
