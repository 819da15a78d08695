/*
 * Walks recursively from a start node along next-node links and calls action once per node; the
 * shared traveled set keeps a node reached by several paths from being visited twice. With
 * runnableState true, every reachable node is visited. With false, only nodes whose state reports
 * ready are entered, and the walk goes further only past nodes in the Paused state.
 */
package wave;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TraverseAction extends Lambda implements Function4 {
    public static final TraverseAction instance = new TraverseAction();

    public void traverse(Node startNode, Set<Node> traveled, boolean runnableState, Function1<? super Node, Unit> action) {
        Intrinsics.checkNotNullParameter(startNode, "startNode");
        Intrinsics.checkNotNullParameter(traveled, "traveled");
        Intrinsics.checkNotNullParameter(action, "action");
        if (!traveled.contains(startNode) && (runnableState || startNode.getState().isReady())) {
            traveled.add(startNode);
            action.invoke(startNode);
            // Example with false: in A->B, if A is ready but not Paused, A gets the action and B
            // is never reached.
            if (runnableState || startNode.getState() instanceof NodeState.Active.Finished.Paused) {
                for(Node node : startNode.getNetLink().getNextNodes()){
                    this.traverse(node, traveled, runnableState, action);
                }
            }
        }

    }

    TraverseAction() {
        super(4);
    }

    @Override
    public Object invoke(Object startNode, Object traveled, Object runnableState, Object action) {
        this.traverse((Node)startNode, (Set)traveled, (Boolean)runnableState, (Function1)action);
        return Unit.INSTANCE;
    }
}
