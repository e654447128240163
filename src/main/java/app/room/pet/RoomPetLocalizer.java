/*
 * Picks the display string for a locale out of a JSON object of translations, with a fallback.
 * resolveLanguage reduces a Locale to one of a fixed set of short codes, localeCandidates turns
 * that code into an ordered list of JSON keys, and localizedText tries those keys, then English
 * keys, then the fallback, using stringField to accept only non-blank string values. HAN_PATTERN
 * keeps Chinese text out of results chosen for non-Chinese languages.
 */
package app.room.pet;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class RoomPetLocalizer {
    public static final RoomPetLocalizer INSTANCE = new RoomPetLocalizer();
    /**
     * Matches a single Han-script character; one match anywhere is enough to reject an English
     * value or a non-Chinese fallback.
     */
    private static final Regex HAN_PATTERN = new Regex("\\p{IsHan}");
    public static final int LIMIT = 8;

    private RoomPetLocalizer() {
    }

    /**
     * Switches on the lowercased language's hashCode and then confirms with equals; any language
     * not listed gives "en". The older code "in" maps to "id", and "zh" splits by script and
     * region: script Hant or country TW, HK or MO gives "tw", so zh_HK gives "tw" while zh_CN or
     * plain zh gives "cn".
     */
    public final String resolveLanguage(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        String lang = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(lang, "getLanguage(...)");
        String lowerCase = lang.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        switch (lowerCase.hashCode()) {
            case 3121:
                if (lowerCase.equals("ar")) {
                    return "ar";
                }
                return "en";
            case 3241:
                // The equals result is ignored here; this branch returns "en" either way, the same
                // as the default.
                lowerCase.equals("en");
                return "en";
            case 3355:
                if (lowerCase.equals("id")) {
                    return "id";
                }
                return "en";
            case 3365:
                if (lowerCase.equals("in")) {
                    return "id";
                }
                return "en";
            case 3383:
                if (lowerCase.equals("ja")) {
                    return "ja";
                }
                return "en";
            case 3428:
                if (lowerCase.equals("ko")) {
                    return "ko";
                }
                return "en";
            case 3494:
                if (lowerCase.equals("ms")) {
                    return "ms";
                }
                return "en";
            case 3700:
                if (lowerCase.equals("th")) {
                    return "th";
                }
                return "en";
            case 3763:
                if (lowerCase.equals("vi")) {
                    return "vi";
                }
                return "en";
            case 3886:
                if (lowerCase.equals("zh")) {
                    String country = locale.getCountry();
                    Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                    String upperCase = country.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // Traditional script or a traditional-Chinese region maps to "tw"
                    if (StringsKt.equals(locale.getScript(), "Hant", true) || Intrinsics.areEqual(upperCase, "TW") || Intrinsics.areEqual(upperCase, "HK") || Intrinsics.areEqual(upperCase, "MO")) {
                        return "tw";
                    }
                    return "cn";
                }
                return "en";
            default:
                return "en";
        }
    }

    /**
     * Both json and fallback may be null: json is parsed as an empty string and fallback becomes
     * "". Anything that fails to parse or is not a JSON object goes straight to the fallback. For
     * locale ja_JP and JSON {"ja":" ","en":"Cat"}, ja_JP, ja-JP and ja give nothing (the last is
     * blank), then en_US and en-US miss and en returns "Cat".
     */
    public final String localizedText(String json, String fallback, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        String fallbackText = fallback == null ? "" : fallback;
        String language = resolveLanguage(locale);
        Object parseResult;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            parseResult = new JsonParser().parse(json == null ? "" : json);
        } catch (Throwable error) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            parseResult = kotlin.ResultKt.createFailure(error);
        }
        Object parsedValue = bridge.ComposeJ.isFailure(parseResult) ? null : parseResult;
        JsonElement parsed = (JsonElement) parsedValue;
        JsonObject parsedMap = (parsed == null || !parsed.isJsonObject()) ? null : parsed.getAsJsonObject();
        if (parsedMap != null) {
            // For "en" the locale list is skipped, since localeCandidates has no English entry and
            // would otherwise return the Chinese keys.
            if (!Intrinsics.areEqual(language, "en")) {
                Iterator<String> it = localeCandidates(language).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String candidate = (String) it.next();
                    // The first candidate with a non-blank string wins; later keys are not read.
                    String localized = INSTANCE.stringField(parsedMap, candidate);
                    if (localized != null) {
                        return localized;
                    }
                }
            }
            // English keys are used only when their value holds no Han characters
            Iterator<String> englishIterator = englishCandidates().iterator();
            while (true) {
                if (englishIterator.hasNext()) {
                    String englishKey = (String) englishIterator.next();
                    String englishText = INSTANCE.stringField(parsedMap, englishKey);
                    if (englishText == null || HAN_PATTERN.containsMatchIn(englishText)) {
                        englishText = null;
                    }
                    if (englishText != null) {
                        return englishText;
                    }
                } else {
                    break;
                }
            }
        }
        // Reached when the JSON is unusable or no locale or English key yielded a string.
        return fallbackText(fallbackText, language);
    }

    /**
     * Order matters: en_US is preferred over en-US, en and us.
     */
    private static List<String> englishCandidates() {
        return kotlin.collections.CollectionsKt.listOf(new String[]{"en_US", "en-US", "en", "us"});
    }

    /**
     * Only a JSON string value counts. Numbers, objects, arrays, JSON null and blank values
     * all give null.
     */
    private final String stringField(JsonObject jsonObject, String key) {
        JsonElement json = jsonObject.get(key);
        if (json != null && json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
            String it = json.getAsString();
            if (StringsKt.isBlank(it)) {
                it = null;
            }
            if (it != null) {
                return it;
            }
        }
        return null;
    }

    /**
     * Maps a resolved code to JSON keys, most specific first, covering underscore and hyphen
     * spellings. Any code not matched, which includes "cn" and also "en", gets the simplified
     * Chinese list at the end.
     */
    private final List<String> localeCandidates(String languageCode) {
        int codeHash = languageCode.hashCode();
        if (codeHash != 3121) {
            if (codeHash != 3355) {
                if (codeHash != 3383) {
                    if (codeHash != 3428) {
                        if (codeHash != 3494) {
                            if (codeHash != 3700) {
                                if (codeHash != 3715) {
                                    if (codeHash == 3763 && languageCode.equals("vi")) {
                                        return kotlin.collections.CollectionsKt.listOf(new String[]{"vi_VN", "vi-VN", "vi"});
                                    }
                                } else if (languageCode.equals("tw")) {
                                    // Traditional Chinese also accepts script-based and zh-TC keys
                                    // before plain tw.
                                    return kotlin.collections.CollectionsKt.listOf(new String[]{"zh_TW", "zh-TW", "zh_Hant", "zh-Hant", "zh-TC", "tw"});
                                }
                            } else if (languageCode.equals("th")) {
                                return kotlin.collections.CollectionsKt.listOf(new String[]{"th_TH", "th-TH", "th"});
                            }
                        } else if (languageCode.equals("ms")) {
                            return kotlin.collections.CollectionsKt.listOf(new String[]{"ms_MY", "ms-MY", "ms"});
                        }
                    } else if (languageCode.equals("ko")) {
                        return kotlin.collections.CollectionsKt.listOf(new String[]{"ko_KR", "ko-KR", "ko"});
                    }
                } else if (languageCode.equals("ja")) {
                    return kotlin.collections.CollectionsKt.listOf(new String[]{"ja_JP", "ja-JP", "ja"});
                }
            } else if (languageCode.equals("id")) {
                // Indonesian tries both the id and the older in spellings, id first.
                return kotlin.collections.CollectionsKt.listOf(new String[]{"id_ID", "id-ID", "in_ID", "in-ID", "id", "in"});
            }
        } else if (languageCode.equals("ar")) {
            return kotlin.collections.CollectionsKt.listOf(new String[]{"ar_SA", "ar-SA", "ar"});
        }
        return kotlin.collections.CollectionsKt.listOf(new String[]{"zh_CN", "zh-CN", "cn", "zh"});
    }

    // Outside Chinese languages, a fallback containing Han characters is dropped
    private final String fallbackText(String text, String language) {
        // For example language "ja" with a fallback containing Han characters yields "", while
        // "cn" and "tw" get the fallback unchanged.
        if (!Intrinsics.areEqual(language, "cn") && !Intrinsics.areEqual(language, "tw")) {
            return HAN_PATTERN.containsMatchIn(text) ? "" : text;
        }
        return text;
    }
}
