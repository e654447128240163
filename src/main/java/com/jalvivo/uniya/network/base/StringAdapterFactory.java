/*
 * Gson factory that supplies a StringTypeAdapter for values whose type is exactly String and
 * declines every other type.
 */
package com.jalvivo.uniya.network.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class StringAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The raw type must match String exactly; returning null lets Gson try its next factory
        // for this type.
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringTypeAdapter();
    }
}
