/*
 * Wraps another EventObserver and passes events on only once AppLog reports both a non-empty
 * server device id and install id. Readiness is checked when the gate is built and again on every
 * DeviceConfigManager callback. Events that arrive before then are discarded.
 */
package toutiao.devicestate;

import android.text.TextUtils;

import com.ss.android.common.applog.AppLog;

import sdk.main.DeviceConfigManager;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Forwards events only after both the server device id and the install id are available.
 */
class DeviceReadyEventGate implements EventObserver {

    /**
     * Only refreshReadyState sets this, and only to true, so once open the gate stays open.
     */
    private AtomicBoolean deviceReady = new AtomicBoolean();

    private final EventObserver target;

    DeviceReadyEventGate(EventObserver target) {
        this.target = target;
        // Every callback ignores its arguments and just re-runs the id check.
        DeviceConfigManager.addOnDeviceConfigUpdateListener(new DeviceConfigManager.OnDeviceConfigUpdateListener() {
            @Override
            public void onDeviceRegistrationInfoChanged(String deviceId, String installId) {
                refreshReadyState();
            }

            @Override
            public void onRemoteConfigUpdate(boolean isChanged, boolean hasUpdate) {
                refreshReadyState();
            }

            @Override
            public void onDidLoadLocally(boolean isFirst) {
                refreshReadyState();
            }
        });
        // Checked once here so that ids already present open the gate without waiting for a
        // callback.
        refreshReadyState();
    }

    private void refreshReadyState() {
        // If either id is null or empty, the flag is left as it was.
        if(TextUtils.isEmpty(AppLog.getServerDeviceId()) || TextUtils.isEmpty(AppLog.getInstallId())) {
            return;
        }
        deviceReady.set(true);
        onDeviceReady();
    }

    private void onDeviceReady() {

    }

    @Override
    public void onEvent(String event, JSONObject jsonObject) {
        // An event that arrives while the flag is false is dropped, not queued.
        if(deviceReady.get()) {
            handleEvent(event, jsonObject);
        }
    }

    private void handleEvent(String event, JSONObject jsonObject) {
        target.onEvent(event, jsonObject);
    }
}
