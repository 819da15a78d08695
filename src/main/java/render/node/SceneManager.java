package render.node;

/** The scene manager of a RenderContext, reset with it (RenderContext.reset). */
public interface SceneManager {
    void reset();
}
