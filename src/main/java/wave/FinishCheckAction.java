/*
 * A per-node check for whether a net has completely finished. The caller sets result to true, and
 * any visited node whose state is not Active.Finished clears it and logs that node's tag and
 * state. Nothing sets result back to true, so one unfinished node decides the answer.
 */
package wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class FinishCheckAction extends Lambda implements Function1 {
    final Ref.BooleanRef result;

    public void visit(Node it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (!(it.getState() instanceof NodeState.Active.Finished)) {
            this.result.element = false;
            Log2.logger.log("checkIsTotalFinish false tag:" + it.getTag() + " state:" + it.getState());
        }

    }

    FinishCheckAction(Ref.BooleanRef result) {
        super(1);
        this.result = result;
    }

    @Override
    public Object invoke(Object node) {
        this.visit((Node)node);
        return Unit.INSTANCE;
    }
}
