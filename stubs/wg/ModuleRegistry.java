// Stand-in for the crash SDK's module list (wg.ModuleRegistry, named as the code names it): keeps the
// modules registered with the crash SDK.
package wg;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ModuleRegistry {
    private static final List<CrashModule> modules = new CopyOnWriteArrayList<>();

    private ModuleRegistry() {
    }

    public static void register(CrashModule module) {
        modules.add(module);
    }

    public static List<CrashModule> getModules() {
        return modules;
    }
}
