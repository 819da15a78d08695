/*
 * Base node whose createView calls the shared default-view helper and returns null; subclasses
 * supply toState.
 */
package app.ui.node;

public abstract class AbstractNode<STATE extends NodeState, VARIANT extends NodeVariant> implements StatefulNode<STATE, VARIANT> {

    public abstract STATE toState(NodeState it);

    @Override
    public AbstractNodeView<STATE, VARIANT> createView() {
        StatefulNode.StatefulNodeDefaults.defaultView(this);
        return null;
    }
}
