// Stand-in for the APM SDK's upload-host settings: the three report addresses the app hands to its
// monitor configuration (local addresses here; the stand-in sends nothing).
package e8;

public final class ApmReportUrls {
    public static final String COLLECT_URL = "https://apm.example/collect";
    public static final String SETTINGS_URL = "https://apm.example/settings";
    public static final String EXCEPTION_URL = "https://apm.example/exception";

    private ApmReportUrls() {
    }
}
