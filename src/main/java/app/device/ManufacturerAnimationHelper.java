/*
 * Picks a per-manufacturer window animation adjustment for an Activity. A static initializer reads
 * Build.MANUFACTURER and Build.BRAND once, lower-cased with Locale.ROOT and with null turned into
 * an empty string. The is checks match the cached manufacturer by case-insensitive substring.
 * applyAnimationFix runs those checks in a fixed order and applies the branch of the first one
 * that matches.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.os.Build;

import java.util.Locale;

/**
 * 手机制造商动画适配助手类
 */
public final class ManufacturerAnimationHelper {
    /**
     * Single shared instance; the private constructor keeps other code from creating more.
     */
    public static final ManufacturerAnimationHelper INSTANCE = new ManufacturerAnimationHelper();
    private static final String manufacturer;
    private static final String brand;

    private ManufacturerAnimationHelper() {}

    static {
        // Lower-cased with Locale.ROOT so the result does not depend on the device's language
        // setting; a null value becomes an empty string, so later checks never receive null.
        String manufacturerName = Build.MANUFACTURER;
        if (manufacturerName != null) {
            manufacturerName = manufacturerName.toLowerCase(Locale.ROOT);
            // Kotlin runtime guard that the lower-cased result is non-null before it is stored.
            Intrinsics.checkNotNullExpressionValue(manufacturerName, "toLowerCase(...)");
        } else {
            manufacturerName = "";
        }
        manufacturer = manufacturerName;
        // Brand goes through the same normalisation and is kept alongside the manufacturer.
        String brandName = Build.BRAND;
        if (brandName != null) {
            brandName = brandName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(brandName, "toLowerCase(...)");
        } else {
            brandName = "";
        }
        brand = brandName;
    }

    /**
     * 按制造商为当前Activity应用动画适配
     * @param activity 需要应用动画适配的Activity
     */
    public final void applyAnimationFix(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The checks run in this order and each match returns at once, so at most one fix is
        // applied per call.
        if (isSamsung()) {
            applySamsungFix(activity);
            return;
        }
        if (isXiaomi()) {
            applyXiaomiFix(activity);
            return;
        }
        if (isHuawei()) {
            applyHuaweiFix(activity);
            return;
        }
        if (isOppo()) {
            applyOppoFix(activity);
            return;
        }
        if (isVivo()) {
            applyVivoFix(activity);
            return;
        }
        if (isMeizu()) {
            applyMeizuFix(activity);
        }
    }

    private final void applyHuaweiFix(Activity activity) {
    }

    private final void applyMeizuFix(Activity activity) {
    }

    private final void applyOppoFix(Activity activity) {
    }

    /**
     * 应用三星手机的动画适配方案
     * 将window动画设置为0
     * @param activity 需要应用适配的Activity
     */
    private final void applySamsungFix(Activity activity) {
        // Passing 0 as the style resource leaves the window without a custom animation style.
        activity.getWindow().setWindowAnimations(0);
    }

    private final void applyVivoFix(Activity activity) {
    }

    private final void applyXiaomiFix(Activity activity) {
    }

    /**
     * 判断手机是否为华为品牌
     * @return true表示是华为品牌手机
     */
    public final boolean isHuawei() {
        // Either substring matches, so a manufacturer reported as honor takes the same branch as
        // huawei.
        return matchesAny(manufacturer, "huawei", "honor");
    }

    /**
     * 判断手机是否为魅族品牌
     * @return true表示是魅族品牌手机
     */
    public final boolean isMeizu() {
        return matchesAny(manufacturer, "meizu");
    }

    /**
     * 判断手机是否为OPPO品牌
     * @return true表示是OPPO品牌手机
     */
    public final boolean isOppo() {
        return matchesAny(manufacturer, "oppo");
    }

    /**
     * 判断手机是否为三星品牌
     * @return true表示是三星品牌手机
     */
    public final boolean isSamsung() {
        return matchesAny(manufacturer, "samsung");
    }

    /**
     * 判断手机是否为vivo品牌
     * @return true表示是vivo品牌手机
     */
    public final boolean isVivo() {
        return matchesAny(manufacturer, "vivo");
    }

    /**
     * 判断手机是否为小米品牌
     * @return true表示是小米品牌手机
     */
    public final boolean isXiaomi() {
        return matchesAny(manufacturer, "xiaomi");
    }

    /**
     * 辅助方法：判断字符串是否与给定的任意一个值匹配
     * @param value 待判断的字符串
     * @param prefixes 要匹配的值
     * @return 有任意一个匹配则返回true，否则返回false
     */
    private final boolean matchesAny(String value, String... prefixes) {
        // This is a substring test that ignores case, not a prefix test; for example, a
        // manufacturer of "huawei device" matches "huawei". The first hit returns true, and an
        // empty vararg returns false.
        for (String it : prefixes) {
            if (StringsKt.contains(value, it, true)) {
                return true;
            }
        }
        return false;
    }
}
