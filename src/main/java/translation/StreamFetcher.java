/*
 * Opens url at a byte offset, returning Pair(HTTP status, body stream).
 */
package translation;

import java.io.IOException;

import kotlin.Pair;

public interface StreamFetcher {
    Pair open(String url, long offset) throws IOException;
}
