package app.events2;

import df2.a0_2;

import rf2.q_2;

final class ReportJsonAction extends q_2 implements qf2.a_2 {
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
