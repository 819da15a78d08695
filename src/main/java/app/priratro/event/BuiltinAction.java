package app.priratro.event;

import render.node.RenderContext;

/**
 * An action that the SDUI runtime carries out itself when a node's event names it
 * (SduiEventManager): bound to the page's context, then run for the node with the action's data.
 */
public abstract class BuiltinAction {
    protected RenderContext context;

    public void bind(RenderContext context) {
        this.context = context;
    }

    public abstract void execute(int nodeId, String data);
}
