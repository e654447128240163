/*
 * Callback contract for point hit-tests, side-length changes, a loaded or saved bitmap, and
 * integer status reports.
 */
package ui.bitmapcallback;

import android.graphics.Bitmap;

public interface BitmapCallback {

    boolean contains(float x, float y);

    void onSizeChanged(int side);

    void onLoaded(Bitmap bitmap, boolean mIsFullScreen);

    void onSaved(Bitmap bitmap, String outFilePath);

    void onStatus(int status);

}
