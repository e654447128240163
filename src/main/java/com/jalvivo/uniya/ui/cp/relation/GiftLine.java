/*
 * Immutable value holder for one gift line: a text resource id, a name, a count and a flag for
 * whether the name is known. Equality, hashing and the string form are all built from these four
 * fields.
 */
package com.jalvivo.uniya.ui.cp.relation;

import kotlin.jvm.internal.Intrinsics;

/** 礼物行 */
public final class GiftLine {
    private final int textRes;
    private final String name;
    private final int num;
    private final boolean nameKnown;

    public GiftLine(int textRes, String name, int num, boolean nameKnown) {
        this.textRes = textRes;
        this.name = name;
        this.num = num;
        this.nameKnown = nameKnown;
    }

    public final String getName() {
        return name;
    }

    public final boolean getNameKnown() {
        return nameKnown;
    }

    public final int getNum() {
        return num;
    }

    public final int getTextRes() {
        return textRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftLine)) {
            return false;
        }
        GiftLine line = (GiftLine) other;
        if (textRes != line.textRes) {
            return false;
        }
        if (!Intrinsics.areEqual(name, line.name)) {
            return false;
        }
        if (num != line.num) {
            return false;
        }
        return nameKnown == line.nameKnown;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with the usual multiply-by-31 scheme, in the same order equals
        // uses, so equal lines always hash the same.
        return ((Integer.hashCode(textRes) * 31 + name.hashCode()) * 31 + Integer.hashCode(num)) * 31 + Boolean.hashCode(nameKnown);
    }

    @Override
    public String toString() {
        return "PrivateGiftLine(textRes=" + textRes + ", name=" + name + ", num=" + num + ", nameKnown=" + nameKnown + ")";
    }
}
