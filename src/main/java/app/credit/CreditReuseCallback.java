/*
 * Applied by Credit.publish to each queued credit: a still-valid credit receives the publisher's
 * result as Reuse, and if its handler accepts it, the credit is removed through the publishing
 * credit's manager.
 */
package app.credit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CreditReuseCallback extends Lambda implements Function1 {

    final Credit source;

    final Object result;

    final Credit target;

    CreditReuseCallback(Credit source, Object result, Credit target) {
        super(1);
        this.source = source;
        this.result = result;
        this.target = target;
    }

    @Override
    public Object invoke(Object credit) {
        reuseIfValid((Credit) credit);
        return Unit.INSTANCE;
    }

    public final void reuseIfValid(Credit it) {
        if (it.isValid()
                && Credit.publishTo(it, source, result, ResultSource.Reuse)) {
            Credit.getProcessManager(target).removeCredit(it);
        }
    }
}
