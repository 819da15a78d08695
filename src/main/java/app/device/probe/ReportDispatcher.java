package app.device.probe;

/** Hands the probe's report values (ids, version, errors, status) to a callback. */
final class ReportDispatcher {
    private ReportDispatcher() {
    }

    interface ReportCallback {
        void reportError(String message);

        void setAppId(String appId);

        void setDeviceId(String deviceId);

        void setVersion(String version);

        void reportStatus(int status);
    }
}
