package app.events2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class ReportMapAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ReportMapAction INSTANCE = new ReportMapAction();
    @Override
    public Object invoke() {
        noop();
        return Unit.INSTANCE;
    }
    public final void noop() {
    }
    ReportMapAction() {
        super(0);
    }
}
