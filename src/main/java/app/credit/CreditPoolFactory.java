/*
 * Supplies the lazy initializer for Credit's pool; each invocation builds a new empty
 * ConcurrentStack, so each credit gets its own stack.
 */
package app.credit;

import app.concurrent.ConcurrentStack;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreditPoolFactory extends Lambda implements Function0 {

    public static final CreditPoolFactory INSTANCE = new CreditPoolFactory();

    CreditPoolFactory() {
        super(0);
    }

    @Override
    public final ConcurrentStack invoke() {
        return new ConcurrentStack();
    }
}
