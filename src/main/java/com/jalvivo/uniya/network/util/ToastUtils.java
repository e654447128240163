/*
 * Reads the stored location JSON back into a LocationInfoBean, and shows custom-layout toasts at
 * the bottom or center of the screen through the utilcode toast builder. Each show method inflates
 * the given layout and sets its text view. It silently skips null or empty text, text containing
 * the marker literal, or an activity that is finishing. The $default variants substitute a default
 * layout when bit 2 of the mask is set.
 */
package com.jalvivo.uniya.network.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvivo.uniya.network.basbean.LocationInfoBean;

import com.jalvivo.uniya.R;

import java.lang.reflect.Type;
import android.view.Gravity;

public abstract class ToastUtils {
    /**
     * Returns null when the stored string is empty. It also returns null when Gson throws, after
     * logging with the caller's class name.
     */
    public static final LocationInfoBean getLocationInfo(Context context) {
        LocationInfoBean chatBean = null;
        String locationInfo = UserPrefs.getLocationJsonStr(context);

        if (!(locationInfo.length() > 0)) return null;
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<LocationInfoBean>() {
            }.getType();
            chatBean = gson.fromJson(locationInfo, type);
        } catch (Exception e) {
            LogUtil.instance.log("------>> net：json解析异常", context.getClass().getSimpleName());
            e.printStackTrace();
        }
        return chatBean;

    }

    public static final void showBottomToast(Activity activity, String content, int layoutId) {
        try {
            // Text containing the literal in the contains check is never shown, and the check is
            // case-sensitive. A finishing activity is skipped so no toast is raised for it.
            if (content != null && content.length() != 0 && !kotlin.text.StringsKt.contains(content, "异地", false) && !activity.isFinishing()) {
                Object systemService = activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View toastRoot = null;
                if (systemService instanceof LayoutInflater) {
                    // The layout is inflated without a parent and must contain toast_tv. Otherwise
                    // the lookup returns null, the setText call throws, and the catch below
                    // swallows it.
                    toastRoot = (View) ((LayoutInflater) systemService).inflate(layoutId, (ViewGroup) null);
                    ((TextView) toastRoot.findViewById(R.id.toast_tv)).setText(content);
                    // The y offset is an eighth of the screen height: a screen 2400 px tall places
                    // the toast 300 px above the bottom edge.
                    com.blankj.utilcode.util.ToastUtils toast = com.blankj.utilcode.util.ToastUtils.make().setGravity(Gravity.BOTTOM, 0, activity.getResources().getDisplayMetrics().heightPixels / 8);
                    toast.show(toastRoot);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showBottomToast$default(Activity activity, String content, int layoutId, int mask, Object handler) {
        // Bit value 2 selects the default bottom layout in place of layoutId. With mask 0 the
        // caller's layoutId is kept, and other bits are ignored.
        if ((mask & 2) != 0) {
            layoutId = R.layout.toast_au_defult_bottom;
        }

        showBottomToast(activity, content, layoutId);
    }

    public static final void showCenterToast(Activity activity, String content, int layoutId) {

        try {
            if (content != null && content.length() != 0 && !kotlin.text.StringsKt.contains(content, "异地", false) && !activity.isFinishing()) {
                Object systemService = activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (systemService instanceof LayoutInflater) {
                    // The center layout must hold toast_tv_center; the zero offsets place the
                    // toast exactly at the center.
                    View toastRoot = (View) ((LayoutInflater) systemService).inflate(layoutId, (ViewGroup) null);
                    ((TextView) toastRoot.findViewById(R.id.toast_tv_center)).setText(content);
                    com.blankj.utilcode.util.ToastUtils toast = com.blankj.utilcode.util.ToastUtils.make().setGravity(Gravity.CENTER, 0, 0);
                    toast.show(toastRoot);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showCenterToast$default(Activity activity, String content, int layoutId, int mask, Object handler) {
        // Same mask rule as the bottom variant, with the bind-success layout as the default.
        if ((mask & 2) != 0) {
            layoutId = R.layout.toast_au_bind_device_success;
        }

        showCenterToast(activity, content, layoutId);
    }
}
