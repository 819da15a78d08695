/*
 * Describes one named node type and acts as the factory for its view and shadow node. By default
 * createView throws, which marks the node as virtual, and both createShadowNode and getStyle
 * return null unless a subclass overrides them.
 */
package render.node;

import com.bytedance.sdui.render.tasm.behavior.ui.BehaviorUI;
import com.bytedance.sdui.render.tasm.behavior.ui.BehaviorView;
import render.layout.NodeStyle;

public class ViewNode {
    private String name;
    private final boolean cacheable;
    private final boolean interactive;

    public ViewNode(String name, boolean cacheable, boolean interactive) {
        this.name = name;
        this.cacheable = cacheable;
        this.interactive = interactive;
    }

    public BehaviorUI createView(RenderContext context) {
        // For example, a node named "text" without an override throws "text is a virtual node, do
        // not have real ui!".
        throw new RuntimeException(name + " is a virtual node, do not have real ui!");
    }

    public NodeStyle getStyle() {
        return null;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "[" + getClass().getSimpleName() + " - " + name + "]";
    }


    public BehaviorView createShadowNode(RenderContext context) {
        return null;
    }
}
