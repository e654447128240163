/*
 * Static helpers for app-wide concerns: reading the app label, resetting font scale and density,
 * reporting heap sizes in megabytes, parsing timestamp strings, setting a launcher badge count and
 * hiding the status bar. The two font-scale reset methods share getInitialDensityDpi, which
 * reaches the window manager by reflection. Both edit the Configuration of the object passed in
 * and then return that same object. The memory methods divide Runtime byte counts by 1048576 and
 * write to DebugLog only while debugging is enabled. Failures are caught and printed rather than
 * thrown to the caller.
 */
package com.jalvivo.uniya.network.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;

import app.immersive.BarFlag;
import app.immersive.HeaderContext;
import core.AppContextHolder;
import formatting.SizeFormatter;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class AppUtils {


    /** The app's label, as the launcher shows it. */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Returns the same context on every path. When the font scale is not 1, it sets the
     * Configuration to font scale 1 and the initial display density and pushes that into the
     * Resources. For example, a system font scale of 1.3 then no longer enlarges text.
     */
    public static Context resetContextFontScale(Context context) {
        try {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            //这里设置需要为默认比例
            if (configuration.fontScale != 1) {//非默认值
                LogUtil.instance.log("attachBaseContext configuration.densityDpi:" + configuration.densityDpi, "densityDpi");
                //调整app全局缩放大小为默认
                configuration.fontScale = 1;

                // Uses the density the default display reported initially rather than the current
                // one, so the reset changes density as well as text size.
                configuration.densityDpi = getInitialDensityDpi();
                //更新app内部缩放
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());

                return context;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context;
    }

    // 通过反射读取默认屏幕的初始密度，失败时返回 0
    private static int getInitialDensityDpi() {
        try {
            // WindowManagerGlobal is looked up by name, so a missing class or method lands in the
            // catch and the method yields 0.
            Class c = Class.forName("android.view.WindowManagerGlobal");
            Method getWMS = c.getMethod("getWindowManagerService");
            getWMS.setAccessible(true);

            // Method.invoke ignores its receiver argument for a static method, so the Class object
            // passed here does not act as an instance.
            Object objectWMS = getWMS.invoke(c);

            Method getInitialDisplayDensity = objectWMS.getClass().getMethod("getInitialDisplayDensity", int.class);
            getInitialDisplayDensity.setAccessible(true);
            Object densityDpi = getInitialDisplayDensity.invoke(objectWMS, Display.DEFAULT_DISPLAY);
            LogUtil.instance.log("densityDpi:" + densityDpi, "densityDpi");
            // The cast unboxes the Integer result; a null result would throw a
            // NullPointerException, which the catch also turns into 0.
            return (int) densityDpi;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reports Runtime.freeMemory, the unused part of the heap already claimed by this process, in
     * megabytes: 52428800 free bytes / 1048576 = 50.0. The ActivityManager is only checked for
     * null, and when it is null the result is 0.
     */
    public static float getFreeMemoryMb() {
        ActivityManager am = (ActivityManager) AppContextHolder.Companion.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        int MEM_UNIT = 1048576; //MB
        if (am != null) {
            long freeMemory = Runtime.getRuntime().freeMemory();
            return (float) (freeMemory * 1.0 / MEM_UNIT);
        }
        return 0.0f;
    }



    /**
     * Same conversion for Runtime.maxMemory, the heap ceiling: 268435456 bytes gives 256.0.
     * Returns 0 if ACTIVITY_SERVICE yields null.
     */
    public static float getMaxMemoryMb() {
        ActivityManager am = (ActivityManager) AppContextHolder.Companion.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        int MEM_UNIT = 1048576; //MB
        if (am != null) {
            long maxMemory = Runtime.getRuntime().maxMemory();
            return (float) (maxMemory * 1.0 / MEM_UNIT);
        }
        return 0.0f;
    }

    /**
     * Same reset as resetContextFontScale, but applied directly to a Resources object. Any
     * exception is printed and the Resources are returned as they stand.
     */
    public static Resources resetResourcesFontScale(Resources resources) {
        try {
            Configuration configuration = resources.getConfiguration();
            //这里设置需要为默认比例
            if (configuration.fontScale != 1) {//非默认值
                LogUtil.instance.log("getResources configuration.densityDpi:" + configuration.densityDpi, "densityDpi");
                configuration.fontScale = 1;

                configuration.densityDpi = getInitialDensityDpi();
                //更新app内部缩放
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());

                return resources;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resources;
    }



    /**
     * 将 "yyyy-MM-dd HH:mm:ss" 格式的时间字符串解析为毫秒时间戳，失败时返回 0
     */
    public static long parseTimeMillis(String strDate) {
        // Null or empty input returns 0 before any formatter is built.
        if (TextUtils.isEmpty(strDate)) {
            return (long) 0;
        }
        // A fresh formatter per call keeps SimpleDateFormat's mutable state unshared between
        // calls. With no time zone set, it reads the text in the device's default zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            // parse reads from the start of the string and ignores trailing text. Text that does
            // not match the pattern throws, and the method ends at 0 below.
            Date date = dateFormat.parse(strDate);
            if (date != null) {
                long timeStr = date.getTime();
                return timeStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Always computes and returns the currently allocated heap (totalMemory) in MB, but logs only
     * when debugging is on. Used memory is total minus free: a total of 64.0 and free of 16.0 logs
     * used as 48.0.
     */
    public static float logMemoryUsage() {
        ActivityManager am = (ActivityManager) AppContextHolder.Companion.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        int MEM_UNIT = 1048576; //MB

        if (am != null) {
            float max = (float) (Runtime.getRuntime().maxMemory() * 1.0 / MEM_UNIT);//最大分配内存
            float total = (float) (Runtime.getRuntime().totalMemory() * 1.0 / MEM_UNIT);//获取当前分配的内存
            float free = (float) (Runtime.getRuntime().freeMemory() * 1.0 / MEM_UNIT);//剩余内存
            if (DebugLog.INSTANCE.isDebugEnabled()) {
                DebugLog.INSTANCE.logCache("AppUtilJava", "内存占用", "最大内存 = " + max + "   当前分配的总内存 = " + total + "   剩余内存 = " + free + "   已使用 = " + (total - free));
            }
            return total;
        }
        return 0.00f;
    }


    /**
     * Does nothing unless debugging is enabled. Then it logs the same heap figures as
     * logMemoryUsage, plus the Glide photo cache directory passed through SizeFormatter.
     */
    public static void logMemoryStats() {
        if (DebugLog.INSTANCE.isDebugEnabled()) {
            ActivityManager am = (ActivityManager) AppContextHolder.Companion.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            int MEM_UNIT = 1048576; //MB
            if (am != null) {

                float max = (float) (Runtime.getRuntime().maxMemory() * 1.0 / MEM_UNIT);//最大分配内存
                float total = (float) (Runtime.getRuntime().totalMemory() * 1.0 / MEM_UNIT);//获取当前分配的内存
                float free = (float) (Runtime.getRuntime().freeMemory() * 1.0 / MEM_UNIT);//剩余内存
                DebugLog.INSTANCE.logCache("AppUtilJava", "内存占用", "最大内存 = " + max + "   当前分配的总内存 = " + total + "   剩余内存 = " + free + "   已使用 = " + (total - free));
                DebugLog.INSTANCE.logCache("AppUtilJava", "Glide", "占用：" + SizeFormatter.format(com.bumptech.glide.Glide.getPhotoCacheDir(AppContextHolder.Companion.getContext())));
            }
        }
    }

    /**
     * Tries the first launcher badge provider URI, then the second, and uses the first whose
     * getType returns a non-empty string. If neither answers, nothing happens. The badge call
     * names this package, its .common.SplashActivity class and the count; errors are printed, not
     * thrown.
     */
    public static void setBadgeNumber(Context context, int count) {
        try {
            /********************************** 华为、荣耀****************************************/
            Uri uri = Uri.parse("content://com.hihonor.android.launcher.settings/badge/");
            if (TextUtils.isEmpty(context.getContentResolver().getType(uri))) {
                uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/");
                if (TextUtils.isEmpty(context.getContentResolver().getType(uri))) {
                    uri = null;
                }
            }
            if (uri != null) {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", context.getPackageName() + ".common.SplashActivity");
                extra.putInt("badgenumber", count);
                context.getContentResolver().call(uri, "change_badge", null, extra);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideStatusBar(Activity activity) {
        // Keeps the activity out of full-screen mode while adding the hide-bar flag; the chained
        // settings are handed over by the final apply call.
        HeaderContext.with(activity).fullScreen(false).addFlag(BarFlag.FLAG_HIDE_BAR).apply();
    }

}
