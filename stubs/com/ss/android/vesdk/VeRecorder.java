package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's recorder (the engine's recording session), as the lifecycle observer
 * names it; p1_2 is the same recorder under its other name. No rendering, so destroy() has no
 * engine resources to free.
 */
public class VeRecorder {

    public void destroy() {
    }
}
