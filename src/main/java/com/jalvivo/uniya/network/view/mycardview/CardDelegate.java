/*
 * Declares the card operations that a drawing strategy performs on a CardHost: building the
 * background, reading and changing color, radius and elevation, and reacting to changes in the
 * padding flags. Each method receives the host, so an implementation can keep its drawable on the
 * host instead of in its own fields.
 */
package com.jalvivo.uniya.network.view.mycardview;

import android.content.Context;
import android.content.res.ColorStateList;

interface CardDelegate {
    void initializeBackground();
    void initializeShadow(CardHost host ,Context context, ColorStateList color, float radius,
                          float elevation,float maxElevation,ColorStateList shadowStartColor,ColorStateList shadowEndColor);
    void setBackgroundColor(CardHost host, ColorStateList color);
    float getMinWidth(CardHost host);
    float getMinHeight(CardHost host);
    float getRadius(CardHost host);

    void onCompatPaddingChanged(CardHost host);
    void onPreventCornerOverlapChanged(CardHost host);

    void setMaxElevation(CardHost host, float maxElevation);
    void setCornerRadius(CardHost host, float radius);

    void setElevation2(CardHost host, float elevation);
    float getElevation2(CardHost host);
    float getCornerRadius(CardHost host);
    ColorStateList getBackgroundColor(CardHost host);

}
