package render.node;

/** A listener a RenderContext keeps (addListener/removeListener). */
public interface RenderContextListener {
}
