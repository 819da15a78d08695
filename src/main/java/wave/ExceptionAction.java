/*
 * A per-node action that fails each node it is given with an ExceptionCause wrapping one shared
 * WaveException; a new cause object is built for each node. invoke casts its argument to Node and
 * returns Unit.
 */
package wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionAction extends Lambda implements Function1 {
    final WaveException exception;

    public void visit(Node it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.fail(new EndCause.ExceptionCause(this.exception));
    }

    ExceptionAction(WaveException exception) {
        super(1);
        this.exception = exception;
    }

    @Override
    public Object invoke(Object node) {
        this.visit((Node)node);
        return Unit.INSTANCE;
    }
}
