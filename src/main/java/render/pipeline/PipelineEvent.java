package render.pipeline;

/** What a render step reports with an event (render.node.RenderContext.handleEvent). */
public class PipelineEvent {
}
