/*
 * Fixed-capacity stack of reusable objects: release pushes onto the top and acquire pops the most
 * recently released one, or returns null when the pool is empty. There is no locking.
 */
package app.util;

public class ObjectPool {
    private final java.lang.Object[] items;
    private int size = 0;
    
    public ObjectPool(int maxSize) {
        super();
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        // Capacity is fixed here. With maxSize 2, releasing a and b returns true, releasing c
        // returns false, and acquire then returns b.
        items = new java.lang.Object[maxSize];
    }
    
    // Identity check over the occupied slots only
    private final boolean containsItem(java.lang.Object instance) {
        int count = size;
        for (int i = 0; i < count; i++) {
            if (items[i] == instance) {
                return true;
            }
        }
        return false;
    }
    
    @org.jetbrains.annotations.Nullable
    public java.lang.Object acquire() {
        int count = size;
        if (count > 0) {
            int last = count - 1;
            java.lang.Object[] items = this.items;
            java.lang.Object instance = items[last];
            // Clearing the slot drops the pool's reference to an object it has handed out.
            items[last] = null;
            size = count - 1;
            return instance;
        }
        return null;
    }
    
    public boolean release(@org.jetbrains.annotations.Nullable
    java.lang.Object instance) {
        // Releasing an instance that is still pooled throws. Each release scans every pooled item,
        // so its cost grows with the pool's size.
        if (containsItem(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        int count = size;
        java.lang.Object[] items = this.items;
        if (count < items.length) {
            items[count] = instance;
            size = count + 1;
            return true;
        }
        return false;
    }
}
