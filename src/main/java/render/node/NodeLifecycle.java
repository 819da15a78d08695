/*
 * A node plugin bound to the single PageTemplate host that is passed in at construction.
 */
package render.node;

import render.plugin.NodePlugin;

/**
 * 节点生命周期管理
 */
public final class NodeLifecycle implements NodePlugin {

    private final PageTemplate host;

    public NodeLifecycle(PageTemplate host) {
        this.host = host;
    }


    public void release() {

    }
}
