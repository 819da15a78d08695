package com.ss.android.vesdk.algorithm;

/**
 * Stand-in for the VE SDK's algorithm switch: which detection algorithm (by type and name) to turn on or off.
 */
public final class AlgorithmSwitch {
    public final int type;
    public final String name;
    public final boolean enabled;

    public AlgorithmSwitch(int type, String name, boolean enabled) {
        this.type = type;
        this.name = name;
        this.enabled = enabled;
    }
}
