// Stand-in for the crash SDK's module config (crash.module): a registered module's tag.
package crash.module;

public final class ModuleConfig {
    private final String tag;

    public ModuleConfig(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
