// Stand-in for the crash SDK's module registry (core.ModuleRegistry): keeps the crash callback a module
// registers, which the dump then calls with the crash file.
package core;

import prinozo.CrashCallback;

public final class ModuleRegistry {
    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private volatile CrashCallback crashCallback;

    private ModuleRegistry() {
    }

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    public CrashCallback getCrashCallback() {
        return crashCallback;
    }

    public void setCrashCallback(CrashCallback crashCallback) {
        this.crashCallback = crashCallback;
    }
}
