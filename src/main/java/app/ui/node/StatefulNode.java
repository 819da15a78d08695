/*
 * Node contract: a business tag plus builders of state, holder and view for a variant. The default
 * view helper returns null whatever node it is given.
 */
package app.ui.node;

public interface StatefulNode<STATE extends NodeState, VARIANT extends NodeVariant> {

    BusinessTag getTag();

    AbstractNodeState<STATE, VARIANT> createState(VARIANT variant);

    NodeDisplay<STATE, VARIANT> createHolder(VARIANT variant);

    AbstractNodeView<STATE, VARIANT> createView();

    final class StatefulNodeDefaults {

        public static <STATE extends NodeState, VARIANT extends NodeVariant> AbstractNodeView<STATE, VARIANT> defaultView(StatefulNode<STATE, VARIANT> node) {
            return null;
        }
    }
}
