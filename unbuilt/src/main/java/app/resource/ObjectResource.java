package app.resource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * Holds one object for its whole lifetime. get() returns it, and a() is fixed at 1 for every
 * subclass.
 */
public abstract class ObjectResource implements Resource {
    protected final Object data;

    public ObjectResource(Object data) {
        this.data = Preconditions.d(data);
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
