/*
 * Holds one static integer id; the field is not final, so any code can reassign it.
 */
package app.resources;

public abstract class MiscIds {
    public static int MISC_a = 2131755040;
}
