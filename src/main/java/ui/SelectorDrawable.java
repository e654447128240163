/*
 * Extends StateListDrawable with named setters and getters for the default, pressed, checked,
 * disabled, focused and selected images. Each setter registers its drawable with the platform
 * through addState and records it in a map keyed by the matching constant array, so each getter
 * returns what was last set for that state.
 */
package ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

public class SelectorDrawable extends StateListDrawable {
    
    private static final int[] EMPTY_STATE = new int[0];
    private static final int[] PRESSED_STATE = new int[]{android.R.attr.state_pressed};
    private static final int[] CHECKED_STATE = new int[]{android.R.attr.state_checked};
    /**
     * The negative attribute matches when the view is not enabled.
     */
    private static final int[] DISABLED_STATE = new int[]{-android.R.attr.state_enabled};
    private static final int[] FOCUSED_STATE = new int[]{android.R.attr.state_focused};
    private static final int[] SELECTED_STATE = new int[]{android.R.attr.state_selected};
    
    // Keyed by the state array instance, so lookups only match the constants above.
    private final HashMap stateDrawables = new HashMap();
    
    @Override  // android.graphics.drawable.StateListDrawable
    public void addState(int[] is, Drawable drawable) {
        // The platform receives every state, null drawables included, but the map records only
        // non-null ones, so setting null leaves the getter returning the previous drawable.
        super.addState(is, drawable);
        if (drawable == null) {
            return;
        }
        this.stateDrawables.put(is, drawable);
    }
    
    public Drawable getCheckedDrawable() {
        return (Drawable) this.stateDrawables.get(CHECKED_STATE);
    }
    
    public Drawable getDefaultDrawable() {
        return (Drawable) this.stateDrawables.get(EMPTY_STATE);
    }
    
    public Drawable getDisabledDrawable() {
        return (Drawable) this.stateDrawables.get(DISABLED_STATE);
    }
    
    public Drawable getFocusedDrawable() {
        return (Drawable) this.stateDrawables.get(FOCUSED_STATE);
    }
    
    public Drawable getPressedDrawable() {
        return (Drawable) this.stateDrawables.get(PRESSED_STATE);
    }
    
    public Drawable getSelectedDrawable() {
        return (Drawable) this.stateDrawables.get(SELECTED_STATE);
    }
    
    public void setCheckedDrawable(Drawable drawable) {
        addState(CHECKED_STATE, drawable);
    }
    
    public void setDefaultDrawable(Drawable drawable) {
        // StateListDrawable picks the first added state that matches, and the empty array matches
        // every state, so the default should be set after the other states.
        addState(EMPTY_STATE, drawable);
    }
    
    public void setDisabledDrawable(Drawable drawable) {
        addState(DISABLED_STATE, drawable);
    }
    
    public void setFocusedDrawable(Drawable drawable) {
        addState(FOCUSED_STATE, drawable);
    }
    
    public void setPressedDrawable(Drawable drawable) {
        addState(PRESSED_STATE, drawable);
    }
    
    public void setSelectedDrawable(Drawable drawable) {
        addState(SELECTED_STATE, drawable);
    }
    
}
