// Stand-in for the crash SDK's module (crash.module.CrashModule): one module using the crash SDK, whose
// settings a ModuleSettings parses (type only: no member is called).
package crash.module;

public class CrashModule {
}
