/*
 * Uses the Uri's string as the cache key for every request, ignoring options.
 */
package app.imageload.keys;

import coil3.Uri;
import coil3.key.Keyer;
import coil3.request.Options;


public final class UriStringKeyer implements Keyer {
    public final String keyFor(Uri fetchRequest, Options options) {
        return fetchRequest.toString();
    }

    @Override // coil3.key.Keyer
    public String key(Object obj, Options options) {
        return keyFor((Uri) obj, options);
    }
}
