package app.resource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * Holds one object for its whole lifetime. get() returns it, and getSize() is fixed at 1 for every
 * subclass.
 */
public abstract class ObjectResource implements Resource {
    protected final Object data;

    public ObjectResource(Object data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public Class getResourceClass() {
        return data.getClass();
    }

    @Override
    public final Object get() {
        return data;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
