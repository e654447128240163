package app.imageload.keys;

import kotlin.jvm.internal.Intrinsics;

import util.ActionStatus;

import app.request.Options;

import fetch.registry.FetchRequest;

/**
 * Keys only android.resource requests, returning null for others; the key is the request text plus
 * ActionStatus.describe of the current resources Configuration.
 */
public final class ResourceKeyer implements Keyer {
    public final String keyFor(FetchRequest fetchRequest, Options options) {
        if (!Intrinsics.areEqual(fetchRequest.getScheme(), "android.resource")) {
            return null;
        }
        return fetchRequest + ":" + ActionStatus.describe(options.getContext().getResources().getConfiguration());
    }

    @Override // app.imageload.keys.Keyer
    public String key(Object obj, Options options) {
        return keyFor((FetchRequest) obj, options);
    }
}
