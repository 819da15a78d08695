package com.bytedance.applog.monitor;

import org.json.JSONObject;

/** One self-monitor count as AppLog stores and reports it (key, state, total, date, duration). */
public final class MonitorRecord {
    private final JSONObject json;

    public MonitorRecord(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }
}
