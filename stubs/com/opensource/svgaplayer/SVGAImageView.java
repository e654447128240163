// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), which is not served here:
// an ImageView that "plays" an SVGAVideoEntity of the stand-in format frame by frame at its frame
// rate on the main looper (a shape in the entity's colour whose opacity follows the frame),
// reporting each step, repeat and the end through SVGACallback, honouring loops (0 = endless),
// clearsAfterStop and clearsAfterDetached.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::reportFrame;
    private final Runnable advance = this::nextFrame;
    private SVGAVideoEntity videoItem;
    private FrameDrawable frameDrawable;
    private SVGACallback callback;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private boolean animating;
    private int frame;
    private int loopsPlayed;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopTicking();
        this.videoItem = videoItem;
        this.frame = 0;
        this.frameDrawable = videoItem == null ? null : new FrameDrawable(videoItem);
        setImageDrawable(frameDrawable);
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        loopsPlayed = 0;
        play(0);
    }

    /** Shows the given frame; with andPlay the animation goes on from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (videoItem == null) {
            return;
        }
        stopTicking();
        int target = Math.max(0, Math.min(frame, videoItem.frames - 1));
        if (andPlay) {
            loopsPlayed = 0;
            play(target);
        } else {
            show(target);
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        stopTicking();
        if (frameDrawable != null) {
            frameDrawable.cleared = clear;
            frameDrawable.invalidateSelf();
        }
    }

    /** Stops and drops the shown animation. */
    public void clear() {
        stopTicking();
        videoItem = null;
        frameDrawable = null;
        setImageDrawable(null);
    }

    public boolean isAnimating() {
        return animating;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
        if (clearsAfterDetached) {
            clear();
        }
    }

    private void play(int fromFrame) {
        stopTicking();
        animating = true;
        show(fromFrame);
        handler.post(tick);
    }

    /** Reports the frame on show, then waits one frame time. */
    private void reportFrame() {
        if (!animating || videoItem == null) {
            return;
        }
        if (callback != null) {
            callback.onStep(frame, (frame + 1) / (double) videoItem.frames);
        }
        if (animating) {
            handler.postDelayed(advance, 1000L / videoItem.fps);
        }
    }

    private void nextFrame() {
        if (!animating || videoItem == null) {
            return;
        }
        SVGACallback cb = callback;
        if (frame + 1 < videoItem.frames) {
            show(frame + 1);
        } else {
            loopsPlayed++;
            if (loops > 0 && loopsPlayed >= loops) {
                stopAnimation(clearsAfterStop);
                if (cb != null) {
                    cb.onFinished();
                }
                return;
            }
            show(0);
            if (cb != null) {
                cb.onRepeat();
            }
        }
        reportFrame();
    }

    private void show(int frame) {
        this.frame = frame;
        if (frameDrawable != null) {
            frameDrawable.cleared = false;
            frameDrawable.frame = frame;
            frameDrawable.invalidateSelf();
        }
    }

    private void stopTicking() {
        animating = false;
        handler.removeCallbacks(tick);
        handler.removeCallbacks(advance);
    }

    private static final class FrameDrawable extends Drawable {
        private final SVGAVideoEntity item;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean cleared;
        int frame;

        FrameDrawable(SVGAVideoEntity item) {
            this.item = item;
            paint.setColor(item.color);
        }

        @Override
        public void draw(Canvas canvas) {
            if (cleared) {
                return;
            }
            // Opacity runs from half to full over the frames, so playback shows.
            paint.setAlpha(128 + 127 * (frame + 1) / item.frames);
            float r = Math.min(getBounds().width(), getBounds().height()) / 6f;
            canvas.drawRoundRect(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, r, r, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return item.frameWidth > 0 ? item.frameWidth : (int) item.width;
        }

        @Override
        public int getIntrinsicHeight() {
            return item.frameHeight > 0 ? item.frameHeight : (int) item.height;
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
