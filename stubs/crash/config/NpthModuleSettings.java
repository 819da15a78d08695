// Stand-in for the crash SDK's settings delegate of the npth module (crash.config.NpthModuleSettings): the
// module the settings are for.
package crash.config;

import crash.module.CrashModule;
import crash.module.ModuleSettings;

public class NpthModuleSettings implements ModuleSettings.SettingsDelegate {
    private final CrashModule module;

    public NpthModuleSettings(CrashModule module) {
        this.module = module;
    }
}
