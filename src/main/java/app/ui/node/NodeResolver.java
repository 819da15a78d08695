/*
 * A NodeDisplay that resolves any object into the typed state.
 */
package app.ui.node;

public interface NodeResolver<STATE extends NodeState, VARIANT extends NodeVariant> extends NodeDisplay<STATE, VARIANT> {
    STATE resolve(Object node);
}
