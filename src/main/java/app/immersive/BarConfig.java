/*
 * Holds the mutable settings for system bar appearance and behaviour as public fields that other
 * code reads and writes directly. clone gives a copy whose fields can then be changed without
 * touching the original's values.
 */
package app.immersive;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class BarConfig implements Cloneable {

    public int statusBarColor = Color.BLACK;
    public float statusBarAlpha = 0.0f;
    float navigationBarAlpha = 0.0f;
    public int statusBarColorAlpha = 0;
    public boolean fullScreen = false;
    public boolean fitsSystemWindows = false;
    public BarFlag barFlag = BarFlag.FLAG_SHOW_BAR;
    public boolean darkFont = false;
    public boolean darkIcons = true;
    public int navigationBarColorValue = Color.BLACK;
    public int navigationBarColorTarget = Color.BLACK;
    public Map tagMap = new HashMap();
    public float dimAmount = 0.0f;
    public boolean hideNavigation = false;
    /**
     * Field initializers run in order, so this takes statusBarColor's initial value, Color.BLACK,
     * and later changes to statusBarColor do not update it.
     */
    public int defaultColor = statusBarColor;
    public int orientation = Configuration.ORIENTATION_UNDEFINED;
    public int barBackgroundColor = Color.BLACK;
    public float barAlpha = 0.0f;
    public boolean autoDarkFont = false;
    public boolean fullScreenNavigation = false;
    public boolean immersiveEnabled = false;
    public View statusBarView, navigationBarView, contentView;
    public int cornerRadius = 18;
    public boolean enableKeyboard = true;
    public boolean enableTitle = true;
    public boolean sticky = false;
    public boolean hideStatusBar = false;
    public int bottomMargin, topMargin, barHeight;
    public VisibilityListener visibilityListener;
    public boolean forceBarColor = false;

    /**
     * Object.clone copies fields shallowly, so the copy shares tagMap, the three views and the
     * listener with the original. Because the class implements Cloneable, the null return is
     * reached only if that exception is thrown.
     */
    @Override
    protected BarConfig clone() {
        try {
            return (BarConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return null;
    }

}
