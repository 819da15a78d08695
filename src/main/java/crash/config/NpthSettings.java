/*
 * Customises how ModuleSettings parses a module's settings JSON. Switches are forced on in debug
 * mode. When the module status is disabled during a test crash, the native crash rule is replaced
 * by a fixed rule. The npth_simple_setting block under custom_event_settings is turned into a
 * GwpAsanConfig and pushed to GwpAsanManager. Parsed GwP-ASan parameters go into a static field
 * that every instance shares.
 */
package crash.config;

import app.asan.GwpAsanConfig;
import app.asan.GwpAsanManager;
import crash.filter.NativeCrashRule;
import crash.module.CrashModule;
import crash.module.ModuleSettings;
import crash.runtime.RuntimeEnv;
import crash.switches.SwitchConfig;
import org.json.JSONArray;
import org.json.JSONObject;

public class NpthSettings extends ModuleSettings {
    private static JSONArray gwpAsanParams;

    public NpthSettings(CrashModule module) {
        super(module);
    }

    @Override
    protected SettingsDelegate createDelegate() {
        return new NpthModuleSettings(module);
    }

    @Override
    protected void parseCommonSettings(JSONObject json) {
        super.parseCommonSettings(json);
    }

    @Override
    protected void parseSwitchConfig(JSONObject json) {
        // In debug mode the JSON is ignored and every switch is built enabled.
        if (RuntimeEnv.isDebugMode()) {
            this.switchConfig = new SwitchConfig(true);
        } else {
            super.parseSwitchConfig(json);
        }
    }

    @Override
    protected void parseNativeCrashRule(JSONObject json) {
        super.parseNativeCrashRule(json);
        // The rule built by super is kept unless the module is disabled and the current module's
        // tag marks a test crash.
        if (!getStatus().isEnabled() && CrashConfig.isTestCrash()) {
            // [ "1", "all", "all","null", "lib", "SIG", "0", "0", "7"]
            JSONArray ruleArray = new JSONArray();
            // If parsing fails, ruleArray stays empty, and a NativeCrashRule is still built from
            // it.
            try {
                ruleArray = new JSONArray("[ \"1\", \"all\", \"all\",\"null\", \"lib\", \"SIG\", \"0\", \"0\", \"7\"]");
            } catch (Exception ignore) {
            }
            this.nativeCrashRule = new NativeCrashRule(ruleArray, true, true, false);
        }
    }

    @Override
    protected void parseOtherSettings(JSONObject json) {
        super.parseOtherSettings(json);
    }

    @Override
    protected void parseCustomEventSettings(JSONObject json) {
        JSONObject customEventSettings = json.optJSONObject("custom_event_settings");
        // Returning early here or below leaves gwpAsanParams and the GwP-ASan configuration as
        // they were.
        if (customEventSettings == null) {
            return;
        }
        JSONObject simpleSetting = customEventSettings.optJSONObject("npth_simple_setting");
        if (simpleSetting == null) {
            return;
        }
        // optInt gives 0 for a missing key, so only an explicit 1 enables the feature.
        boolean gwpAsanEnabled = simpleSetting.optInt("enable_gwp_asan") == 1;
        boolean nativeHeapTrackEnabled = simpleSetting.optInt("enable_native_heap_track") == 1;
        gwpAsanParams = simpleSetting.optJSONArray("gwp_asan_set_init_param");
        // Native heap tracking overrides GwP-ASan: enable_gwp_asan=1 together with
        // enable_native_heap_track=1 applies a disabled config. gwpAsanParams may be null if the
        // key is absent.
        GwpAsanManager.applyConfig(new GwpAsanConfig(gwpAsanEnabled && !nativeHeapTrackEnabled, gwpAsanParams));
    }
}
