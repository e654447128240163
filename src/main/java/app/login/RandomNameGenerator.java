/*
 * Picks a random display name by mapping a Locale to one of ten word pools and joining one
 * adjective with one noun. resolveLanguage turns the locale into a pool key, with English as
 * fallback. generate then looks up that pool, draws both words from the given Random and orders
 * them by the pool's nounFirst flag, with its separator between them. generate$default substitutes
 * the system locale or Random.Default when its mask asks for them.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import android.content.res.Resources;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

/**
 * 随机默认名字生成器
 * - 支持中文、英文、马来、印尼、越南、泰文、阿拉伯、日文、韩文
 * - 格式：形容词+名词 / 名词+形容词
 */
public final class RandomNameGenerator {

    // 单例对象（等价于 object）
    public static final RandomNameGenerator INSTANCE = new RandomNameGenerator();

    /**
     * Keys are exactly the codes resolveLanguage can return; each pool's lists are non-empty,
     * which the random draws in generate depend on.
     */
    private static final Map<String, NameWordSet> wordPools;

    public static final int defaultIndex = 8;

    static {
        // Each pool has eight adjectives and eight nouns. nounFirst is true for ms, id, vi, th and
        // ar, and the separator is empty for both Chinese pools, th and ja. With en, drawing
        // "Brave" and "Fox" gives "Brave Fox"; with ms, "Berani" and "Rusa" give "Rusa Berani".
        wordPools = MapsKt.mapOf(new Pair[]{
                // 中文简体：形容词 + 动物
                TuplesKt.to("zh-Hans", new NameWordSet(
                        CollectionsKt.listOf(new String[]{"快乐", "闪亮", "温柔", "勇敢", "安静", "可爱", "自由", "幸运"}),
                        CollectionsKt.listOf(new String[]{"星星", "月亮", "小鹿", "熊猫", "云朵", "海豚", "兔子", "狐狸"}),
                        false,
                        ""
                )),
                // 中文繁体：形容词 + 动物
                TuplesKt.to("zh-Hant", new NameWordSet(
                        CollectionsKt.listOf(new String[]{"快樂", "閃亮", "溫柔", "勇敢", "安靜", "可愛", "自由", "幸運"}),
                        CollectionsKt.listOf(new String[]{"星星", "月亮", "小鹿", "熊貓", "雲朵", "海豚", "兔子", "狐狸"}),
                        false,
                        ""
                )),
                // 英语
                TuplesKt.to("en", new NameWordSet(
                        CollectionsKt.listOf(new String[]{"Happy", "Shiny", "Gentle", "Brave", "Quiet", "Sunny", "Swift", "Lucky"}),
                        CollectionsKt.listOf(new String[]{"Star", "Moon", "Deer", "Panda", "Cloud", "Dolphin", "Bunny", "Fox"}),
                        false,
                        " "
                )),
                // 马来西亚
                TuplesKt.to("ms", new NameWordSet(
                        CollectionsKt.listOf(new String[]{"Ceria", "Berkilau", "Lembut", "Berani", "Tenang", "Comel", "Bebas", "Bertuah"}),
                        CollectionsKt.listOf(new String[]{"Bintang", "Bulan", "Rusa", "Panda", "Awan", "Lumba", "Arnab", "Musang"}),
                        true,
                        " "
                )),
                // 印尼
                TuplesKt.to("id", new NameWordSet(
                        CollectionsKt.listOf(new String[]{"Ceria", "Berkilau", "Lembut", "Berani", "Tenang", "Imut", "Bebas", "Beruntung"}),
                        CollectionsKt.listOf(new String[]{"Bintang", "Bulan", "Rusa", "Panda", "Awan", "Lumba", "Kelinci", "Rubah"}),
                        true,
                        " "
                )),
                // 越南
                TuplesKt.to("vi", new NameWordSet(
                        CollectionsKt.listOf(new String[]{"Vui Vẻ", "Lấp Lánh", "Dịu Dàng", "Dũng Cảm", "Bình Yên", "Đáng Yêu", "Tự Do", "May Mắn"}),
                        CollectionsKt.listOf(new String[]{"Sao", "Trăng", "Nai", "Gấu Trúc", "Mây", "Cá Heo", "Thỏ", "Cáo"}),
                        true,
                        " "
                )),
                // 泰语
                TuplesKt.to("th", new NameWordSet(
                        CollectionsKt.listOf(new String[]{"สดใส", "ระยิบระยับ", "ใจดี", "กล้าหาญ", "เงียบสงบ", "น่ารัก", "อิสระ", "โชคดี"}),
                        CollectionsKt.listOf(new String[]{"ดาว", "จันทร์", "กวาง", "แพนด้า", "เมฆ", "โลมา", "กระต่าย", "จิ้งจอก"}),
                        true,
                        ""
                )),
                // 阿拉伯语
                TuplesKt.to("ar", new NameWordSet(
                        CollectionsKt.listOf(new String[]{"سعيد", "لامع", "لطيف", "شجاع", "هادئ", "جميل", "حر", "محظوظ"}),
                        CollectionsKt.listOf(new String[]{"نجم", "قمر", "غزال", "باندا", "سحاب", "دلفين", "أرنب", "ثعلب"}),
                        true,
                        " "
                )),
                // 日文
                TuplesKt.to("ja", new NameWordSet(
                        CollectionsKt.listOf(new String[]{"げんきな", "きらきら", "やさしい", "ゆうかんな", "しずかな", "かわいい", "じゆうな", "ラッキー"}),
                        CollectionsKt.listOf(new String[]{"ほし", "つき", "こじか", "パンダ", "くも", "イルカ", "うさぎ", "きつね"}),
                        false,
                        ""
                )),
                // 韩文
                TuplesKt.to("ko", new NameWordSet(
                        CollectionsKt.listOf(new String[]{"행복한", "반짝이는", "다정한", "용감한", "조용한", "귀여운", "자유로운", "행운의"}),
                        CollectionsKt.listOf(new String[]{"별", "달", "사슴", "판다", "구름", "돌고래", "토끼", "여우"}),
                        false,
                        " "
                ))
        });
    }

    // Kotlin 默认参数的桥接方法：mask 第 1 位使用系统 Locale，第 2 位使用默认 Random
    public static String generate$default(RandomNameGenerator generator, Locale locale, Random random, int mask, Object unused) {
        // Mask 3 uses both defaults and mask 0 uses both passed values. With mask 1 the locale
        // argument is ignored, so null may be passed for any parameter whose bit is set; the last
        // parameter is never read.
        return generator.generate((mask & 1) != 0 ? generator.defaultLocale() : locale,
                (mask & 2) != 0 ? Random.Default : random);
    }

    public String resolveLanguage(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        // Lowercasing with Locale.ROOT keeps the key independent of the device's own case rules.
        String safeLang = language.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(safeLang, "toLowerCase(...)");

        if (Intrinsics.areEqual(safeLang, "zh")) {
            String script = locale.getScript();
            String country = locale.getCountry();
            Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
            String safeCountry = country.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(safeCountry, "toUpperCase(...)");

            // 繁体：显式 Hant 脚本，或无脚本且地区为台湾/香港/澳门
            if (!Intrinsics.areEqual(script, "Hant")) {
                // A script other than Hant wins over the region. zh-Hans-TW gives zh-Hans, zh_TW
                // with no script gives zh-Hant, and plain zh or zh_CN gives zh-Hans. getScript
                // returns an empty string when no script is set, so length() is safe here.
                if (script.length() != 0
                        || !SetsKt.setOf(new String[]{"TW", "HK", "MO"}).contains(safeCountry)) {
                    return "zh-Hans";
                }
            }

            return "zh-Hant";
        }

        // Locale can report Indonesian under the legacy code "in", which maps to the id pool. Any
        // other language without a pool, such as fr, falls back to en.
        return (Intrinsics.areEqual(safeLang, "in") ? "id" : (wordPools.containsKey(safeLang) ? safeLang : "en"));
    }

    public String generate(Locale locale, Random random) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(random, "random");

        // getValue throws on a missing key, but resolveLanguage only returns existing keys, so
        // this lookup does not fail.
        NameWordSet wordSet = (NameWordSet) MapsKt.getValue(wordPools, resolveLanguage(locale));
        // The adjective is drawn before the noun; with a seeded Random, swapping these two draws
        // changes which name a given seed produces.
        String adjective = (String) CollectionsKt.random((java.util.Collection) wordSet.getAdjectives(), random);
        String noun = (String) CollectionsKt.random((java.util.Collection) wordSet.getNouns(), random);
        boolean nounFirst = wordSet.isNounFirst();
        String separator = wordSet.getSeparator();

        // For example, vi drawing "Vui Vẻ" and "Thỏ" yields "Thỏ Vui Vẻ".
        if (nounFirst) {
            StringBuilder sb = new StringBuilder();
            sb.append(noun);
            sb.append(separator);
            sb.append(adjective);
            return sb.toString();
        }

        // For example, zh-Hans drawing "快乐" and "熊猫" with its empty separator yields "快乐熊猫".
        StringBuilder sb2 = new StringBuilder();
        sb2.append(adjective);
        sb2.append(separator);
        sb2.append(noun);
        return sb2.toString();
    }

    /**
     * Reads the first locale of the system-wide configuration from Resources.getSystem(), not from
     * an app context, and falls back to the JVM default locale when that entry is null.
     */
    public Locale defaultLocale() {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        if (locale == null) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return locale;
    }

    /**
     * Holds one pool in final fields: two word lists, the order flag and the string placed between
     * the two words.
     */
    private static final class NameWordSet {

        private final List<String> adjectives;
        private final List<String> nouns;
        private final boolean nounFirst;
        private final String separator;

        /**
         * The null checks make a missing list or separator fail at construction rather than later
         * inside generate.
         */
        public NameWordSet(List<String> adjectives, List<String> nouns, boolean z, String str) {
            Intrinsics.checkNotNullParameter(adjectives, "adjectives");
            Intrinsics.checkNotNullParameter(nouns, "nouns");
            Intrinsics.checkNotNullParameter(str, "separator");
            this.adjectives = adjectives;
            this.nouns = nouns;
            nounFirst = z;
            separator = str;
        }

        public final List<String> getAdjectives() {
            return this.adjectives;
        }

        public final boolean isNounFirst() {
            return this.nounFirst;
        }

        public final List<String> getNouns() {
            return this.nouns;
        }

        public final String getSeparator() {
            return this.separator;
        }
    }
}
