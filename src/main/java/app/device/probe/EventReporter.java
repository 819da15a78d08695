/*
 * Stores the app ID, device ID and version into a ReportData. While a session is active, it
 * forwards each of those values, plus error messages and status codes, to NativeBridge2.dispatch,
 * each under its own command code and with the application context.
 */
package app.device.probe;

import android.content.Context;
import android.text.TextUtils;

/**
 * 监控事件上报
 *
 */
final public class EventReporter implements ReportDispatcher.ReportCallback {

  // 原始参数
  private final ReportData info;
  /**
   * Holds the application context rather than the one passed in, so the reporter never keeps an
   * activity alive.
   */
  private final Context context;
  private final long sessionId;


  @Override
  public void reportError(String message) {
    // Empty or null messages are dropped, and so is every call made while sessionId is -1.
    if (sessionId != -1 && !TextUtils.isEmpty(message)) {
      NativeBridge2.dispatch(0x2000001, 0, sessionId, message, this.context);
    }
  }

  @Override
  public void setAppId(String appId) {
    // The field is updated even when sessionId is -1; only the forwarding is skipped.
    info.appId = appId;
    if (sessionId != -1) {
      NativeBridge2.dispatch(0x2000004, 0, sessionId, appId, this.context);
    }
  }

  @Override
  public void setDeviceId(String deviceId) {
    info.deviceId = deviceId;
    if (sessionId != -1) {
      NativeBridge2.dispatch(0x2000002, 0, sessionId, deviceId, this.context);
    }
  }

  @Override
  public void setVersion(String version) {
    info.version = version;
    if (sessionId != -1) {
      NativeBridge2.dispatch(0x2000003, 0, sessionId, version, this.context);
    }
  }

  @Override
  public void reportStatus(int status) {
    if (sessionId != -1) {
      NativeBridge2.dispatch(0x2000009, status, sessionId, null, null);
    }
  }

  /**
   * @param info      报告信息
   * @param context   上下文
   * @param sessionId 会话标识，-1 表示不上报
   */
  EventReporter(ReportData info, Context context, long sessionId) {
    if (context == null) {
      throw new NullPointerException("context could not be null");
    }
    this.info = info;
    this.context = context.getApplicationContext();
    this.sessionId = sessionId;
  }

}
