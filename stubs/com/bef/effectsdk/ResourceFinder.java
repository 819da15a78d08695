package com.bef.effectsdk;

/**
 * Stand-in for the effect SDK's resource finder (where the engine looks up its model and effect files);
 * the camera context hands it to the VE SDK. Type only: no effect engine runs.
 */
public interface ResourceFinder {
}
