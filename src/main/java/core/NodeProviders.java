package core;

import java.util.ArrayList;
import java.util.List;

import render.node.ViewNode;

/** The view node providers an SDUI view renders with, taken from the SDUI environment when its builder is made. */
public final class NodeProviders {
    private final List<ViewNode> providers;

    public NodeProviders(List<ViewNode> providers) {
        this.providers = new ArrayList<>(providers);
    }
}
