/*
 * Draws one line of outlined text on a Compose Canvas. OutlinedText resolves defaulted arguments,
 * converts font size and vertical offset to pixels, sets up a stroke Paint and a fill Paint, and
 * remembers a draw lambda that drawOutlinedText runs against the canvas size. $dirty records
 * change state for each argument so an unchanged call can skip its body. The restart scope
 * re-enters OutlinedText through onRecomposeOutlinedText with the same arguments and masks.
 */
package app.redpacket;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import android.graphics.Paint;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.ui.Modifier;

/**
 * 描边文本
 *
 * 使用原生 Paint 先绘制描边层，再绘制填充层。
 */
public abstract class OutlinedTextKt {

    /**
     * Bit i of $default marks parameter i as omitted. $changed holds one slot per parameter, the
     * first at bits 1-2 and each next slot three bits higher, so text uses mask 6, modifier 48,
     * strokeColor 384, and so on up to offsetYDp at 12582912.
     */
    public static final void OutlinedText(String text, Modifier modifier, long strokeColor, long textColor,
            float strokeWidth, long fontSize, FontWeight shadowConfig, float offsetYDp, androidx.compose.runtime.Composer $composer, int $changed,
            int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(1621539597);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(text) ? 4 : 2) | $changed;
        }
        // Each later parameter repeats this pattern in its own slot. A defaulted parameter gets
        // both bits set (48 here), so the skip test treats it as unchanged.
        int modifierDefaultMask = $default & 2;
        Modifier modifier2;
        if (modifierDefaultMask != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int strokeColorDefaultMask = $default & 4;
        if (strokeColorDefaultMask != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(strokeColor) ? 256 : 128;
        }
        int textColorDefaultMask = $default & 8;
        if (textColorDefaultMask != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(textColor) ? 2048 : 1024;
        }
        int strokeWidthDefaultMask = $default & 16;
        if (strokeWidthDefaultMask != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(strokeWidth) ? 16384 : 8192;
        }
        int fontSizeDefaultMask = $default & 32;
        if (fontSizeDefaultMask != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(fontSize) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changed(shadowConfig) ? 1048576 : 524288;
        }
        int offsetDefaultMask = $default & 128;
        if (offsetDefaultMask != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changed(offsetYDp) ? 8388608 : 4194304;
        }
        FontWeight shadowConfig2;
        // The mask 4793491 takes the low bit of every tested slot plus bit 0. Matching 4793490
        // needs all those slots unchanged or defaulted and bit 0 clear. shadowConfig, parameter 6,
        // is recorded in $dirty like the others, so a change there blocks the skip.
        if ((($dirty & 4793491) != 4793490) || !$composer2.getSkipping()) {
            // Defaults are applied only on this executing path: Modifier.Companion, the
            // bridge.ComposeJ colorBlack and colorWhite colours, a 4 px stroke, 14 sp text, Bold
            // weight and an offset of 8 dp.
            if (modifierDefaultMask != 0) {
                modifier2 = Modifier.Companion;
            }
            if (strokeColorDefaultMask != 0) {
                strokeColor = bridge.ComposeJ.colorBlack();
            }
            if (textColorDefaultMask != 0) {
                textColor = bridge.ComposeJ.colorWhite();
            }
            if (strokeWidthDefaultMask != 0) {
                strokeWidth = 4.0f;
            }
            if (fontSizeDefaultMask != 0) {
                fontSize = TextUnitKt.getSp(14);
            }
            if (($default & 64) != 0) {
                shadowConfig2 = FontWeight.Companion.getBold();
            } else {
                shadowConfig2 = shadowConfig;
            }
            if (offsetDefaultMask != 0) {
                offsetYDp = 8;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1621539597, $dirty, -1, "com.example.app.widget.compose.OutlinedText (OutlinedText.kt:27)");
            }
            // The density from LocalDensity feeds both pixel conversions. offsetYPx is itself a
            // remember key, and the text size reaches the lambda through the paints.
            Density density = (Density) $composer2.consume(CompositionLocalsKt.getLocalDensity());
            float textSizePx = bridge.ComposeJ.spToPx(density, fontSize);
            float offsetYPx = bridge.ComposeJ.dpToPx(density, offsetYDp);
            // Both Paints are created anew on every execution of this body. The stroke paint draws
            // only glyph outlines with round joins, and it shares size, alignment and the bold
            // flag with the fill paint so the two layers line up.
            Paint outlinePaint = androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint().asFrameworkPaint();
            outlinePaint.setAntiAlias(true);
            outlinePaint.setStyle(Paint.Style.STROKE);
            outlinePaint.setTextSize(textSizePx);
            outlinePaint.setColor(bridge.ComposeJ.toArgb(strokeColor));
            outlinePaint.setStrokeWidth(strokeWidth);
            outlinePaint.setStrokeMiter(10.0f);
            outlinePaint.setStrokeJoin(Paint.Join.ROUND);
            // CENTER alignment makes the x passed to drawText the horizontal middle of the text.
            outlinePaint.setTextAlign(Paint.Align.CENTER);
            // shadowConfig is a FontWeight, and any weight of W600 or heavier turns on fake bold,
            // so the default Bold does and Normal does not.
            outlinePaint.setFakeBoldText(shadowConfig2.compareTo(FontWeight.Companion.getW600()) >= 0);
            Paint textPaint = androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint().asFrameworkPaint();
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(textSizePx);
            textPaint.setColor(bridge.ComposeJ.toArgb(textColor));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setFakeBoldText(shadowConfig2.compareTo(FontWeight.Companion.getW600()) >= 0);
            $composer2.startReplaceGroup(2070374351);
            // The lambda is rebuilt when the fontSize slot reads changed (131072), text reads
            // changed (4), offsetYPx differs, or either paint instance differs from the remembered
            // one. Otherwise the stored lambda is reused.
            boolean invalidate$iv = ($dirty & 458752) == 131072 | $composer2.changed(offsetYPx) | ($dirty & 14) == 4
                    | $composer2.changedInstance(outlinePaint) | $composer2.changedInstance(textPaint);
            Object value$iv = $composer2.rememberedValue();
            if (invalidate$iv || value$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // fontSize is reassigned above, so a lambda cannot capture it directly and needs
                // this local copy.
                long fontSizeValue = fontSize;
                value$iv = (Function1) drawScope -> onDrawOutlinedText(fontSizeValue, offsetYPx, text, outlinePaint,
                        textPaint, (DrawScope) drawScope);
                $composer2.updateRememberedValue(value$iv);
            }
            $composer2.endReplaceGroup();
            // Shifting $dirty right by 3 moves the modifier slot into the first slot, the one
            // Canvas reads for its modifier argument.
            CanvasKt.Canvas(modifier2, (Function1) value$iv, $composer2, ($dirty >> 3) & 14);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // On the skipped path nothing is rebuilt and defaults stay unresolved. The restart
            // lambda passes $default again, so the next full run applies them.
            $composer2.skipToGroupEnd();
            shadowConfig2 = shadowConfig;
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // These copies are needed because the parameters were reassigned and a lambda can
            // capture only effectively final locals.
            Modifier modifier3 = modifier2;
            long strokeColor2 = strokeColor;
            long textColor2 = textColor;
            float strokeWidth2 = strokeWidth;
            long fontSize2 = fontSize;
            FontWeight shadowConfig3 = shadowConfig2;
            float offsetYDp2 = offsetYDp;
            // When a restart scope is returned, its lambda re-enters OutlinedText with the current
            // values, the original $changed and $default, and the new composer.
            scope.updateScope((innerComposer, innerRecomposeFlags) -> {
                return onRecomposeOutlinedText(text, modifier3, strokeColor2, textColor2, strokeWidth2, fontSize2,
                        shadowConfig3, offsetYDp2, $changed, $default, (androidx.compose.runtime.Composer) innerComposer,
                        (Integer) innerRecomposeFlags);
            });
        }
    }

    /**
     * Takes the canvas size from the DrawScope and draws the text twice at the same point, stroke
     * first and then fill, so the fill covers the inner half of the stroke.
     */
    private static final Unit drawOutlinedText(long $fontSize, float $offsetYPx, String $text, Paint $strokePaint,
            Paint $fillPaint, DrawScope $this$Canvas) {
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        Canvas canvas = $this$Canvas.getDrawContext().getCanvas();
        // The high 32 bits of packedSize are read as the float width, and halving the width gives
        // the centre x.
        float baseX = Float.intBitsToFloat((int) (bridge.ComposeJ.packedSize($this$Canvas) >> 32)) / 2.0f;
        // The baseline y is the vertical centre plus a third of the font size in px plus the
        // offset. For example, a canvas 60 px tall with 42 px text and a 24 px offset gives 30 +
        // 14 + 24 = 68.
        float baseY = (Float.intBitsToFloat((int) (bridge.ComposeJ.packedSize($this$Canvas) & 4294967295L)) / 2.0f)
                + (bridge.ComposeJ.spToPx($this$Canvas, $fontSize) / 3) + $offsetYPx;
        AndroidCanvas_androidKt.getNativeCanvas(canvas).drawText($text, baseX, baseY, $strokePaint);
        AndroidCanvas_androidKt.getNativeCanvas(canvas).drawText($text, baseX, baseY, $fillPaint);
        return Unit.INSTANCE;
    }

    /**
     * Public entry that the remembered draw lambda calls. It only forwards to drawOutlinedText.
     */
    public static Unit onDrawOutlinedText(long $fontSize, float $offsetYPx, String $text, Paint $strokePaint,
            Paint $fillPaint, DrawScope $this$Canvas) {
        return drawOutlinedText($fontSize, $offsetYPx, $text, $strokePaint, $fillPaint, $this$Canvas);
    }

    private static final Unit recomposeOutlinedText(String text, Modifier modifier, long strokeColor, long textColor,
            float strokeWidth, long fontSize, FontWeight shadowConfig, float offsetYDp, int $changed, int $default,
            androidx.compose.runtime.Composer composer, int changedFlags) {
        // Bit 0 is set in the flags passed through RecomposeScopeImplKt.updateChangedFlags, which
        // fails the skip test, so the body always runs again here.
        OutlinedText(text, modifier, strokeColor, textColor, strokeWidth, fontSize, shadowConfig, offsetYDp, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public entry that the restart lambda calls. It only forwards to recomposeOutlinedText.
     */
    public static Unit onRecomposeOutlinedText(String text, Modifier modifier, long strokeColor, long textColor,
            float strokeWidth, long fontSize, FontWeight shadowConfig, float offsetYDp, int $changed, int $default,
            androidx.compose.runtime.Composer composer, int changedFlags) {
        return recomposeOutlinedText(text, modifier, strokeColor, textColor, strokeWidth, fontSize, shadowConfig,
                offsetYDp, $changed, $default, composer, changedFlags);
    }
}
