package render.plugin;

/** A plugin bound to a rendered page (render.node.NodeLifecycle). */
public interface NodePlugin {
}
