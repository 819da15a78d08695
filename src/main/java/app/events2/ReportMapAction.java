package app.events2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class ReportMapAction extends Lambda implements qf2.a_2 {
    public static final ReportMapAction INSTANCE = new ReportMapAction();
    @Override
    public Object c() {
        noop();
        return Unit.INSTANCE;
    }
    public final void noop() {
    }
    ReportMapAction() {
        super(0);
    }
}
