/*
 * Exposes monitor log access through IMonitorLogManager; the method with a body returns the recent
 * UI action records held by the UiActionRecorder singleton, read fresh at each call.
 */
package com.bytedance.apm.impl;

import com.bytedance.services.apm.api.IMonitorLogManager;

import java.util.List;

import org.json.JSONObject;

import apm.LegacyLogCallback;

public class MonitorLogManagerImpl implements IMonitorLogManager {
    @Override
    public void getLegacyLog(long startTimestamp, long endTimestamp, String dataType, LegacyLogCallback listener) {

    }

    @Override
    public void deleteLegacyLogByIds(String ids, String dataType) {

    }

    @Override
    public List<JSONObject> getRecentUiActionRecords() {
        return action.UiActionRecorder.getInstance().getRecentRecords();
    }
}
