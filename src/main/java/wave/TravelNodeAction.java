/*
 * A per-node step used when a net starts: it resets each visited node's net link, then reports
 * each leaf node to the end node held in node.
 */
package wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import wave.WaveRunner.Companion.Unbounded;

final class TravelNodeAction extends Lambda implements Function1 {
    final Node node;

    public void visit(Node it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.getNetLink().reset();
        // Nodes tagged Unbounded, the tag that the end node carries, are skipped. The leaf test
        // runs after reset, so it sees the link as reset left it.
        if (!Intrinsics.areEqual(it.getTag(), Unbounded.INSTANCE) && it.getNetLink().getNextNodes().isEmpty()) {
            node.notifyFinish(true, it);
        }

    }

    TravelNodeAction(Node node) {
        super(1);
        this.node = node;
    }

    @Override
    public Object invoke(Object node) {
        this.visit((Node)node);
        return Unit.INSTANCE;
    }
}
