/*
 * Receives an image's GIF flag and pixel size, or false with zeros.
 */
package app.image;

public  interface DecodeCallback {
    void onBitmapInfo(boolean isGif, int width, int height);
}
