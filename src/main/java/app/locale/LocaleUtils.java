/*
 * Normalizes arbitrary language tags to a fixed set of ten codes, and turns those codes into
 * Locale objects. toSupportedLanguage is the single mapping point: both getSupportedLocale and
 * toLocale pass their input through it before building a Locale.
 */
package app.locale;

import java.util.Locale;

public abstract class LocaleUtils {
    // Maps any language tag to one of the supported locale codes, falling back to en_US.
    public static String toSupportedLanguage(String tag) {
        if (tag == null) {
            return "en_US";
        }
        // Underscores and hyphens are treated alike and case is ignored. For example, " zh_Hant_HK
        // " becomes "zh-hant-hk".
        String normalized = tag.trim().replace('_', '-').toLowerCase(Locale.ROOT);
        // Null, empty or malformed input such as "12" or "e" fails this pattern and gives en_US.
        if (!normalized.matches("[a-z]{2,3}(-[a-z0-9]{2,8})*")) {
            return "en_US";
        }
        String[] parts = normalized.split("-");
        String language = parts[0];
        if ("zh".equals(language)) {
            // The script subtag wins over the region when choosing between simplified and traditional.
            for (String part : parts) {
                // Example: "zh-hant-cn" gives zh_TW, because the script check runs before any
                // region check. "zh-hans-tw" gives zh_CN.
                if ("hant".equals(part)) {
                    return "zh_TW";
                }
            }
            for (String part : parts) {
                if ("hans".equals(part)) {
                    return "zh_CN";
                }
            }
            for (String part : parts) {
                if ("tw".equals(part) || "tc".equals(part) || "hk".equals(part) || "mo".equals(part)) {
                    return "zh_TW";
                }
            }
            // A bare "zh", or "zh" with an unlisted region such as "sg", gives zh_CN.
            return "zh_CN";
        }
        switch (language) {
            case "in":
            case "id":
                return "id_ID";
            case "ar":
                return "ar_SA";
            case "ja":
                return "ja_JP";
            case "ko":
                return "ko_KR";
            case "vi":
                return "vi_VN";
            case "th":
                return "th_TH";
            case "ms":
                return "ms_MY";
            // Any other language, for example "en-gb" or "pt-br", maps to en_US.
            default:
                return "en_US";
        }
    }

    public static Locale getSupportedLocale(String tag) {
        String locale = toSupportedLanguage(tag);
        switch (locale) {
            case "zh_CN":
            case "zh_TW":
            case "ko_KR":
            case "en_US":
            case "id_ID":
            case "ja_JP":
            case "ms_MY":
            case "ar_SA":
            case "th_TH":
            case "vi_VN":
                return toLocale(locale);
            default:
                return Locale.US;
        }
    }

    /**
     * Example: "ko" gives "ko_KR", which becomes "ko-KR" and then Locale ko-KR. Null gives en-US.
     */
    public static Locale toLocale(String tag) {
        return Locale.forLanguageTag(toSupportedLanguage(tag).replace('_', '-'));
    }
}
