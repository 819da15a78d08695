// Stand-in for the crash SDK's module registry (crash.module): the module the crash reporter runs
// for. No crash SDK module is registered here, so there is none.
package crash.module;

public final class ModuleRegistry {
    private ModuleRegistry() {
    }

    public static ModuleConfig getCurrent() {
        return null;
    }
}
