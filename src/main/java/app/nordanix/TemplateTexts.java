/*
 * Immutable bundle of the TextSpecs a template draws: title, badge and slogan specs, and the
 * per-cell name, amount, limit and price fields. It also holds a list of CellRowSpec rows with a
 * fixed number of cells per row. getCell maps a flat cell index to the row that holds it. equals,
 * hashCode and toString cover all twelve fields in declaration order, and hashCode treats only the
 * badge and slogan specs as possibly null.
 */
package app.nordanix;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** Text specs of a template: title, badges, slogans, cell rows and the per-cell fields. */
public final class TemplateTexts {
    private final TextSpec title;
    private final TextSpec badgeFirst;
    private final TextSpec badgeSecond;
    /**
     * badgeSingle is a raw kotlin Pair with no element types fixed here, so readers must cast its
     * parts.
     */
    private final Pair badgeSingle;
    private final TextSpec sloganFirst;
    private final TextSpec sloganSecond;
    /**
     * Number of cells grouped into each entry of rows; getCell divides by it, so it must be
     * nonzero.
     */
    private final int cellsPerRow;
    /**
     * Raw List read by getCell with an unchecked cast, so every element must be a CellRowSpec.
     */
    private final List rows;
    private final TextSpec name;
    private final TextSpec amount;
    private final TextSpec limit;
    private final TextSpec price;

    public TextSpec getAmount() {
        return this.amount;
    }

    public TextSpec getBadgeFirst() {
        return this.badgeFirst;
    }

    public TextSpec getBadgeSecond() {
        return this.badgeSecond;
    }

    public Pair getBadgeSingle() {
        return this.badgeSingle;
    }

    public TextSpec getLimit() {
        return this.limit;
    }

    public TextSpec getName() {
        return this.name;
    }

    public TextSpec getPrice() {
        return this.price;
    }

    public TextSpec getSloganFirst() {
        return this.sloganFirst;
    }

    public TextSpec getSloganSecond() {
        return this.sloganSecond;
    }

    public TextSpec getTitle() {
        return this.title;
    }

    /**
     * Stores every argument as given, with no null checks. rows keeps the caller's list reference
     * itself, so later changes to that list show up here.
     */
    public TemplateTexts(TextSpec title, TextSpec badgeFirst, TextSpec badgeSecond, Pair badgeSingle, TextSpec sloganFirst, TextSpec sloganSecond, int cellsPerRow, List rows, TextSpec name, TextSpec amount, TextSpec limit, TextSpec price) {
        super();
        this.title = title;
        this.badgeFirst = badgeFirst;
        this.badgeSecond = badgeSecond;
        this.badgeSingle = badgeSingle;
        this.sloganFirst = sloganFirst;
        this.sloganSecond = sloganSecond;
        this.cellsPerRow = cellsPerRow;
        this.rows = rows;
        this.name = name;
        this.amount = amount;
        this.limit = limit;
        this.price = price;
    }

    /**
     * Maps a flat cell index to its row by integer division. With cellsPerRow 3, indexes 0 to 2
     * give row 0 and index 7 gives row 2. An index past the last row throws
     * IndexOutOfBoundsException, and cellsPerRow 0 throws ArithmeticException.
     */
    public CellRowSpec getCell(int index) {
        return (CellRowSpec) this.rows.get(index / this.cellsPerRow);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TemplateTexts)) {
            return false;
        } else {
            TemplateTexts texts = (TemplateTexts) other;
            // Intrinsics.areEqual is null-tolerant, so two null badge or slogan specs compare
            // equal.
            if (!Intrinsics.areEqual(this.title, texts.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.badgeFirst, texts.badgeFirst)) {
                return false;
            } else if (!Intrinsics.areEqual(this.badgeSecond, texts.badgeSecond)) {
                return false;
            } else if (!Intrinsics.areEqual(this.badgeSingle, texts.badgeSingle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sloganFirst, texts.sloganFirst)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sloganSecond, texts.sloganSecond)) {
                return false;
            } else if (this.cellsPerRow != texts.cellsPerRow) {
                return false;
            } else if (!Intrinsics.areEqual(this.rows, texts.rows)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, texts.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, texts.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.limit, texts.limit)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.price, texts.price);
            }
        }
    }

    public int hashCode() {
        // Hashes fields in the same order equals compares them. Badge and slogan fields add 0 when
        // null, while title, rows, name, amount, limit and price are dereferenced directly and so
        // must be non-null when hashing.
        int result = this.title.hashCode() * 31;
        result = (result + (this.badgeFirst == null ? 0 : this.badgeFirst.hashCode())) * 31;
        result = (result + (this.badgeSecond == null ? 0 : this.badgeSecond.hashCode())) * 31;
        result = (result + (this.badgeSingle == null ? 0 : this.badgeSingle.hashCode())) * 31;
        result = (result + (this.sloganFirst == null ? 0 : this.sloganFirst.hashCode())) * 31;
        result = (result + (this.sloganSecond == null ? 0 : this.sloganSecond.hashCode())) * 31 + Integer.hashCode(this.cellsPerRow);
        result = ((result * 31 + this.rows.hashCode()) * 31 + this.name.hashCode()) * 31 + this.amount.hashCode();
        result = (result * 31 + this.limit.hashCode()) * 31 + this.price.hashCode();
        return result;
    }

    public String toString() {
        return "TemplateTexts(title=" + this.title + ", badgeFirst=" + this.badgeFirst + ", badgeSecond=" + this.badgeSecond + ", badgeSingle=" + this.badgeSingle + ", sloganFirst=" + this.sloganFirst + ", sloganSecond=" + this.sloganSecond + ", cellsPerRow=" + this.cellsPerRow + ", rows=" + this.rows + ", name=" + this.name + ", amount=" + this.amount + ", limit=" + this.limit + ", price=" + this.price + ")";
    }
}
