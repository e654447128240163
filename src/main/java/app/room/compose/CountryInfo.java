/*
 * Immutable country record with a name, a flag string, a phone code and a pinyin string. All four
 * are required to be non-null, and equality covers every field.
 */
package app.room.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CountryInfo {
    private final String name;
    private final String flag;
    private final String phoneCode;
    private final String pinyin;

    /**
     * All four strings throw NullPointerException when null. Empty strings are accepted.
     */
    public CountryInfo(String name, String flag, String phoneCode, String pinyin) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(flag, "flag");
        Intrinsics.checkNotNullParameter(phoneCode, "phoneCode");
        Intrinsics.checkNotNullParameter(pinyin, "pinyin");
        this.name = name;
        this.flag = flag;
        this.phoneCode = phoneCode;
        this.pinyin = pinyin;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }

    public final String getPinyin() {
        return this.pinyin;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public CountryInfo(String name, String flag, String phoneCode, String pinyin, int mask, DefaultConstructorMarker marker) {
        // Bit 0 is never tested, so name always comes from the argument. Bits 1 to 3 replace flag,
        // phoneCode and pinyin with "". For example, mask 0xE keeps the name and blanks the other
        // three.
        this(name, (mask & 2) != 0 ? "" : flag, (mask & 4) != 0 ? "" : phoneCode, (mask & 8) != 0 ? "" : pinyin);
    }

    public String toString() {
        return "CountryInfo(name=" + this.name + ", flag=" + this.flag + ", phoneCode=" + this.phoneCode + ", pinyin=" + this.pinyin + ")";
    }

    public int hashCode() {
        // Folds the four string hashes in declaration order with multiplier 31.
        return (((((this.name.hashCode() * 31) + this.flag.hashCode()) * 31) + this.phoneCode.hashCode()) * 31) + this.pinyin.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryInfo)) {
            return false;
        }
        CountryInfo countryInfo = (CountryInfo) obj;
        // Two records are equal only when all four strings match exactly. Case and whitespace
        // count.
        return Intrinsics.areEqual(this.name, countryInfo.name) && Intrinsics.areEqual(this.flag, countryInfo.flag) && Intrinsics.areEqual(this.phoneCode, countryInfo.phoneCode) && Intrinsics.areEqual(this.pinyin, countryInfo.pinyin);
    }
}
