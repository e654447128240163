/*
 * Gives a card delegate the view it works on: its padding flags, shadow padding, minimum size and
 * background drawable.
 */
package com.jalvivo.uniya.network.view.mycardview;

import android.graphics.drawable.Drawable;
import android.view.View;

interface CardHost {
    boolean getPreventCornerOverlap();
    boolean getUseCompatPadding();
    void setShadowPadding(int left, int top, int right, int bottom);
    void setMinimumSize(int minWidth,int minHeight);
    void setCardBackground(Drawable drawable);
    Drawable getCardBackground();
    View getCardView();
}
