package render.layout;

/** What lays out a page's nodes (render.node.RenderContext.setLayoutHost). */
public interface LayoutHost {
}
