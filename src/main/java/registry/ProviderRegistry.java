package registry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import render.node.ViewNode;

/** The node types the renderer knows, by name (sdui.core.SduiEnv.init registers them); a later type replaces one of the same name. */
public final class ProviderRegistry {
    private static final Map<String, ViewNode> NODES = new LinkedHashMap<>();

    private ProviderRegistry() {
    }

    public static synchronized void register(List<ViewNode> nodes) {
        for (ViewNode node : nodes) {
            NODES.put(node.getName(), node);
        }
    }
}
