/*
 * Saves a WelvoDorFilter to private shared preferences named "find_cp_filter" and reads it back.
 * Sex is stored as an int, with -1 standing for null, and the other two fields are stored as
 * strings.
 */
package com.jalvivo.uniya.ui.cp.find;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import app.welvodor.WelvoDorFilter;

final class FindFilterStore {
    public static final FindFilterStore INSTANCE = new FindFilterStore();

    private FindFilterStore() {
    }

    public final WelvoDorFilter loadFilter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("find_cp_filter", Context.MODE_PRIVATE);
        // Any negative stored value loads as a null sex, including the -1 default returned when
        // nothing was ever saved.
        Integer sex = Integer.valueOf(prefs.getInt("sex", -1));
        return new WelvoDorFilter(sex.intValue() < 0 ? null : sex, prefs.getString("age", null), prefs.getString("country", null));
    }

    public final void saveFilter(Context context, WelvoDorFilter filter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // getKeyword() is stored under the "age" key, which loadFilter reads back as the filter's
        // second constructor argument. apply() commits the edit in the background.
        context.getSharedPreferences("find_cp_filter", Context.MODE_PRIVATE).edit().putInt("sex", filter.getSex() != null ? filter.getSex().intValue() : -1).putString("age", filter.getKeyword()).putString("country", filter.getCountryCode()).apply();
    }
}
