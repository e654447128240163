package appcontext;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Hands out the application context to code that has none of its own.
 */
public final class AppContextHolder {
    public static final Companion Companion = new Companion();

    private AppContextHolder() {
    }

    public static Context getContext() {
        return Companion.get();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The running Application, found through utilcode's Utils. */
        public Context get() {
            return Utils.getApp();
        }
    }
}
