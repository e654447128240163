package core;

import android.content.Context;

/**
 * The application context as NetworkClient reads it: the one appcontext.AppContextHolder hands out.
 */
public final class AppContextHolder {
    public static final ContextProviderCompanion Companion = new ContextProviderCompanion();

    private AppContextHolder() {
    }

    public static final class ContextProviderCompanion {
        private ContextProviderCompanion() {
        }

        public final Context getContext() {
            return appcontext.AppContextHolder.Companion.getContext();
        }
    }
}
