/*
 * Reads the private prefs file, the one the tests write "1" into under a series number to unlock
 * it; this class offers no way to write.
 */
package com.seldario.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The purchase record: the unlock value stored for each sticker series, under its number as text.
 */
public class PrefsManager {
    private final SharedPreferences preferences;

    public PrefsManager(Context context) {
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /**
     * The stored text, or "" when there is none.
     */
    public String getValue(String key) {
        return preferences.getString(key, "");
    }
}
