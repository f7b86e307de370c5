/*
 * Gives each installation a stable random UUID, created on first request and kept in AppPrefs
 * until the app's data is cleared.
 */
package user;

import android.text.TextUtils;

import java.util.UUID;

import prefs.AppPrefs;

public class DeviceInfo {

    /** This install's id, made once and stored. */
    public static String getDeviceId() {
        String id = AppPrefs.getDeviceId();
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            AppPrefs.setDeviceId(id);
        }
        return id;
    }
}
