/*
 * Crops an image behind a content URI and saves the crop as a JPEG in the app cache directory.
 * readImageInfo reads the EXIF orientation and raw size, then decodes a downsampled preview turned
 * upright. cropAndSave takes a rectangle in upright coordinates and converts it for the stored
 * pixel grid. It decodes only that region, or cuts it from a downsampled full decode, then rotates
 * and scales it, flattens any alpha onto white and compresses it. cropImage runs both over the
 * whole image. Each read reopens the URI, so it must stay readable across calls.
 */
package app.crop;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;

/**
 * Holds no state; callers go through INSTANCE and pass the Context and Uri to every call.
 */
public final class BitmapCropper {
    public static final BitmapCropper INSTANCE = new BitmapCropper();

    private BitmapCropper() {
    }

    /**
     * Decodes only the pixels inside clampedPixels, subsampled by inSampleSize, so the whole image
     * never has to sit in memory. The decoder is recycled in finally, and the stream is closed on
     * both paths. Any throwable, out-of-memory included, becomes null, which lets cropAndSave fall
     * back to decodeScaled.
     */
    private final Bitmap decodeRegion(Context context, Uri uri, PixelRect clampedPixels, int inSampleSize) {
        try {
            InputStream stream = openStream(context, uri);
            if (stream == null) {
                return null;
            }
            Bitmap bitmap;
            try {
                BitmapRegionDecoder decoder;
                // From API 31 the one-argument factory is used; older releases take the overload
                // with the isShareable flag, passed as false.
                if (Build.VERSION.SDK_INT >= 31) {
                    decoder = BitmapRegionDecoder.newInstance(stream);
                } else {
                    decoder = BitmapRegionDecoder.newInstance(stream, false);
                }
                if (decoder == null) {
                    bitmap = null;
                } else {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Shrinks each side by about that factor; for example, a 4000x3000 region
                        // with 4 decodes to roughly 1000x750.
                        options.inSampleSize = inSampleSize;
                        bitmap = decoder.decodeRegion(new Rect(clampedPixels.getLeft(), clampedPixels.getTop(),
                                clampedPixels.getRight(), clampedPixels.getBottom()), options);
                    } finally {
                        decoder.recycle();
                    }
                }
            } catch (Throwable error) {
                CloseableKt.closeFinally(stream, error);
                throw error;
            }
            CloseableKt.closeFinally(stream, null);
            return bitmap;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Decodes the whole image downsampled and cuts the crop out of it. The factor is the larger of
     * the requested one and the one CropCalculator gives for the raw size with a 4096 limit.
     */
    private final Bitmap decodeScaled(Context context, Uri uri, BitmapDisplay display, PixelRect clampedPixels, int sampleSize) {
        try {
            int effectiveSampleSize = Math.max(sampleSize, CropCalculator.INSTANCE.calculateSampleSize(display.getRawWidth(), display.getRawHeight(), 4096));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = effectiveSampleSize;
            InputStream stream = openStream(context, uri);
            if (stream == null) {
                return null;
            }
            Bitmap full;
            try {
                full = BitmapFactory.decodeStream(stream, null, options);
            } catch (Throwable error) {
                CloseableKt.closeFinally(stream, error);
                throw error;
            }
            CloseableKt.closeFinally(stream, null);
            if (full == null) {
                return null;
            }
            // Decoded-to-raw ratios convert raw crop coordinates into decoded pixels; for example,
            // raw width 4000 decoded at 1000 gives 0.25, so a raw left of 800 becomes 200.
            float scaleX = (float) full.getWidth() / display.getRawWidth();
            float scaleY = (float) full.getHeight() / display.getRawHeight();
            // Left and top are kept inside the bitmap, and right and bottom at least one pixel
            // past them, so after int truncation the subset is never empty and never runs past an
            // edge.
            int left = RangesKt.coerceIn((int) (clampedPixels.getLeft() * scaleX), 0, full.getWidth() - 1);
            int top = RangesKt.coerceIn((int) (clampedPixels.getTop() * scaleY), 0, full.getHeight() - 1);
            int right = RangesKt.coerceIn((int) (clampedPixels.getRight() * scaleX), left + 1, full.getWidth());
            int bottom = RangesKt.coerceIn((int) (clampedPixels.getBottom() * scaleY), top + 1, full.getHeight());
            Bitmap subset = Bitmap.createBitmap(full, left, top, right - left, bottom - top);
            // createBitmap can return the source itself when the subset covers all of it, so the
            // source is recycled only when a new bitmap was made.
            if (subset != full) {
                full.recycle();
            }
            return subset;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Copies the input over opaque white (-1 is 0xFFFFFFFF) in a new ARGB_8888 bitmap, because
     * JPEG stores no alpha. The input is recycled, so only the result may be used afterwards.
     */
    private final Bitmap withWhiteBackground(Bitmap input) {
        Bitmap result = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(result, "createBitmap(...)");
        Canvas canvas = new Canvas(result);
        canvas.drawColor(-1);
        canvas.drawBitmap(input, 0.0f, 0.0f, null);
        input.recycle();
        return result;
    }

    /**
     * Returns null instead of throwing when the resolver cannot open the URI. Callers then give up
     * with null, or fall back to orientation 1.
     */
    private final InputStream openStream(Context context, Uri uri) {
        try {
            return context.getContentResolver().openInputStream(uri);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Multiplies the first four values of ExifOrientation's array for this orientation by
     * scaleFactor. They fill the linear part of Android's 3x3 matrix in MSCALE_X, MSKEW_X,
     * MSKEW_Y, MSCALE_Y order, with zero translation. The reorientation and the resize then happen
     * in one filtered createBitmap pass. Orientation 1 with factor 1 returns the input untouched.
     */
    private final Bitmap applyExifRotation(Bitmap input, int orientation, float scaleFactor) {
        if (orientation == 1 && scaleFactor == 1.0f) {
            return input;
        }
        List matrix = ArraysKt.toList(ExifOrientation.INSTANCE.orientationMatrix(orientation));
        float a = ((Number) matrix.get(0)).floatValue() * scaleFactor;
        float b = ((Number) matrix.get(1)).floatValue() * scaleFactor;
        float c = ((Number) matrix.get(2)).floatValue() * scaleFactor;
        float d = ((Number) matrix.get(3)).floatValue() * scaleFactor;
        Matrix transform = new Matrix();
        transform.setValues(new float[]{a, b, 0.0f, c, d, 0.0f, 0.0f, 0.0f, 1.0f});
        Bitmap output = Bitmap.createBitmap(input, 0, 0, input.getWidth(), input.getHeight(), transform, true);
        Intrinsics.checkNotNullExpressionValue(output, "createBitmap(...)");
        // Callers must use only the returned bitmap; the input is recycled whenever a new one was
        // created.
        if (output != input) {
            input.recycle();
        }
        return output;
    }

    /**
     * Reads the EXIF Orientation tag, falling back to 1, the normal orientation, when the stream
     * can't open, the tag is absent or ExifInterface throws an Exception.
     */
    private final int readExifOrientation(Context context, Uri uri) {
        try {
            InputStream stream = openStream(context, uri);
            if (stream == null) {
                return 1;
            }
            int orientation;
            try {
                orientation = new ExifInterface(stream).getAttributeInt("Orientation", 1);
            } catch (Throwable error) {
                CloseableKt.closeFinally(stream, error);
                throw error;
            }
            CloseableKt.closeFinally(stream, null);
            return orientation;
        } catch (Exception unused) {
            return 1;
        }
    }

    /**
     * Returns the written file, or null. The decoders receive raw, the rectangle transformRect
     * produces from uprightRect for the source's raw size and orientation. Decoding subsamples
     * against twice maxOutputSide, so the crop may come out larger than the target and is scaled
     * down afterwards.
     */
    public final File cropAndSave(Context context, Uri uri, BitmapDisplay source, PixelRect uprightRect, int jpegQuality, int maxOutputSide) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(uprightRect, "uprightRect");
        // A zero or negative width or height is rejected before any I/O.
        if (uprightRect.getWidth() <= 0 || uprightRect.getHeight() <= 0) {
            return null;
        }
        PixelRect raw = ExifOrientation.INSTANCE.transformRect(uprightRect, source.getRawWidth(), source.getRawHeight(), source.getOrientation());
        CropCalculator calculator = CropCalculator.INSTANCE;
        // For example, a maxOutputSide of 1080 gives a limit of 2160 for the raw crop.
        int decodeSampleSize = calculator.calculateSampleSize(raw.getWidth(), raw.getHeight(), maxOutputSide * 2);
        Bitmap cropped = decodeRegion(context, uri, raw, decodeSampleSize);
        if (cropped == null) {
            // Fall back to a full decode when region decoding fails.
            cropped = decodeScaled(context, uri, source, raw, decodeSampleSize);
            if (cropped == null) {
                return null;
            }
        }
        Pair oriented = ExifOrientation.INSTANCE.orientedSize(cropped.getWidth(), cropped.getHeight(), source.getOrientation());
        Pair targetSizePair = calculator.scaleToMaxSide(((Number) oriented.getFirst()).intValue(), ((Number) oriented.getSecond()).intValue(), maxOutputSide);
        int targetWidth = ((Number) targetSizePair.component1()).intValue();
        int targetHeight = ((Number) targetSizePair.component2()).intValue();
        int orientedWidth = ((Number) ExifOrientation.INSTANCE.orientedSize(cropped.getWidth(), cropped.getHeight(), source.getOrientation()).getFirst()).intValue();
        // A single factor from the width ratio lets applyExifRotation turn and shrink in one pass;
        // for example, oriented width 2000 and target 1000 gives 0.5.
        float scaleFactor = (float) targetWidth / orientedWidth;
        Bitmap rotated = applyExifRotation(cropped, source.getOrientation(), scaleFactor);
        // Rounding, or a height ratio unlike the width ratio, can leave the result off target, so
        // an exact resize follows whenever either side differs.
        if (rotated.getWidth() != targetWidth || rotated.getHeight() != targetHeight) {
            Bitmap scaled = Bitmap.createScaledBitmap(rotated, targetWidth, targetHeight, true);
            if (scaled != rotated) {
                rotated.recycle();
            }
            rotated = scaled;
        }
        Bitmap finalBitmap = rotated;
        Intrinsics.checkNotNull(finalBitmap);
        Bitmap outputBitmap = finalBitmap.hasAlpha() ? withWhiteBackground(finalBitmap) : finalBitmap;
        File output = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            try {
                FileOutputStream fileStream = new FileOutputStream(output);
                boolean written;
                try {
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    // Quality is clamped into 1..100, so 0 becomes 1 and 150 becomes 100; compress
                    // reports failure as false.
                    written = outputBitmap.compress(compressFormat, RangesKt.coerceIn(jpegQuality, 1, 100), fileStream);
                } catch (Throwable error) {
                    CloseableKt.closeFinally(fileStream, error);
                    throw error;
                }
                CloseableKt.closeFinally(fileStream, null);
                // A failed or throwing write deletes the partial file so no truncated JPEG stays
                // in the cache.
                if (!written) {
                    output.delete();
                    return null;
                }
                return output;
            } catch (Exception unused) {
                output.delete();
                return null;
            }
        } finally {
            // Recycles the final bitmap on every exit, whether the write succeeded or not.
            outputBitmap.recycle();
        }
    }

    /**
     * Opens three separate streams, because each decode consumes its own. Returns null when the
     * bounds are unknown or the preview can't be decoded. The preview's sample size comes from
     * CropCalculator with a 2048 limit.
     */
    public final BitmapDisplay readImageInfo(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        int orientation = readExifOrientation(context, uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream stream = openStream(context, uri);
        if (stream != null) {
            try {
                BitmapFactory.decodeStream(stream, null, options);
            } catch (Throwable error) {
                CloseableKt.closeFinally(stream, error);
                throw error;
            }
            CloseableKt.closeFinally(stream, null);
        }
        int rawWidth = options.outWidth;
        int rawHeight = options.outHeight;
        // Options leave outWidth at 0 when nothing was decoded, and a failed decode sets it to -1,
        // so any non-positive size means the image can't be read.
        if (rawWidth <= 0 || rawHeight <= 0) {
            return null;
        }
        BitmapFactory.Options previewOptions = new BitmapFactory.Options();
        previewOptions.inSampleSize = CropCalculator.INSTANCE.calculateSampleSize(rawWidth, rawHeight, 2048);
        InputStream previewStream = openStream(context, uri);
        if (previewStream == null) {
            return null;
        }
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(previewStream, null, previewOptions);
        } catch (Throwable error) {
            CloseableKt.closeFinally(previewStream, error);
            throw error;
        }
        CloseableKt.closeFinally(previewStream, null);
        if (bitmap == null) {
            return null;
        }
        Bitmap rotated = applyExifRotation(bitmap, orientation, 1.0f);
        return new BitmapDisplay(rotated, rawWidth, rawHeight, orientation);
    }

    /**
     * Recycles the preview before cropAndSave, which reads only the raw size and orientation from
     * source.
     */
    public final File cropImage(Context context, Uri uri, int jpegQuality, int maxOutputSide) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        BitmapDisplay display = readImageInfo(context, uri);
        if (display == null) {
            return null;
        }
        PixelRect fullImage = new PixelRect(0, 0, display.getWidth(), display.getHeight());
        display.getBitmap().recycle();
        return cropAndSave(context, uri, display, fullImage, jpegQuality, maxOutputSide);
    }
}
