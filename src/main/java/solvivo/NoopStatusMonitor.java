/*
 * Status monitor whose single callback discards every event.
 */
package solvivo;

import org.json.JSONObject;

import effect.StatusMonitor;

public class NoopStatusMonitor implements StatusMonitor {
    @Override
    public void monitorStatusRate(String eventType, int resultCode, JSONObject paramMap) {}
}
