/*
 * Stores and reads typed values in the private SharedPreferences file "share_data". The type of
 * the passed default or value picks the matching getter or putter. Writes go through
 * EditorCommitter, which looks up Editor.apply once by reflection and falls back to commit() when
 * it is unavailable or the call throws.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class PreferenceStore {
    /**
     * The default's runtime type decides which typed getter is used. A default of any other type,
     * or null, returns null without reading.
     */
    public static Object getPreference(Context context, String key, Object defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return Integer.valueOf(sharedPreferences.getInt(key, ((Integer) defaultValue).intValue()));
        }
        if (defaultValue instanceof Boolean) {
            return Boolean.valueOf(sharedPreferences.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
        }
        if (defaultValue instanceof Float) {
            return Float.valueOf(sharedPreferences.getFloat(key, ((Float) defaultValue).floatValue()));
        }
        if (defaultValue instanceof Long) {
            return Long.valueOf(sharedPreferences.getLong(key, ((Long) defaultValue).longValue()));
        }
        return null;
    }

    public static void putPreference(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("share_data", Context.MODE_PRIVATE).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            editor.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Long) {
            editor.putLong(key, ((Long) value).longValue());
        } else {
            // Values of other types are stored as their toString() text and read back only as a
            // String.
            editor.putString(key, value.toString());
        }
        EditorCommitter.applyOrCommit(editor);
    }

    // Uses Editor.apply() when it can be found, otherwise falls back to commit().
    private abstract static class EditorCommitter {
        /**
         * Looked up once, when the class is initialized; it stays null if apply is not found.
         */
        private static final Method applyMethod = lookupApplyMethod();

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                Method method = applyMethod;
                if (method != null) {
                    // On a reflective failure the exception is swallowed and control falls through
                    // to commit().
                    method.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {
            }
            editor.commit();
        }

        private static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
            } catch (NoSuchMethodException ignored) {
                return null;
            }
        }
    }
}
