// Stands in for the on-device translator's native engine (Bergamot/Marian, JNI library): can't be had here.
package com.jalvivo.uniya.cntranslation;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the JNI engine. create() loads a model folder and hands out a handle,
 * translate() runs a text through the loaded handle, release() frees it. No neural model runs
 * here: the model file is read as a phrase table (UTF-8 lines "source TAB target"), and a text comes
 * back with each listed phrase replaced, longest first; a model without such lines leaves it as it is.
 */
public final class BergamotNative {
    private static final Map<Long, Map<String, String>> loaded = new HashMap<>();
    private static long nextHandle = 1;

    private BergamotNative() {
    }

    /** The folder must hold model.bin, as the native loader reads it first. */
    public static synchronized long create(String modelDir) {
        if (!new File(modelDir, "model.bin").isFile()) {
            throw new IllegalStateException("no model in " + modelDir);
        }
        Map<String, String> table = new java.util.TreeMap<>((a, b) -> a.length() != b.length() ? b.length() - a.length() : a.compareTo(b));
        try {
            for (String line : java.nio.file.Files.readAllLines(new File(modelDir, "model.bin").toPath(), java.nio.charset.StandardCharsets.UTF_8)) {
                int tab = line.indexOf('\t');
                if (tab > 0) {
                    table.put(line.substring(0, tab), line.substring(tab + 1));
                }
            }
        } catch (java.io.IOException | java.io.UncheckedIOException e) {
            // not a text table: no phrases
        }
        long handle = nextHandle++;
        loaded.put(handle, table);
        return handle;
    }

    public static synchronized String translate(long handle, String text) {
        if (!loaded.containsKey(handle)) {
            throw new IllegalStateException("translator " + handle + " is not loaded");
        }
        for (Map.Entry<String, String> phrase : loaded.get(handle).entrySet()) {
            text = text.replace(phrase.getKey(), phrase.getValue());
        }
        return text;
    }

    public static synchronized void release(long handle) {
        loaded.remove(handle);
    }
}
