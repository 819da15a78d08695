package app.ui.node;

/**
 * Marker for a node's variant: which form of a node (for example of an avatar decoration) is shown.
 */
public interface NodeVariant {
}
