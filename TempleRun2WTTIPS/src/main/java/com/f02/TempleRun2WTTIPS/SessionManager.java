/*
 * Saves and reads one string under the key "step" in the app's default shared preferences;
 * getSession returns an empty string when nothing has been saved.
 */
package com.f02.TempleRun2WTTIPS;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SessionManager {
    private SharedPreferences prefs;

    public SessionManager(Context cntx)
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(cntx);
    }

    public void setSession(String step)
    {
        // commit writes to storage synchronously before returning.
        prefs.edit().putString("step", step).commit();
    }

    public String getSession()
    {
        return prefs.getString("step", "");
    }


}
