/*
 * Holds one dimension resource id as a literal static int.
 */
package app.resources2;

public abstract class DimenIds {
   public static int dimenStandard=2131101271;
}
