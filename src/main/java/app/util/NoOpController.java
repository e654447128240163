/*
 * Singleton whose setEnabled accepts a flag and does nothing with it.
 */
package app.util;

public final class NoOpController {
    @org.jetbrains.annotations.NotNull
    public static final app.util.NoOpController INSTANCE = new NoOpController();
    
    private NoOpController() {
        super();
    }
    
    public final void setEnabled(boolean result) {
    }
}
