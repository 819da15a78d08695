package app.events2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class ReportJsonAction extends Lambda implements qf2.a_2 {
    public static final ReportJsonAction INSTANCE = new ReportJsonAction();
    @Override
    public Object c() {
        noop();
        return Unit.INSTANCE;
    }
    public final void noop() {
    }
    ReportJsonAction() {
        super(0);
    }
}
