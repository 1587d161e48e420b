// Stand-in for the SDK's AppLog: register() stands for the registration server.
package com.ss.android.common.applog;

import sdk.main.DeviceConfigManager;

/**
 * Getters return null until register() stores both IDs, then every registered listener is notified
 * synchronously.
 */
public class AppLog {

    private static String deviceId, installId;

    public static String getServerDeviceId() {
        return deviceId;
    }

    public static String getInstallId() {
        return installId;
    }

    public static void register(String deviceId, String installId) {
        AppLog.deviceId = deviceId;
        AppLog.installId = installId;
        for (DeviceConfigManager.OnDeviceConfigUpdateListener l : DeviceConfigManager.LISTENERS) {
            l.onDeviceRegistrationInfoChanged(deviceId, installId);
        }
    }
}
