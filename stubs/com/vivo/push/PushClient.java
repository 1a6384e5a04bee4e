// Stand-in for the vivo push SDK (com.vivo.push), which is not on any registry.
// No push server is reached: turning push on or off always succeeds (state 0), and the regId is
// made on this device once (a random UUID kept in the app's preferences).
package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.vivo.push.util.VivoPushException;

import java.util.UUID;

public class PushClient {
    private static PushClient instance;
    private final SharedPreferences preferences;

    private PushClient(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("com.vivo.push", Context.MODE_PRIVATE);
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public void initialize() throws VivoPushException {
        if (preferences.getString("regId", null) == null) {
            preferences.edit().putString("regId", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(0);
    }

    public void turnOffPush(IPushActionListener listener) {
        listener.onStateChanged(0);
    }

    public String getRegId() {
        return preferences.getString("regId", null);
    }
}
