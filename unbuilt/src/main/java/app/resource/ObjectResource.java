package app.resource;

import U4.v_2;

import o5.j_2;

/**
 * Holds one object for its whole lifetime. get() returns it, and a() is fixed at 1 for every
 * subclass.
 */
public abstract class ObjectResource implements v_2 {
    protected final Object data;

    public ObjectResource(Object data) {
        this.data = j_2.d(data);
    }

    @Override
    public Class c() {
        return data.getClass();
    }

    @Override
    public final Object get() {
        return data;
    }

    @Override
    public final int a() {
        return 1;
    }

    @Override
    public void b() {
        // Do nothing.
    }
}
