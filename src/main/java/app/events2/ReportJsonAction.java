package app.events2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class ReportJsonAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ReportJsonAction INSTANCE = new ReportJsonAction();
    @Override
    public Object invoke() {
        noop();
        return Unit.INSTANCE;
    }
    public final void noop() {
    }
    ReportJsonAction() {
        super(0);
    }
}
