/*
 * Stores and reads settings in the private preferences file "sp_util" of the app's Application.
 */
package com.nortalix.lib_base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key-value settings (one SharedPreferences file).
 */
public class SPUtil {

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    /** Stores String, Integer, Long, Boolean and Float as such, anything else as its text; null removes. */
    public static void put(String key, Object value) {
        // apply updates memory at once and writes the file in the background.
        SharedPreferences.Editor editor = sp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Strings land here too, as their own text. A Double such as 2.5 is stored as the
            // String "2.5" and comes back from get as a String.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** The stored value (of the type it was stored with), or defaultValue when the key is absent. */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        // contains is checked first so that a stored value and an absent key are told apart. The
        // value comes back as its stored type, for the caller to cast.
        return sp.contains(key) ? sp.getAll().get(key) : defaultValue;
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
