package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's frame-grab settings: only the mirror modes a captured frame can be taken with.
 */
public final class VEGetFrameSettings {
    public enum VEMirrorMode { NO_MIRROR, Y_MIRROR }
}
