// Stands in for the on-device translator's native engine (Bergamot/Marian, JNI library): can't be had here.
package com.jalvivo.uniya.cntranslation;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the JNI engine. create() loads a model folder and hands out a handle,
 * translate() runs a text through the loaded handle, release() frees it. No neural model runs
 * here: a text comes back as it went in, so the app's rewriting, caching and queueing around the
 * engine all run while the translation itself is the identity.
 */
public final class BergamotNative {
    private static final Map<Long, String> loaded = new HashMap<>();
    private static long nextHandle = 1;

    private BergamotNative() {
    }

    /** The folder must hold model.bin, as the native loader reads it first. */
    public static synchronized long create(String modelDir) {
        if (!new File(modelDir, "model.bin").isFile()) {
            throw new IllegalStateException("no model in " + modelDir);
        }
        long handle = nextHandle++;
        loaded.put(handle, modelDir);
        return handle;
    }

    public static synchronized String translate(long handle, String text) {
        if (!loaded.containsKey(handle)) {
            throw new IllegalStateException("translator " + handle + " is not loaded");
        }
        return text;
    }

    public static synchronized void release(long handle) {
        loaded.remove(handle);
    }
}
