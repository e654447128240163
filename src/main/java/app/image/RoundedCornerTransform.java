package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Rounds the chosen corners of a bitmap by radius px, inset by margin px. */
public class RoundedCornerTransform extends BitmapTransformation {
    public enum CornerType { ALL, TOP, BOTTOM, LEFT, RIGHT }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornerTransform(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        RectF box = new RectF(margin, margin, w - margin, h - margin);
        canvas.drawRoundRect(box, r, r, paint);
        // Square off the corners that stay sharp.
        boolean top = cornerType == CornerType.ALL || cornerType == CornerType.TOP;
        boolean bottom = cornerType == CornerType.ALL || cornerType == CornerType.BOTTOM;
        boolean left = cornerType == CornerType.ALL || cornerType == CornerType.LEFT;
        boolean right = cornerType == CornerType.ALL || cornerType == CornerType.RIGHT;
        if (!(top || left)) canvas.drawRect(box.left, box.top, box.left + r, box.top + r, paint);
        if (!(top || right)) canvas.drawRect(box.right - r, box.top, box.right, box.top + r, paint);
        if (!(bottom || left)) canvas.drawRect(box.left, box.bottom - r, box.left + r, box.bottom, paint);
        if (!(bottom || right)) canvas.drawRect(box.right - r, box.bottom - r, box.right, box.bottom, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransform && ((RoundedCornerTransform) o).radius == radius
                && ((RoundedCornerTransform) o).margin == margin && ((RoundedCornerTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return (radius * 31 + margin) * 31 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("RoundedCornerTransform(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType + ")").getBytes(Charset.forName("UTF-8")));
    }
}
