/*
 * Empty marker type, returned by viewOf and extended by NodeBinder and NodeResolver.
 */
package app.ui.node;

public interface NodeDisplay<STATE extends NodeState, VARIANT extends NodeVariant> {
}
