// Stand-in for the account SDK core's plugin (coreplugin): what PluginManager installs for the core.
package coreplugin;

public class CorePlugin {
}
