package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's camera-open strategy key: what the camera config's strategy provider is
 * asked with when it picks a capture control. Type only; the project's code reads nothing from it.
 */
public final class CameraOpenStrategyKey {
}
