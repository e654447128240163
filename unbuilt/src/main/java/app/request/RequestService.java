/*
 * Operations on an ImageRequest: returning an adjusted request, building Options for a Size,
 * filling Options defaults, a skip test against a cached value, and creating a delegate.
 */
package app.request;

import kotlinx.coroutines.Job;
import coil3.memory.MemoryCache;
import coil3.size.Size;

public interface RequestService {
    ImageRequest resolveState(ImageRequest request);

    Options createOptions(ImageRequest request, Size size);

    Options withDefaults(Options options);

    boolean shouldSkip(ImageRequest request, MemoryCache.Value result);

    RequestDelegate createDelegate(ImageRequest request, Job scope, boolean isPrefetch);
}
