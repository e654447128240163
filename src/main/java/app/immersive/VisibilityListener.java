/*
 * Callback that receives an enabled flag and a height when visibility changes.
 */
package app.immersive;

public interface VisibilityListener {
    void onVisibilityChange(boolean enabled, int height);

}
