/*
 * Single-argument Kotlin function that takes an IMUser and logs a report click for it on
 * MessageHomeTracker. ImReportAction installs INSTANCE as a session's report-user callback.
 */
package app.im.report;

import app.im.analytics.MessageHomeTracker;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReportUserCallback extends Lambda implements Function1 {
    public static final ReportUserCallback INSTANCE = new ReportUserCallback();

    @Override
    public Object invoke(Object obj) {
        // The cast expects an IMUser, and the result is always Unit.
        reportUser((IMUser) obj);
        return Unit.INSTANCE;
    }

    public final void reportUser(IMUser user) {
        Intrinsics.checkNotNullParameter(user, "it");
        MessageHomeTracker.instance.logReportClick(user);
    }

    ReportUserCallback() {
        super(1);
    }
}
