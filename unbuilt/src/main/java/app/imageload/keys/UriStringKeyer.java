package app.imageload.keys;

import app.request.Options;

import fetch.registry.FetchRequest;

/**
 * Options are ignored; the key is the request's string form alone, so requests with equal strings
 * share a key.
 */
public final class UriStringKeyer implements Keyer {
    public final String keyFor(FetchRequest fetchRequest, Options options) {
        return fetchRequest.toString();
    }

    @Override // app.imageload.keys.Keyer
    public String key(Object obj, Options options) {
        return keyFor((FetchRequest) obj, options);
    }
}
