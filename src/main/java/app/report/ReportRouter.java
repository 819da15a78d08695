package app.report;

import android.util.Log;

/** Routes a report: the text under the sender's tag goes to the log. */
public final class ReportRouter {
    public static final ReportRouter INSTANCE = new ReportRouter();

    private ReportRouter() {
    }

    public final void route(String tag, String message) {
        Log.i(tag == null ? "ReportRouter" : tag, String.valueOf(message));
    }
}
