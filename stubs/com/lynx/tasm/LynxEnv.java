// Stand-in for the Lynx renderer's environment (com.lynx.tasm): the process-wide engine entry. No
// Lynx engine is bundled in this app, so the engine version it reports is empty.
package com.lynx.tasm;

public class LynxEnv {
    private static final LynxEnv INSTANCE = new LynxEnv();

    public static LynxEnv inst() {
        return INSTANCE;
    }

    public String getLynxVersion() {
        return "";
    }
}
