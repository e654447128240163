/*
 * Holds two style resource ids: one literal and one read from R.style.
 */
package app.resources2;

public abstract class StyleIds {
   public static int styleSlotA=2132018240;
    public static int Dialog = com.jalvivo.uniya.R.style.CoreDialog;
}
