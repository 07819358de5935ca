/*
 * Saves and reads one string under the key "step" in the default shared preferences, written
 * synchronously via commit. getSession yields an empty string when none is stored.
 */
package com.f02.HayDayWTTH1983;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SessionManager {
    private SharedPreferences prefs;
    public SessionManager(Context cntx) {
        prefs= PreferenceManager.getDefaultSharedPreferences(cntx);
    }
    public void setSession(String step){
        prefs.edit().putString("step", step).commit();
    }
    public String getSession(){
        return prefs.getString("step","");
    }
}
