/*
 * Reports popup lifecycle and interaction events for analytics. Each public log method checks its
 * required strings for null, copies its arguments into a new Bundle as strings under fixed keys
 * and hands it to logEvent with a fixed event name; logEvent adds the instance's multi-instance
 * flag and forwards to AppLogNewUtils.d, printing and swallowing any exception so logging never
 * fails the caller.
 */
package app.popup.log;

import android.os.Bundle;

import com.ss.android.common.lib.AppLogNewUtils;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PopupLogger {
    public static final Companion companion = new PopupLogger.Companion(null);
    /**
     * Sent with every event as "true" or "false" under is_multi_instance.
     */
    private final boolean multiInstance;

    public PopupLogger(boolean multiInstance) {
        super();
        this.multiInstance = multiInstance;
    }

    public final void logPopupShown(String business, String style) {
        // The Kotlin null checks throw before anything is logged if business or style is null.
        Intrinsics.checkNotNullParameter(business, "business");
        Intrinsics.checkNotNullParameter(style, "style");
        Bundle bundle = new Bundle();
        bundle.putString("business", business);
        bundle.putString("style", style);
        Unit unit = Unit.INSTANCE;
        this.logEvent("pns_popup_shown", bundle);
    }

    public final void logPopupDismissed(String business, String style) {
        Intrinsics.checkNotNullParameter(business, "business");
        Intrinsics.checkNotNullParameter(style, "style");
        Bundle bundle = new Bundle();
        bundle.putString("business", business);
        bundle.putString("style", style);
        Unit unit = Unit.INSTANCE;
        this.logEvent("pns_popup_dismissed", bundle);
    }

    // Default-argument bridge: bit 2 of the mask substitutes "null" for the business
    public static void logApiResponse$default(PopupLogger popupLogger, String api, int status, String business, int mask, Object marker) {
        // Mask 4 means the caller omitted business, so the literal string "null" is logged, the
        // same text String.valueOf gives for a null business.
        if ((mask & 4) != 0) {
            business = "null";
        }

        popupLogger.logApiResponse(api, status, business);
    }

    public final void logApiResponse(String api, int status, String business) {
        Intrinsics.checkNotNullParameter(api, "api");
        Bundle bundle = new Bundle();
        bundle.putString("api", api);
        // status is sent as decimal text, e.g. 404 becomes "404".
        bundle.putString("status", String.valueOf(status));
        // business is not null-checked here; String.valueOf turns null into "null".
        bundle.putString("business", String.valueOf(business));
        Unit unit = Unit.INSTANCE;
        this.logEvent("pns_popup_api_response", bundle);
    }

    public final void logApprove(String business) {
        Intrinsics.checkNotNullParameter(business, "business");
        Bundle bundle = new Bundle();
        bundle.putString("business", business);
        Unit unit = Unit.INSTANCE;
        this.logEvent("pns_popup_approve", bundle);
    }

    public final void logClick(String action, String business, String style, Integer op) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(business, "business");
        Intrinsics.checkNotNullParameter(style, "style");
        Bundle bundle = new Bundle();
        bundle.putString("business", business);
        bundle.putString("style", style);
        // op may be null and is then logged as "null"; 3 is logged as "3".
        bundle.putString("operation", String.valueOf(op));
        bundle.putString("action", action);
        Unit unit = Unit.INSTANCE;
        this.logEvent("pns_popup_click", bundle);
    }

    public final void logActivityCreate(String activity, String business, String style) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(business, "business");
        Intrinsics.checkNotNullParameter(style, "style");
        Bundle bundle = new Bundle();
        bundle.putString("activity", activity);
        bundle.putString("business", business);
        bundle.putString("style", style);
        Unit unit = Unit.INSTANCE;
        this.logEvent("pns_popup_activity_create", bundle);
    }

    private final void logEvent(String event, Bundle bundle) {
        // Every caller shown passes a fresh bundle, so the flag is added each time, after the
        // caller's own keys.
        if (bundle != null) {
            bundle.putString("is_multi_instance", String.valueOf(this.multiInstance));
        }
        // Any exception from the logging call is printed and dropped, so a logging failure never
        // reaches the popup code.
        try {
            AppLogNewUtils.d(event, bundle);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
