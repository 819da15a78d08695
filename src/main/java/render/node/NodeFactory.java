/*
 * Declares a source of node types, where each call returns a list of ViewNode definitions.
 */
package render.node;

import java.util.List;

public interface NodeFactory {
    List<ViewNode> create();
}
