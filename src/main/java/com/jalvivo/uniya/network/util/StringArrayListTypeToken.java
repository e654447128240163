/*
 * Captures ArrayList<String>, so Gson can parse a JSON array of strings.
 */
package com.jalvivo.uniya.network.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringArrayListTypeToken extends TypeToken<ArrayList<String>> {
    StringArrayListTypeToken() {}
}
