/*
 * Provides a per-installation id. A random UUID is made the first time it is asked for, saved in
 * private preferences and read back on later runs, so it survives restarts but not a wipe of app
 * data. A single shared instance holds it.
 */
package com.torverex.cgjsq.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * This installation's device id: a random UUID made once and kept in preferences.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static DeviceUuidFactory instance;
    private final UUID uuid;

    private DeviceUuidFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id == null) {
            // Only the first run gets here. apply writes in the background, while the id is used
            // at once from memory.
            id = UUID.randomUUID().toString();
            prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
        }
        uuid = UUID.fromString(id);
    }

    /**
     * synchronized, so two threads asking at the same time cannot build two instances. The
     * application context is used so that the static field never holds on to an activity.
     */
    public static synchronized DeviceUuidFactory getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceUuidFactory(context.getApplicationContext());
        }
        return instance;
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
