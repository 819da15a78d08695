package app.events2;

import df2.a0_2;

import kotlin.jvm.internal.Lambda;

final class ReportJsonAction extends Lambda implements qf2.a_2 {
    public static final ReportJsonAction INSTANCE = new ReportJsonAction();
    @Override
    public Object c() {
        noop();
        return a0_2.a;
    }
    public final void noop() {
    }
    ReportJsonAction() {
        super(0);
    }
}
