// Stand-in for the SDK's DeviceConfigManager: holds listeners for AppLog.
package sdk.main;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners are kept in a shared static list, which AppLog.register iterates.
 */
public class DeviceConfigManager {

    public static final List<OnDeviceConfigUpdateListener> LISTENERS = new ArrayList<>();

    public static void addOnDeviceConfigUpdateListener(OnDeviceConfigUpdateListener listener) {
        LISTENERS.add(listener);
    }

    public interface OnDeviceConfigUpdateListener {
        void onDeviceRegistrationInfoChanged(String deviceId, String installId);
        void onRemoteConfigUpdate(boolean isChanged, boolean hasUpdate);
        void onDidLoadLocally(boolean isFirst);
    }
}
