package core;

import android.content.Context;

import com.jalvivo.uniya.network.util.ContextHolder;

/**
 * The application context as NetworkClient reads it; the same one ContextHolder keeps.
 */
public final class AppContextHolder {
    public static final ContextProviderCompanion Companion = new ContextProviderCompanion();

    private AppContextHolder() {
    }

    public static final class ContextProviderCompanion {
        private ContextProviderCompanion() {
        }

        public final Context getContext() {
            return ContextHolder.instance.getContext();
        }
    }
}
