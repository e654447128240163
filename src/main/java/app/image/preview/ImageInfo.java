/*
 * Serializable record of one previewed image: the on-screen position and size of the view it was
 * shown in, plus the full-size and thumbnail URLs; toString prints every field with both URLs in
 * quotes.
 */
package app.image.preview;

import java.io.Serializable;

public class ImageInfo implements Serializable{

    public int imageViewY;

    public int imageViewX;

    public int imageViewWidth;

    public int imageViewHeight;

    public String bigImageUrl;

    public String thumbnailUrl;

    @Override
    public String toString() {
        return "ImageInfo{" +
                "imageViewY=" + imageViewY +
                ", imageViewX=" + imageViewX +
                ", imageViewWidth=" + imageViewWidth +
                ", imageViewHeight=" + imageViewHeight +
                ", bigImageUrl='" + bigImageUrl + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                '}';
    }
}
