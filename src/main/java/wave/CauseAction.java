/*
 * A per-node action that fails each node it is given with the same end cause; invoke casts its
 * argument to Node and returns Unit.
 */
package wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CauseAction extends Lambda implements Function1 {
    final EndCause cause;

    public void visit(Node it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.fail(cause);
    }

    CauseAction(EndCause cause) {
        super(1);
        this.cause = cause;
    }

    @Override
    public Object invoke(Object node) {
        this.visit((Node)node);
        return Unit.INSTANCE;
    }
}
