package app.device.probe;

/** The values a probe report carries. */
final class ReportData {
    String appId;
    String deviceId;
    String version;
}
