package business;

import app.ui.node.NodeVariant;

/** The node an avatar business adds to the avatar (made by its NodeFactory). */
public interface BusinessNode extends NodeVariant {
}
