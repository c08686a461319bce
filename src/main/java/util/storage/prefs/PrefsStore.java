package util.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in the named SharedPreferences.
 */
public class PrefsStore {
    public static void putBoolean(String key, boolean value, String prefsName, Context context) {
        PrefsStore.prefs(prefsName, context).edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value, String prefsName, Context context) {
        PrefsStore.prefs(prefsName, context).edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value, String prefsName, Context context) {
        PrefsStore.prefs(prefsName, context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, String prefsName, Context context) {
        return PrefsStore.prefs(prefsName, context).getBoolean(key, false);
    }

    private static SharedPreferences prefs(String prefsName, Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
