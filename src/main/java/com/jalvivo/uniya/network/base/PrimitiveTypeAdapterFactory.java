/*
 * Gson factory that gives String, Integer, Long, Double and Boolean lenient adapters. On reading,
 * JSON nulls and unparseable numbers become the type's empty value instead of failing. On writing,
 * Java nulls go out as that empty value. Each adapter supplies only empty, parse and put, and the
 * shared base class handles the null and fallback logic.
 */
package com.jalvivo.uniya.network.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PrimitiveTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The class is matched by identity against the boxed classes. Any other type returns null,
        // so Gson moves on to its next factory.
        Class<? super T> rawType = type.getRawType();
        
        // 为基本类型提供特殊处理
        if (rawType == String.class) {
            return (TypeAdapter<T>) new StringAdapter();
        } else if (rawType == Integer.class) {
            return (TypeAdapter<T>) new IntegerAdapter();
        } else if (rawType == Long.class) {
            return (TypeAdapter<T>) new LongAdapter();
        } else if (rawType == Double.class) {
            return (TypeAdapter<T>) new DoubleAdapter();
        } else if (rawType == Boolean.class) {
            return (TypeAdapter<T>) new BooleanAdapter();
        }
        
        return null; // 对于其他类型，使用默认适配器
    }

    /**
     * The adapters write a null value as its type's empty value ("", 0, 0L, 0.0, false) and read a
     * JSON null, or text that isn't a number, the same way.
     */
    abstract static class DefaultingAdapter<V> extends TypeAdapter<V> {
        abstract V empty();

        abstract V parse(String text);

        abstract void put(JsonWriter out, V value) throws IOException;

        @Override
        public void write(JsonWriter out, V value) throws IOException {
            put(out, value == null ? empty() : value);
        }

        @Override
        public V read(JsonReader in) throws IOException {
            // The null token must be consumed with nextNull; otherwise the reader stays on it and
            // the next read fails.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return empty();
            }
            // Booleans become "true" or "false", while numbers and strings come back as their
            // text. Objects and arrays are not handled: nextString throws for them and the
            // exception propagates.
            String text = in.peek() == JsonToken.BOOLEAN ? String.valueOf(in.nextBoolean()) : in.nextString();
            try {
                return parse(text);
            } catch (NumberFormatException e) {
                return empty();
            }
        }
    }

    static final class StringAdapter extends DefaultingAdapter<String> {
        String empty() { return ""; }
        String parse(String text) { return text; }
        void put(JsonWriter out, String value) throws IOException { out.value(value); }
    }

    static final class IntegerAdapter extends DefaultingAdapter<Integer> {
        Integer empty() { return 0; }
        /**
         * The value goes through double so decimals truncate, e.g. "12.7" reads as 12. Values
         * beyond int range clamp under Java's narrowing rules, e.g. "3e10" reads as 2147483647.
         * Text such as "true" falls back to 0.
         */
        Integer parse(String text) { return (int) Double.parseDouble(text); }
        void put(JsonWriter out, Integer value) throws IOException { out.value(value); }
    }

    static final class LongAdapter extends DefaultingAdapter<Long> {
        Long empty() { return 0L; }
        /**
         * parseLong is tried first so large integers keep full precision beyond a double's 53
         * bits. "1.5" fails there and truncates to 1 through the double path.
         */
        Long parse(String text) {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                return (long) Double.parseDouble(text);
            }
        }
        void put(JsonWriter out, Long value) throws IOException { out.value(value); }
    }

    static final class DoubleAdapter extends DefaultingAdapter<Double> {
        Double empty() { return 0.0; }
        Double parse(String text) { return Double.parseDouble(text); }
        void put(JsonWriter out, Double value) throws IOException { out.value(value); }
    }

    static final class BooleanAdapter extends DefaultingAdapter<Boolean> {
        Boolean empty() { return false; }
        /**
         * Never throws: only "true" in any letter case reads as true, so "1" reads as false.
         */
        Boolean parse(String text) { return Boolean.parseBoolean(text); }
        void put(JsonWriter out, Boolean value) throws IOException { out.value(value); }
    }
}
