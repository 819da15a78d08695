/*
 * A per-node action that gives one shared result to each visited node, but only to nodes whose
 * state is RunnableState.Ready; nodes in any other state are left unchanged. invoke casts its
 * argument to Node and returns Unit.
 */
package wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultAction extends Lambda implements Function1 {
    final Object result;

    public void visit(Node it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.getState() instanceof NodeState.RunnableState.Ready) {
            it.setResult(this.result);
        }

    }

    ResultAction(Object result) {
        super(1);
        this.result = result;
    }

    @Override
    public Object invoke(Object node) {
        this.visit((Node)node);
        return Unit.INSTANCE;
    }
}
