/*
 * Supplies two built-in node types, "view" and "component", both created as cacheable and
 * interactive. They build a ContainerView and a KeyedItemView respectively, and each uses a plain
 * BehaviorView as its shadow node.
 */
package render.node;

import app.priratro.ContainerView;
import app.priratro.KeyedItemView;
import com.bytedance.sdui.render.tasm.behavior.ui.BehaviorUI;
import com.bytedance.sdui.render.tasm.behavior.ui.BehaviorView;

import java.util.ArrayList;
import java.util.List;

public class BuiltinNodeFactory implements NodeFactory {
    @Override
    public List<ViewNode> create() {
        List<ViewNode> nodes = new ArrayList<>();
        // Anonymous subclasses override both factory methods, because the base ViewNode.createView
        // throws for nodes with no real UI.
        nodes.add(new ViewNode("view", true, true) {
            @Override
            public BehaviorUI createView(RenderContext context) {
                return new ContainerView(context);
            }

            @Override
            public BehaviorView createShadowNode(RenderContext context) {
                return new BehaviorView(context);
            }
        });

        nodes.add(new ViewNode("component", true, true) {
            @Override
            public BehaviorUI createView(RenderContext context) {
                return new KeyedItemView(context);
            }

            @Override
            public BehaviorView createShadowNode(RenderContext context) {
                return new BehaviorView(context);
            }
        });

        // A new list is built on each call, so a caller may change it without affecting other
        // callers.
        return nodes;
    }
}
