/*
 * Provides a composable helper that decodes a drawable resource into a bitmap painter and keeps it
 * across recompositions, keyed on the resource id and the current Resources. A failed decode is
 * logged and remembered as null, so callers must handle a missing painter. The decode is not
 * retried until the id or Resources change.
 */
package app.im;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ImageResources_androidKt;

public abstract class SafeImageResourceKt {
    // 按资源 id 与 Resources 记住解码出的位图；解码失败时记录日志并返回 null
    public static final Painter rememberDecorativeBitmapPainter(int resId, Composer composer, int changed) {
        composer.startReplaceableGroup(1397343946);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1397343946, changed, -1, "com.jalvivo.uniya.util.rememberDecorativeBitmapPainter (SafeImageResource.kt:18)");
        }
        // Resources come from LocalContext, so a context with new Resources makes the remembered
        // painter invalid and triggers a fresh decode.
        Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        composer.startReplaceableGroup(-2128665636);
        // The value is true when resId or resources differ from the last composition. The caller's
        // change bits in "changed" can mark resId as changed, or let the code skip comparing it.
        boolean invalid = ((((changed & 14) ^ 6) > 4 && composer.changed(resId)) || (changed & 6) == 4)
                | composer.changed(resources);
        Object rememberedValue = composer.rememberedValue();
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            try {
                ImageBitmap imageBitmap = ImageResources_androidKt.imageResource(ImageBitmap.Companion, resources, resId);
                rememberedValue = bridge.ComposeJ.bitmapPainter(imageBitmap);
            } catch (Throwable th) {
                Log.w("SafeImageResource", "decorative bitmap decode failed: " + resId, th);
                rememberedValue = null;
            }
            // The result is stored even when it is null, which replaces the empty marker so a
            // failure is not decoded again on every recomposition.
            composer.updateRememberedValue(rememberedValue);
        }
        BitmapPainter bitmapPainter = (BitmapPainter) rememberedValue;
        // The inner remember group closes before the trace ends, and the outer group closes last,
        // in reverse of the order they opened.
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return bitmapPainter;
    }
}
