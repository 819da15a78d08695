/*
 * Returns the AssemFragmentState it receives unchanged. ChatReportFragment passes the shared
 * INSTANCE as the state mapper when requesting ChatReportPageViewModel.
 */
package chat.report;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class ReportIdentityMapper extends Lambda implements Function1 {
    public static final ReportIdentityMapper INSTANCE = new ReportIdentityMapper();

    public ReportIdentityMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((AssemFragmentState) o);
    }

    /**
     * Throws on a null receiver before returning it.
     */
    public final AssemFragmentState invoke(AssemFragmentState it) {
        Intrinsics.checkNotNullParameter(it, "$this$null");
        return it;
    }
}
