// Stand-in for the Lynx renderer's view group (com.lynx.tasm): Lynx views of one group share a JS
// context; here a group keeps its name, its preloaded scripts and its switches (no renderer).
package com.lynx.tasm;

public class LynxGroup {
    private final String name;
    private final String[] preloadScripts;
    private final boolean readOnly;
    private final boolean enableNewGesture;
    private final boolean enableDynamicV8;
    private final boolean enableRecordVsync;

    private LynxGroup(String name, String[] preloadScripts, boolean readOnly, boolean enableNewGesture,
                      boolean enableDynamicV8, boolean enableRecordVsync) {
        this.name = name;
        this.preloadScripts = preloadScripts;
        this.readOnly = readOnly;
        this.enableNewGesture = enableNewGesture;
        this.enableDynamicV8 = enableDynamicV8;
        this.enableRecordVsync = enableRecordVsync;
    }

    /** A group with the default vsync recording (off). */
    public static LynxGroup b(String name, String[] preloadScripts, boolean readOnly, boolean enableNewGesture, boolean enableDynamicV8) {
        return new LynxGroup(name, preloadScripts, readOnly, enableNewGesture, enableDynamicV8, false);
    }

    public static LynxGroup c(String name, String[] preloadScripts, boolean readOnly, boolean enableNewGesture, boolean enableDynamicV8, boolean enableRecordVsync) {
        return new LynxGroup(name, preloadScripts, readOnly, enableNewGesture, enableDynamicV8, enableRecordVsync);
    }

    /** Whether the group was set up for the new gesture handling or vsync recording (a group is remade when the need changes). */
    public boolean d() {
        return enableNewGesture || enableRecordVsync;
    }

    public String getName() {
        return name;
    }

    public String[] getPreloadScripts() {
        return preloadScripts;
    }
}
