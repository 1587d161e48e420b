/*
 * Checks that the gate drops events until AppLog reports both a device id and a non-empty install
 * id, and that a gate built afterwards forwards immediately.
 */
package toutiao.devicestate;

import static org.junit.Assert.assertEquals;

import com.ss.android.common.applog.AppLog;
import org.junit.Test;

public class DeviceReadyEventGateTest {

    @Test
    public void forwardsOnlyOnceBothIdsAreKnown() {
        StringBuilder seen = new StringBuilder();
        EventObserver gate = new DeviceReadyEventGate((event, json) -> seen.append(event));
        gate.onEvent("none", null);
        // A registered device id with an empty install id still leaves "deviceOnly" dropped.
        AppLog.register("d", "");
        gate.onEvent("deviceOnly", null);
        AppLog.register("d", "i");
        gate.onEvent("both", null);
        // AppLog's ids are static, so this fresh gate sees them already set.
        new DeviceReadyEventGate((event, json) -> seen.append(",new")).onEvent("", null);
        assertEquals("both,new", seen.toString());
    }
}
