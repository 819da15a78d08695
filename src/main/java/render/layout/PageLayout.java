package render.layout;

/** The layout of a rendered page (render.node.RenderContext.setPageLayout). */
public interface PageLayout {
}
