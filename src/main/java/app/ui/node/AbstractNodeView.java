/*
 * Empty abstract base for node views; subclasses implement NodeListener's callbacks.
 */
package app.ui.node;

public abstract class AbstractNodeView<STATE extends NodeState, VARIANT extends NodeVariant> implements NodeListener<STATE, VARIANT> {
}
