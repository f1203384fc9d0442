/*
 * Wraps one private SharedPreferences file named preferences behind a process-wide singleton, with
 * typed getters and setters plus fixed keys for phone number, username and password. Every call
 * looks the file up again through the application held by XAppActivityManager, so that manager
 * must be initialised before any access.
 */
package cn.solreren.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tzh.mylibrary.base.XAppActivityManager;

/**
 * The app's settings. A boolean never set reads true.
 */
public class PreferencesTools {
    private static final PreferencesTools INSTANCE = new PreferencesTools();

    public static PreferencesTools getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return XAppActivityManager.getInstance().getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public boolean getPreferenceBooleanValue(String key) {
        return prefs().getBoolean(key, true);
    }

    public void setPreferenceBooleanValue(String key, boolean value) {
        // apply writes to disk asynchronously, but later reads in this process see the new value
        // at once.
        prefs().edit().putBoolean(key, value).apply();
    }

    public String getPreferenceStringValue(String key) {
        // A missing key reads as an empty string.
        return prefs().getString(key, "");
    }

    public void setPreferenceStringValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getPhoneNumber() {
        return getPreferenceStringValue("phone_number");
    }

    public void setPhoneNumber(String value) {
        setPreferenceStringValue("phone_number", value);
    }

    public String getUsername() {
        return getPreferenceStringValue("username");
    }

    public void setUsername(String value) {
        setPreferenceStringValue("username", value);
    }

    public String getPassword() {
        return getPreferenceStringValue("password");
    }

    public void setPassword(String value) {
        setPreferenceStringValue("password", value);
    }
}
