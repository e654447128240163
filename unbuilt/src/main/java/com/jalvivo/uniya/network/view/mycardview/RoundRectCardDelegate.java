/*
 * Supplies the corner drawing that CardShadowDrawable uses, as a plain round rect with equal x and
 * y radii. The helper is stored statically, so each call to initializeBackground replaces it for
 * every CardShadowDrawable.
 */
package com.jalvivo.uniya.network.view.mycardview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

abstract class RoundRectCardDelegate extends CardDelegateBase {

    @Override
    public void initializeBackground() {
        CardShadowDrawable.roundRectHelper = new CardShadowDrawable.RoundRectHelper() {
            @Override
            public void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            }
        };
    }
}
