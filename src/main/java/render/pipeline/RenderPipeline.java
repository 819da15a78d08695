package render.pipeline;

/** The steps that render a page of server-driven UI (held by render.node.RenderContext). */
public interface RenderPipeline {
}
