package app.events2;

import df2.a0_2;

import kotlin.jvm.internal.Lambda;

final class ReportMapAction extends Lambda implements qf2.a_2 {
    public static final ReportMapAction INSTANCE = new ReportMapAction();
    @Override
    public Object c() {
        noop();
        return a0_2.a;
    }
    public final void noop() {
    }
    ReportMapAction() {
        super(0);
    }
}
