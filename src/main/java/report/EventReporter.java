/*
 * Turns the string extras of a report config or a params object into analytics calls on
 * FriendsTracker: one for tapping add and one for accepting requests. Each extra is looked up by
 * key and cast to String.
 */
package report;

import analytics2.FriendsTracker;

import app.report.ReportConfig;
import relationmodel.ReportParams;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class EventReporter {
    public final void reportWithConfig(final ReportConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // Missing keys are passed on as null. The recall code and the installed flag are parsed to
        // Integer, which gives null when the value is absent or not a whole number, so "1" becomes
        // 1 and "yes" becomes null. A stored value that is not a String makes the cast throw
        // ClassCastException.
        FriendsTracker.INSTANCE.trackClickAdd((String) config.getExtras().get("enter_from"),
                (String) config.getExtras().get("previous_page"),
                (String) config.getExtras().get("to_user_id"),
                (String) config.getExtras().get("req_id"),
                (String) config.getExtras().get("rec_source"),
                ((String) config.getExtras().get("social_info_recall_code") == null) ? null : StringsKt.toIntOrNull((String) config.getExtras().get("social_info_recall_code")),
                ((String) config.getExtras().get("is_app_installed") == null) ? null : StringsKt.toIntOrNull((String) config.getExtras().get("is_app_installed")),
                (String) config.getExtras().get("search_id"),
                (String) config.getExtras().get("scene"),
                (String) config.getExtras().get("position"));


    }

    public final void reportWithParams(ReportParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Only has_note is parsed to a number here, in the same way, and the user id comes from
        // params.getUser() instead of the extras.
        FriendsTracker.INSTANCE.trackAcceptRequests(
                (String) params.getExtras().get("enter_from"),
                (String) params.getExtras().get("search_id"),
                (String) params.getExtras().get("previous_page"),
                (String) params.getExtras().get("position"),
                params.getUser().getUid(),
                (String) params.getExtras().get("has_note") == null ? null : StringsKt.toIntOrNull((String) params.getExtras().get("has_note")),
                (String) params.getExtras().get("scene"));
    }
}
