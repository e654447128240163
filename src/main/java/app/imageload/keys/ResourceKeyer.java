package app.imageload.keys;

import kotlin.jvm.internal.Intrinsics;

import coil3.Uri;
import coil3.key.Keyer;
import coil3.util.Utils_androidKt;

import coil3.request.Options;


/**
 * Keys only android.resource requests, returning null for others; the key is the request text plus
 * the night mode of the current resources Configuration.
 */
public final class ResourceKeyer implements Keyer {
    public final String keyFor(Uri fetchRequest, Options options) {
        if (!Intrinsics.areEqual(fetchRequest.getScheme(), "android.resource")) {
            return null;
        }
        return fetchRequest + ":" + Utils_androidKt.getNightMode(options.getContext().getResources().getConfiguration());
    }

    @Override // coil3.key.Keyer
    public String key(Object obj, Options options) {
        return keyFor((Uri) obj, options);
    }
}
