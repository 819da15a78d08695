/*
 * A depth-first search along next-node links that sets the shared found flag when it reaches a
 * node already on the current path, because such a node closes a cycle. traveled holds every node
 * already entered, so a shared branch is searched only once. stack holds the path from the root to
 * the current node.
 */
package wave;

import java.util.LinkedList;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class CycleDetector extends Lambda implements Function3 {
    final Ref.BooleanRef found;

    public void visit(Node startNode, Set<Node> traveled, LinkedList<Node> stack) {
        Intrinsics.checkNotNullParameter(startNode, "startNode");
        Intrinsics.checkNotNullParameter(traveled, "traveled");
        Intrinsics.checkNotNullParameter(stack, "stack");
        // Once found is set, every later call returns at once, but enclosing frames still pop
        // their own stack entry.
        if (!this.found.element) {
            // Example: for A->B->A, A is reached again while the stack is [A, B], so found is set.
            // For the diamond A->B->D, A->C->D, D is in traveled but not on the stack, so it is
            // skipped.
            if (stack.contains(startNode)) {
                this.found.element = true;
            } else if (!traveled.contains(startNode)) {
                traveled.add(startNode);
                stack.add(startNode);

                for(Node node : startNode.getNetLink().getNextNodes()){
                    this.visit(node, traveled, stack);
                }

                stack.removeLast();
            }

        }
    }

    CycleDetector(Ref.BooleanRef found) {
        super(3);
        this.found = found;
    }

    @Override
    public Object invoke(Object startNode, Object traveled, Object stack) {
        this.visit((Node)startNode, (Set)traveled, (LinkedList)stack);
        return Unit.INSTANCE;
    }
}
