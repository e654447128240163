/*
 * Callback that receives a loaded bitmap, either alone or with a string key.
 */
package media.callback;

import android.graphics.Bitmap;

public interface ImageCallback {

    void onImageLoaded(Bitmap bitmap);

    void onImageKeyed(String id, Bitmap bitmap);

}
