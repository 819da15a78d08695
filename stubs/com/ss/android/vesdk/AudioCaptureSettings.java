package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's audio capture settings and their builder (Builder): defaults only; no audio is captured here.
 */
public final class AudioCaptureSettings {
    public static final class Builder {
        public AudioCaptureSettings a() { return new AudioCaptureSettings(); }
    }
}
