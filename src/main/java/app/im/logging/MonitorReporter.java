/*
 * Singleton ImSdkMonitor that routes SDK stats, events, durations, exceptions and JSON logs to the
 * ImDependencies logger. The logger is resolved once, on first use, through a Kotlin lazy value.
 * Named metrics with a null or empty name are dropped before they reach the logger.
 */
package app.im.logging;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteTableLockedException;

import imdeps.ImDependencies;

import app.common2.Logger2;

import kotlin.Lazy;
import kotlin.LazyKt;

import monitor.ImSdkMonitor;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class MonitorReporter implements ImSdkMonitor {
  public static final MonitorReporter INSTANCE = new MonitorReporter();

  /**
   * LazyKt.lazy with only an initializer is synchronized, so concurrent first calls still resolve
   * the logger just once.
   */
  private static final Lazy<Logger2> monitorDelegate = LazyKt.lazy(MonitorHolder.INSTANCE);

  private MonitorReporter() {}

  private final Logger2 getMonitor() {
    return monitorDelegate.getValue();
  }

  @Override
  public void onStats(String type, JSONObject param) {
    if (type == null || type.length() == 0) return;
    getMonitor().logStats(type, param);
  }

  @Override
  public void onException(String msg, Throwable param) {
    getMonitor().logThrowable(msg, param);
    // Lock errors from either the Android or the WCDB SQLite classes also record an im_db_lock tag
    // that marks the main process as "1" and any other process as "0".
    if ( (param instanceof SQLiteDatabaseLockedException) ||
          (param instanceof com.tencent.wcdb.database.SQLiteDatabaseLockedException) ||
          (param instanceof SQLiteTableLockedException) ||
            (param instanceof com.tencent.wcdb.database.SQLiteTableLockedException)) {
      Map<String, String> tags = new LinkedHashMap<>();
      tags.put("is_main_proc", ImDependencies.INSTANCE.getHostEnvironment().isMainProcess() ? "1" : "0");
      getMonitor().logTags("im_db_lock", tags);
    }
    // Beyond logging, the throwable itself is reported only in overseas or debuggable builds.
    if (ImDependencies.INSTANCE.getHostEnvironment().isOverseas()
        || ImDependencies.INSTANCE.getHostEnvironment().isDebuggable()) {
      getMonitor().reportThrowable(param);
    }
  }

  @Override
  public void onEvent(String category, JSONObject param, boolean event) {
    if (category == null || category.length() == 0) return;
    // The flag chooses between an event log and a stats log for the same category.
    if (event) {
      getMonitor().logEvent(category, param);
    } else {
      getMonitor().logStats(category, param);
    }
  }

  @Override
  public void onDuration(String name, JSONObject param, float time) {
    if (name == null || name.length() == 0) return;
    getMonitor().logDuration(name, param, time);
  }

  @Override
  public void onJsonLog(String message, String e, JSONObject param) {
    getMonitor().reportJson(param);
  }

  @Override
  public void monitorDuration(String name, JSONObject startTime, JSONObject stats) {
    getMonitor().monitorDuration(name, startTime, stats);
  }

  @Override
  public boolean shouldReport(String name, float rate) {
    // No sampling is applied, so every name and rate is reported.
    return true;
  }
}
