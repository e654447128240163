package com.jalvivo.uniya.network.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Gives custom adapters only for the exact boxed raw types. Primitive fields such as int.class do
 * not match, and returning null lets Gson use its next factory.
 */
public class PrimitiveTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        
        // 为基本类型提供特殊处理
        if (rawType == String.class) {
            return (TypeAdapter<T>) new StringAdapter();
        } else if (rawType == Integer.class) {
            return (TypeAdapter<T>) new IntegerAdapter();
        } else if (rawType == Long.class) {
            return (TypeAdapter<T>) new LongAdapter();
        } else if (rawType == Double.class) {
            return (TypeAdapter<T>) new PetTransition();
        } else if (rawType == Boolean.class) {
            return (TypeAdapter<T>) new RoomAdminItem();
        }
        
        return null; // 对于其他类型，使用默认适配器
    }
}
