// Stand-in for the account SDK's plugin manager (plugin): the installed plugins, in install order.
package plugin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PluginManager {
    private static final List<Object> plugins = new CopyOnWriteArrayList<>();

    private PluginManager() {
    }

    public static void install(Object plugin) {
        plugins.add(plugin);
    }
}
