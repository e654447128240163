package appcontext;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Hands out the application context to code that has none of its own. The one holder: callers that
 * name it under another package (core.AppContextHolder) read this one.
 */
public final class AppContextHolder {
    public static final ContextProviderCompanion Companion = new ContextProviderCompanion();

    private AppContextHolder() {
    }

    public static Context getContext() {
        return Companion.get();
    }

    public static final class ContextProviderCompanion {
        private ContextProviderCompanion() {
        }

        /** The running Application, found through utilcode's Utils. */
        public Context get() {
            return Utils.getApp();
        }

        public final Context getContext() {
            return get();
        }
    }
}
