/*
 * Receives each named event together with its JSON payload, possibly null.
 */
package toutiao.devicestate;

import org.json.JSONObject;

interface EventObserver {

    void onEvent(String event, JSONObject jsonObject);
}
