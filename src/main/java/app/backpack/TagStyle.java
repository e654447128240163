/*
 * Three tag styles, Green, Blue and Yellow, in that order.
 */
package app.backpack;

public enum TagStyle {
    Green,
    Blue,
    Yellow;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
