// Stand-in for the crash SDK's module settings (crash.module.ModuleSettings): parses a module's settings
// JSON part by part (common settings and status, switches, native crash rule, other and custom event
// settings); subclasses override a part.
package crash.module;

import org.json.JSONArray;
import org.json.JSONObject;

import crash.filter.NativeCrashRule;
import crash.switches.SwitchConfig;

public abstract class ModuleSettings {
    protected final CrashModule module;
    protected SwitchConfig switchConfig = new SwitchConfig(false);
    protected NativeCrashRule nativeCrashRule;
    private final Status status = new Status();
    private SettingsDelegate delegate;

    protected ModuleSettings(CrashModule module) {
        this.module = module;
    }

    protected abstract SettingsDelegate createDelegate();

    public void parse(JSONObject json) {
        if (delegate == null) {
            delegate = createDelegate();
        }
        parseCommonSettings(json);
        parseSwitchConfig(json);
        parseNativeCrashRule(json);
        parseOtherSettings(json);
        parseCustomEventSettings(json);
    }

    /** "enable" (1/0) turns the module's crash reporting on or off. */
    protected void parseCommonSettings(JSONObject json) {
        status.enabled = json.optInt("enable", 0) == 1;
    }

    /** "switch_all" (1/0) turns every switch on or off. */
    protected void parseSwitchConfig(JSONObject json) {
        switchConfig = new SwitchConfig(json.optInt("switch_all", 0) == 1);
    }

    /** "native_crash_rule": the rule's fields as an array. */
    protected void parseNativeCrashRule(JSONObject json) {
        JSONArray rule = json.optJSONArray("native_crash_rule");
        nativeCrashRule = rule == null ? null : new NativeCrashRule(rule, false, false, false);
    }

    protected void parseOtherSettings(JSONObject json) {
    }

    protected void parseCustomEventSettings(JSONObject json) {
    }

    public Status getStatus() {
        return status;
    }

    public static final class Status {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    /** The part of the settings a module hands on to its own code. */
    public interface SettingsDelegate {
    }
}
