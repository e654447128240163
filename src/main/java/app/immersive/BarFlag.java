/*
 * Names which system bars to hide or show; BarConfig defaults to FLAG_SHOW_BAR.
 */
package app.immersive;

public enum BarFlag {

    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR;
}
