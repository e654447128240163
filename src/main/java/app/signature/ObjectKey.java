/*
 * Wraps one non-null object as a Glide key.
 */
package app.signature;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * 以任意对象的 toString() 作为摘要数据的 {@link Key} 实现。
 */
public final class ObjectKey implements Key {

    private final Object object;

    public ObjectKey(Object object) {
        // Glide's checkNotNull throws on null, so the field is never null.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The digest uses the toString bytes in the Key CHARSET, while equality uses the object's
        // equals; ObjectKey("123") feeds the characters "123".
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
