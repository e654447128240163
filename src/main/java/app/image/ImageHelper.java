/*
 * Loads images into ImageViews through Glide and probes image dimensions. Most loaders first check
 * that the view's context is still usable with isContextAlive or isActivityGone, show a
 * placeholder for empty URLs, and build RequestOptions before starting the Glide request. The
 * rounded and listener loaders pass remote URLs through getProxyUrl. Remote files live in
 * CacheDirs.cacheDir under a name from Md5FileNameGenerator, used by both getCacheFile and
 * getDownloadTempFile. The $default methods swap one argument for its default for each set mask
 * bit, then call the full overload. probeImageSize answers through DecodeCallback, either at once
 * or later through DecodeTarget.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.Md5FileNameGenerator;
import app.video.CacheDirs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.jalvivo.uniya.network.util.ExecutorManager;
import com.jalvivo.uniya.network.util.LogUtil;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.PathUtil;

import java.io.File;

import com.bumptech.glide.request.RequestOptions;

import com.jalvivo.uniya.R;

public abstract class ImageHelper {
    /**
     * Each set mask bit replaces the matching argument with its default: 2 gives radius 6dp, 4
     * circle crop, 8 and 16 no target size, 32 R.drawable.background_placeholder, 64 CornerType.ALL. Bit 1
     * is never read.
     */
    public static void loadResourceRounded$default(ImageView imageView, int resId, int cornerRadius, boolean useCircleCrop, int targetWidth, int targetHeight, int placeholderRes, RoundedCornerTransform.CornerType cornerType, int mask, Object marker) {
        // Example: loadResourceIfAlive passes mask 64, which keeps the given radius, crop flag and
        // sizes and only sets cornerType to ALL. That is why its null cornerType never reaches
        // loadResourceRounded's not-null check.
        if ((mask & 2) != 0) {
            cornerRadius = MessageUtil.INSTANCE.dpToPx(6.0f);
        }
        if ((mask & 4) != 0) {
            useCircleCrop = true;
        }
        if ((mask & 8) != 0) {
            targetWidth = 0;
        }
        if ((mask & 16) != 0) {
            targetHeight = 0;
        }
        if ((mask & 32) != 0) {
            placeholderRes = R.drawable.background_placeholder;
        }
        if ((mask & 64) != 0) {
            cornerType = RoundedCornerTransform.CornerType.ALL;
        }
        loadResourceRounded(imageView, resId, cornerRadius, useCircleCrop, targetWidth, targetHeight, placeholderRes, cornerType);
    }

    /**
     * Overloaded helpers with default parameters.
     * These static methods provide Kotlin-compatible overloads with optional parameters.
     */
    public static void loadUrlRounded$default(ImageView imageView, String url, int cornerRadius, boolean useCircleCrop, int targetWidth, int targetHeight, int placeholderRes, RoundedCornerTransform.CornerType cornerType, boolean disableTransition, boolean addMemberBackground, int mask, Object marker) {
        // Unlike loadResourceRounded$default, bit 2 sets the radius to 0 rather than 6dp, and bits
        // 128 and 256 set both trailing flags to false. loadUrlWithPlaceholder passes 448 (64 +
        // 128 + 256), so only cornerType and those two flags take defaults.
        loadUrlRounded(imageView, url,
                (mask & 2) != 0 ? 0 : cornerRadius,
                (mask & 4) != 0 ? true : useCircleCrop,
                (mask & 8) != 0 ? 0 : targetWidth,
                (mask & 16) != 0 ? 0 : targetHeight,
                (mask & 32) != 0 ? R.drawable.background_placeholder : placeholderRes,
                (mask & 64) != 0 ? RoundedCornerTransform.CornerType.ALL : cornerType,
                (mask & 128) != 0 ? false : disableTransition,
                (mask & 256) != 0 ? false : addMemberBackground);
    }

    /**
     * Only an Activity that is neither finishing nor destroyed counts as alive. An Application
     * context, or a ContextWrapper around an Activity, returns false, so loaders guarded by this
     * skip the request. isActivityGone unwraps the context instead.
     */
    public static final boolean isContextAlive(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Local paths map to themselves. Remote URLs map to a file in CacheDirs.cacheDir named by
     * Md5FileNameGenerator.
     */
    public static final File getCacheFile(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null or empty url gives null, so callers such as probeImageSize check for null before
        // calling exists().
        if (url == null || url.length() == 0) {
            return null;
        }
        if (PathUtil.isLocalPath(url)) {
            return new File(url);
        }
        return new File(CacheDirs.cacheDir(context), new Md5FileNameGenerator().generate(url));
    }

    /**
     * Uses the same name as getCacheFile's remote file plus the .download suffix, in the same
     * directory. isCached deletes this file when the proxy server reports the url as not cached. A
     * null or empty url gives null.
     */
    public static final File getDownloadTempFile(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (url == null || url.length() == 0) {
            return null;
        }
        return new File(CacheDirs.cacheDir(context), new Md5FileNameGenerator().generate(url) + ".download");
    }

    /**
     * Reads an image's bounds without decoding pixels, because inJustDecodeBounds makes decodeFile
     * fill only outWidth, outHeight and outMimeType. A local path, or a remote url with an
     * existing cache file, is answered at once on the caller's thread. Otherwise, if the context
     * is a live Activity, the file is fetched through Glide on the UI thread and DecodeTarget
     * answers. With an empty url, or an uncached url and no live Activity, the callback is never
     * called.
     */
    public static final void probeImageSize(final Context context, String url, DecodeCallback decodeCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(decodeCallback, "callBack");
        if (url == null || url.length() == 0) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = null;
        try {
            try {
                options.inJustDecodeBounds = true;
                if (PathUtil.isLocalPath(url)) {
                    bitmap = BitmapFactory.decodeFile(new File(url).getAbsolutePath(), options);
                    boolean isGif = options.outMimeType != null
                            && StringsKt.contains(options.outMimeType, "gif", true);
                    decodeCallback.onBitmapInfo(isGif, options.outWidth, options.outHeight);
                    return;
                }
                File cacheFile = getCacheFile(context, url);
                // isCached runs before the file check. When it is false the whole condition fails
                // even if getCacheFile's file exists, so the url takes the remote path. isCached
                // also deletes any leftover .download file.
                if (isCached(context, url) && cacheFile != null && cacheFile.exists()) {
                    bitmap = BitmapFactory.decodeFile(cacheFile.getAbsolutePath(), options);
                    boolean isGif = options.outMimeType != null
                            && StringsKt.contains(options.outMimeType, "gif", true);
                    decodeCallback.onBitmapInfo(isGif, options.outWidth, options.outHeight);
                } else if (isContextAlive(context)) {
                    ((Activity) context).runOnUiThread(() ->
                            decodeRemoteSize(context, url, options, decodeCallback));
                }
            } catch (Exception e) {
                // Any exception on the synchronous paths reports false with 0 x 0. Failures inside
                // the posted Glide load are reported by DecodeTarget instead.
                e.printStackTrace();
                decodeCallback.onBitmapInfo(false, 0, 0);
            }
        } finally {
            // With inJustDecodeBounds set, decodeFile returns no bitmap, so this is normally null.
            // The check only frees a bitmap if one was produced.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Must run on the main thread, which probeImageSize ensures with runOnUiThread. The cast to
     * Activity relies on probeImageSize's isContextAlive check. getProxyUrl with useOriginal true
     * returns a remote url unchanged, so Glide downloads the original address as a File.
     */
    private static final void decodeRemoteSize(Context context, String url, BitmapFactory.Options options, DecodeCallback decodeCallback) {
        Glide.with((Activity) context)
                .asFile()
                .load(getProxyUrl(context, url, true))
                .into(new DecodeTarget(options, decodeCallback));
    }

    /**
     * Always uses the application context, never the Activity passed in, to obtain the cache
     * server from ExecutorManager.
     */
    public static final HttpProxyCacheServer getProxyServer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ExecutorManager executorManager = ExecutorManager.instance;
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        return executorManager.getMediaCache(appContext);
    }

    /**
     * Only bit 4 is read. It sets useOriginal to true, so remote urls are returned unchanged.
     */
    public static String getProxyUrl$default(Context context, String url, boolean useOriginal, int mask, Object marker) {
        if ((mask & 4) != 0) {
            useOriginal = true;
        }
        return getProxyUrl(context, url, useOriginal);
    }

    /**
     * The checks run in this order: a null or empty url gives an empty string, a local path is
     * returned as is, useOriginal returns the remote url unchanged, and only otherwise does the
     * proxy server rewrite it. Each branch logs under the proxy tag.
     */
    public static final String getProxyUrl(
            Context context, String url, boolean useOriginal) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (url == null || url.length() == 0) {
            return "";
        }
        if (PathUtil.isLocalPath(url)) {
            LogUtil.instance.log("本地已存在#######url:" + url, "proxy");
            return url == null ? "" : url;
        } else if (useOriginal) {
            LogUtil.instance.log("#######isUseOriginal:" + useOriginal + "   url:" + url, "proxy");
            return url;
        } else {
            String proxyUrl = getProxyServer(context).getProxyUrl(url);
            LogUtil.instance.log("#######getProxyUrl:" + proxyUrl + "    url:" + url, "proxy");
            // A null from the proxy server throws NullPointerException here rather than reaching
            // Glide.
            Intrinsics.checkNotNull(proxyUrl);
            return proxyUrl;
        }
    }

    /**
     * Pairs with the asBitmap request in loadUrlRounded. createBitmapTarget returns the drawable
     * variant used by asDrawable in loadWithListener. Both return null when the view has no
     * context.
     */
    public static final RequestListener createImageTarget(
            ImageView imageView, String url, RequestOptions options) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(options, "requestOptions");
        Context context = imageView.getContext();
        if (context == null) {
            return null;
        }
        return new GlideBitmapRetryListener(imageView, url, options);
    }

    public static final RequestListener createBitmapTarget(
            ImageView imageView, String url, RequestOptions options) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(options, "requestOptions");
        Context context = imageView.getContext();
        if (context == null) {
            return null;
        }
        return new GlideDrawableRetryListener(imageView, url, options);
    }

    /**
     * Local paths always count as cached. For a remote url the proxy server does not report as
     * cached, a leftover file from getDownloadTempFile is deleted, so this query has a side
     * effect. An error during deletion is printed, and the proxy answer is still returned.
     */
    public static final boolean isCached(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (url == null || url.length() == 0) {
            return false;
        }
        if (PathUtil.isLocalPath(url)) {
            return true;
        }
        boolean isCached = getProxyServer(context).isCached(url);
        LogUtil logUtil = LogUtil.instance;
        logUtil.log("#######url:" + url + "#######isCache:" + isCached, "proxy");
        if (!isCached) {
            try {
                File downloadTempFile = getDownloadTempFile(context, url);
                LogUtil logUtil2 = LogUtil.instance;
                logUtil2.log("#######file:" + (downloadTempFile != null ? downloadTempFile.getName() : null), "proxy");
                if (downloadTempFile != null && downloadTempFile.exists()) {
                    logUtil2.log("#######deleteCacheFile:" + downloadTempFile.delete(), "proxy");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isCached;
    }

    /**
     * Walks the ContextWrapper chain to the hosting Activity; true if that
     * Activity is destroyed or finishing.
     */
    private static final boolean isActivityGone(View receiver) {
        Context ctx = receiver.getContext();
        // Stops at the first Activity in the wrapper chain. A chain that ends without one, such as
        // an Application context whose base is not a wrapper, returns false, so callers still
        // load.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return ((Activity) ctx).isDestroyed() || ((Activity) ctx).isFinishing();
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return false;
    }

    public static final void loadResource(ImageView imageView, int resId) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // Has no liveness check and no placeholder. Glide.with(imageView) ties the request to the
        // lifecycle of the view's host.
        Glide.with(imageView).load(Integer.valueOf(resId)).listener(new DefaultDrawableLoadListener()).into(imageView);
    }

    public static final void loadResourceIfAlive(ImageView imageView, int resId, int placeholderRes) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Context context = imageView.getContext();
        if (context == null || !isContextAlive(context)) {
            return;
        }
        // Mask 64 defaults only cornerType, to ALL. The explicit radius 0, circle crop and lack of
        // size override are kept, and placeholderRes serves as both placeholder and error image.
        loadResourceRounded$default(imageView, resId, 0, true, 0, 0, placeholderRes, null, 64, null);
    }

    public static void loadResourceIfAlive(ImageView imageView, int resId, int placeholderRes, int defaultMask, Object marker) {
        // Bit 2 replaces placeholderRes with R.drawable.background_placeholder.
        if ((defaultMask & 2) != 0) {
            placeholderRes = R.drawable.background_placeholder;
        }
        loadResourceIfAlive(imageView, resId, placeholderRes);
    }

    public static final void loadUrl(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // An empty url shows R.drawable.background_placeholder and skips Glide.
        if (ImageLoadGuard.showPlaceholderIfEmpty(imageView, url, R.drawable.background_placeholder)) {
            return;
        }
        // Unlike the rounded loaders, this skips both getProxyUrl and the liveness check and loads
        // the url string directly.
        Glide.with(imageView).load(url).listener(new DefaultDrawableLoadListener()).into(imageView);
    }

    public static final void loadUrlWithPlaceholder(ImageView imageView, String url, int placeholderRes) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // An empty url loads the placeholder itself as the image, through the same circle-crop
            // path. If the context is not a live Activity, nothing is loaded.
            loadResourceRounded$default(imageView, placeholderRes, 0, true, 0, 0, placeholderRes, null, 64, null);
        } else if (isContextAlive(context)) {
            Intrinsics.checkNotNull(url);
            // URLs that StringsKt.contains matches against thirdwx.qlogo.cn are passed through
            // MessageUtil.normalizeImageUrl first.
            String normalizedUrl = StringsKt.contains(url, "thirdwx.qlogo.cn", false) ? MessageUtil.INSTANCE.normalizeImageUrl(url) : url;
            // Mask 448 defaults cornerType to ALL and both trailing flags to false. Radius 0 and
            // circle crop are passed explicitly, so the image comes out circle-cropped.
            loadUrlRounded$default(imageView, normalizedUrl, 0, true, 0, 0, placeholderRes, null, false, false, 448, null);
        }
    }

    public static final void loadUrlWithError(
            ImageView imageView, String url, int placeholderRes, int errorRes) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // isActivityGone runs before the empty-url check, so a gone Activity leaves the view
        // untouched even for an empty url.
        if (isActivityGone(imageView)) {
            return;
        }
        if (ImageLoadGuard.showPlaceholderIfEmpty(imageView, url, placeholderRes)) {
            return;
        }
        Glide.with(imageView).load(url)
                .listener(new DefaultDrawableLoadListener())
                .apply(
                        ((RequestOptions) new RequestOptions().placeholder(placeholderRes))
                                .error(errorRes))
                .into(imageView);
    }

    /**
     * Loads a size-specific thumbnail URL first and falls back to the
     * original URL when that fails.
     */
    public static final void loadThumbnail(ImageView imageView, String url, float sizeDp, int placeholderRes, int errorRes) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        if (isActivityGone(imageView)) {
            return;
        }
        if (ImageLoadGuard.showPlaceholderIfEmpty(imageView, url, placeholderRes)) {
            return;
        }
        Intrinsics.checkNotNull(url);
        // Example: 48 dp on a density-3.0 screen gives 144 px. The cast truncates, so 33.3 dp at
        // density 1.5 gives 49 rather than 50.
        int sizePx = (int) (sizeDp * imageView.getResources().getDisplayMetrics().density);
        String thumb = CdnImageUrls.INSTANCE.thumbnailUrl(url, sizePx);
        com.bumptech.glide.request.BaseRequestOptions options = ((RequestOptions) new RequestOptions().placeholder(placeholderRes)).error(errorRes);
        Intrinsics.checkNotNullExpressionValue(options, "error(...)");
        RequestOptions requestOptions = (RequestOptions) options;
        RequestBuilder primary = Glide.with(imageView).load(thumb)
                .listener(new DefaultDrawableLoadListener())
                .apply(requestOptions);
        Intrinsics.checkNotNullExpressionValue(primary, "apply(...)");
        // The fallback request is added only when thumbnailUrl changed the url, so an unchanged
        // url is not requested twice. The fallback reuses the placeholder and error options but
        // has no listener.
        if (!Intrinsics.areEqual(thumb, url)) {
            primary = primary.error(Glide.with(imageView).load(url).apply(requestOptions));
        }
        Intrinsics.checkNotNull(primary);
        primary.into(imageView);
    }

    public static void loadRounded$default(ImageView imageView, String url, int placeholderRes, int radius, boolean noBorder, int mask, Object marker) {
        if ((mask & 2) != 0) {
            placeholderRes = R.drawable.background_placeholder;
        }
        if ((mask & 4) != 0) {
            radius = 0;
        }
        if ((mask & 8) != 0) {
            noBorder = false;
        }
        loadRounded(imageView, url, placeholderRes, radius, noBorder);
    }

    public static final void loadRounded(
            ImageView imageView,
            String url,
            int placeholderRes,
            int radius,
            boolean noBorder) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // noBorder is passed on as addMemberBackground. When true, only RoundedCornerTransform
        // runs. When false, FitCenter runs first, since useCircleCrop is fixed to false. Corners
        // are always ALL, and no size override is used.
        loadUrlRounded(
                imageView,
                url,
                radius,
                false,
                0,
                0,
                placeholderRes,
                RoundedCornerTransform.CornerType.ALL,
                false,
                noBorder);
    }

    /**
     * A null context, an empty url or a context that is not a live Activity skips the load and
     * leaves the view's current image. Otherwise it loads at high priority through asDrawable with
     * the listener from createBitmapTarget.
     */
    public static final void loadWithListener(
            ImageView imageView,
            String url,
            boolean original,
            int placeholderRes) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Context context = imageView.getContext();
        if (context == null || TextUtils.isEmpty(url) || !isContextAlive(context)) {
            return;
        }
        com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions().priority(Priority.HIGH);
        Intrinsics.checkNotNullExpressionValue(options, "priority(...)");
        RequestOptions requestOptions = (RequestOptions) options;
        // placeholderRes 0 sets no placeholder or error drawable. ImageLoader passes this value
        // through mask 4.
        if (placeholderRes != 0) {
            requestOptions = (RequestOptions) ((RequestOptions) requestOptions.placeholder(placeholderRes)).error(placeholderRes);
        }
        if (original) {
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so original requests are not
            // downsampled to the view size.
            requestOptions = (RequestOptions) requestOptions.override(Integer.MIN_VALUE,
                    Integer.MIN_VALUE);
        }
        // The listener receives the same url and final options. The load url passes through
        // getProxyUrl with useOriginal true, which leaves remote urls unchanged.
        RequestBuilder builder = Glide.with(context).asDrawable().apply(requestOptions).listener(createBitmapTarget(imageView, url, requestOptions));
        Intrinsics.checkNotNullExpressionValue(builder, "listener(...)");
        builder.load(getProxyUrl(context, url, true)).into(imageView);
    }

    /**
     * Bit 2 sets original to false and bit 4 sets placeholderRes to 0. ImageLoader.loadImage uses
     * mask 4.
     */
    public static void loadWithListener(ImageView imageView, String url, boolean original, int placeholderRes, int mask, Object marker) {
        if ((mask & 2) != 0) {
            original = false;
        }
        if ((mask & 4) != 0) {
            placeholderRes = 0;
        }
        loadWithListener(imageView, url, original, placeholderRes);
    }

    /**
     * cornerType must not be null. Callers with a null cornerType go through
     * loadResourceRounded$default with bit 64 set. A null context, or one that is not a live
     * Activity, skips the load. placeholderRes is shown while loading and on error.
     */
    public static final void loadResourceRounded(
            ImageView imageView,
            int resId,
            int cornerRadius,
            boolean useCircleCrop,
            int targetWidth,
            int targetHeight,
            int placeholderRes,
            RoundedCornerTransform.CornerType cornerType) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(cornerType, "cornerType");
        Context context = imageView.getContext();
        if (context != null) {
            if (!isContextAlive(context)) {
                return;
            }
            // The shape transform (circle crop, or FitCenter) runs before RoundedCornerTransform.
            com.bumptech.glide.request.BaseRequestOptions options = ((RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions()
                    .transform(useCircleCrop ? new CircleCrop() : new FitCenter(),
                            new RoundedCornerTransform(cornerRadius, 0, cornerType)))
                    .placeholder(placeholderRes))
                    .error(placeholderRes))
                    .dontAnimate();
            Intrinsics.checkNotNullExpressionValue(options, "dontAnimate(...)");
            RequestOptions requestOptions = (RequestOptions) options;
            // The override applies only when both sizes are non-zero. A request such as 200 x 0
            // leaves Glide to size from the view.
            if (targetWidth != 0 && targetHeight != 0) {
                requestOptions = (RequestOptions) requestOptions.override(targetWidth, targetHeight);
            }
            Glide.with(context).asBitmap().listener(new DefaultBitmapLoadListener()).load(Integer.valueOf(resId)).apply(requestOptions)
                    .into(imageView);
        }
    }

    /**
     * An empty url reroutes to loadResourceRounded with the placeholder as the image and
     * cornerType forced to ALL through mask 64. This happens before the liveness check here, which
     * loadResourceRounded then repeats.
     */
    public static final void loadUrlRounded(
            ImageView imageView,
            String url,
            int cornerRadius,
            boolean useCircleCrop,
            int targetWidth,
            int targetHeight,
            int placeholderRes,
            RoundedCornerTransform.CornerType cornerType,
            boolean disableTransition,
            boolean addMemberBackground) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(cornerType, "cornerType");
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            loadResourceRounded$default(imageView, placeholderRes, cornerRadius, useCircleCrop, targetWidth, targetHeight, placeholderRes, null, 64, null);
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }
        RequestOptions requestOptions;
        // addMemberBackground drops the CircleCrop or FitCenter step, so only
        // RoundedCornerTransform runs and useCircleCrop is ignored.
        if (addMemberBackground) {
            requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions().transform(
                    new RoundedCornerTransform(cornerRadius, 0, cornerType)))
                    .placeholder(placeholderRes))
                    .error(placeholderRes))
                    .dontAnimate();
        } else {
            requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions().transform(
                    useCircleCrop ? new CircleCrop()
                            : new FitCenter(), new RoundedCornerTransform(cornerRadius, 0, cornerType)))
                    .placeholder(placeholderRes))
                    .error(placeholderRes))
                    .dontAnimate();
        }
        Intrinsics.checkNotNull(requestOptions);
        if (targetWidth != 0 && targetHeight != 0) {
            requestOptions = (RequestOptions) requestOptions.override(targetWidth, targetHeight);
        }
        // The listener from createImageTarget receives the same url and final options, including
        // any override. The load url passes through getProxyUrl with useOriginal true.
        Glide.with(context).asBitmap().listener(createImageTarget(imageView, url, requestOptions)).apply(requestOptions).load(getProxyUrl(context, url, true)).into(imageView);
    }
}
