/*
 * Builds a cache key only for versioned requests with disk caching enabled. The key is the request
 * text plus the file system's last-modified result for a URI built from the version. Otherwise it
 * returns null.
 */
package app.imageload.keys;

import util.SkillGrowthEntry;

import app.request.CachePolicyChecks;
import app.request.Options;

import fetch.registry.FetchRequest;
import fetch.registry.SkillStagePoint;

import uris.Uris;

public final class VersionedUriKeyer implements Keyer {
    public final String keyFor(FetchRequest fetchRequest, Options options) {
        if (!SkillGrowthEntry.isVersioned(fetchRequest) || !CachePolicyChecks.diskCacheEnabled(options)) {
            return null;
        }
        String version = SkillStagePoint.versionOf(fetchRequest);
        // A versioned request without a version string gets no key.
        if (version == null) {
            return null;
        }
        return fetchRequest + "-" + options.getFileSystem().lastModified(Uris.Builder.build(Uris.SCHEME, version, false, 1, null)).blockingGet();
    }

    @Override // app.imageload.keys.Keyer
    public String key(Object obj, Options options) {
        return keyFor((FetchRequest) obj, options);
    }
}
