/*
 * Implements Preferences on top of a single private SharedPreferences file named by SP_KEY, which
 * every instance reads and writes. Each save opens an editor and calls apply, which updates memory
 * at once and writes to disk in the background. Reads return false, null or 0 for missing keys, so
 * a stored default cannot be told apart from an absent key.
 */
package com.lanretro.roverrouter.toolbox;

import android.content.Context;
import android.content.SharedPreferences;

class PreferencesImp implements Preferences {

    private static final String SP_KEY = "RoverRouter";
    private final SharedPreferences mSp;

    PreferencesImp(Context context) {
        mSp = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
    }

    @Override
    public void saveBoolPreference(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolPreference(String key) {
        // SharedPreferences throws ClassCastException if the key holds a value of another type,
        // and the same holds for the other getters.
        return mSp.getBoolean(key, false);
    }

    @Override
    public void saveStringPreference(final String key, final String value) {
        mSp.edit().putString(key, value).apply();
    }

    @Override
    public String getStringPreference(final String key) {
        return mSp.getString(key, null);
    }

    @Override
    public void saveLongPreference(String key, long value) {
        mSp.edit().putLong(key, value).apply();
    }

    @Override
    public long getLongPreference(String key) {
        return mSp.getLong(key, 0);
    }

    @Override
    public void saveIntPreference(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    @Override
    public int getIntPreference(String key) {
        return mSp.getInt(key, 0);
    }

    @Override
    public void clearAllData() {
        // Removes every key in this file, not only the keys declared in Preferences.
        mSp.edit().clear().apply();
    }

}
