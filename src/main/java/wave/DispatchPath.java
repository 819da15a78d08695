package wave;

/** Where a node's data is dispatched in the task net: out of the net, to every node, to its children, or to the runnable nodes. */
public enum DispatchPath {
    OUTER, ALL, CHILD, RUNNABLE
}
