package render.layout;

/** The style a node type lays its nodes out with (render.node.ViewNode.getStyle; none by default). */
public interface NodeStyle {
}
