/*
 * Captures ArrayList<String>, the same type as StringArrayListTypeToken.
 */
package com.jalvivo.uniya.network.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
    StringListTypeToken() {}
}
