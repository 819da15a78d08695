/*
 * Node state whose getKey is the cache key AbstractNodeState uses.
 */
package app.ui.node;

public interface NodeState {

    String getKey();
}
