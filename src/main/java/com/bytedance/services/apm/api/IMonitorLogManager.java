/*
 * Declares a monitor-log service that fetches legacy logs for a range of two longs through a
 * callback, deletes them by ids, and lists recent UI action records.
 */
package com.bytedance.services.apm.api;

import com.bytedance.news.common.service.manager.IService;

import java.util.List;

import org.json.JSONObject;

import apm.LegacyLogCallback;

public interface IMonitorLogManager extends IService {
    void deleteLegacyLogByIds(String str, String str2);

    void getLegacyLog(long j, long j2, String str, LegacyLogCallback legacyLogCallback);

    List<JSONObject> getRecentUiActionRecords();
}
