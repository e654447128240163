/*
 * Produces a string once and returns that same string until reset or clear discards it. The next
 * getValue after that calls the generator again.
 */
package isSettled;

import java.util.UUID;

public final class CachedIdProvider {
    @org.jetbrains.annotations.NotNull
    private final kotlin.jvm.functions.Function0<java.lang.String> generator;
    @org.jetbrains.annotations.Nullable
    private java.lang.String cachedValue;
    
    public CachedIdProvider(@org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function0<java.lang.String> generator) {
        super();
        this.generator = generator;
    }
    
    // Defaults to a random UUID generator
    public CachedIdProvider() {
        this(CachedIdProvider::generateUuid);
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getValue() {
        java.lang.String value = cachedValue;
        if (value == null) {
            // The generator runs lazily, at most once per cached value. A null result is not
            // cached, so the next call tries again. Access is not synchronized.
            value = generator.invoke();
            cachedValue = value;
        }
        return value;
    }
    
    public final void reset() {
        cachedValue = null;
    }
    
    /**
     * Behaves exactly like reset.
     */
    public final void clear() {
        cachedValue = null;
    }
    
    private static final java.lang.String generateUuid() {
        return UUID.randomUUID().toString();
    }
}
