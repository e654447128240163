/*
 * Reports an image load result: the bitmap with its info, root directory and URI, or an exception.
 */
package app.image2;

import android.graphics.Bitmap;

import app.image.preview.ImageInfo;

/**
 * 图片加载结果回调。
 */
public interface ImageLoadCallback {
    void onLoaded(Bitmap bitmap, ImageInfo info, String rootDir, String imgUri);
    void onError(Exception e);
}
