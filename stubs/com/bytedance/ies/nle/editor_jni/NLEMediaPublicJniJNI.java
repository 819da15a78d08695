// Stand-in for the NLE engine's public JNI entry points (SWIG) for algorithms and audio settings: the native engine is not here, so each entry point
// does nothing and answers 0, false or null (no native object is ever made).
package com.bytedance.ies.nle.editor_jni;

public class NLEMediaPublicJniJNI {

    public static long delete_NLEAlgorithmController(long a0) { return 0; }
    public static long delete_NLEApplyPatchShims(long a0) { return 0; }
    public static long delete_NLEAudioBeatTracking(long a0) { return 0; }
    public static long delete_SpeedConfig(long a0) { return 0; }
    public static long new_NLEAudioBeatTracking() { return 0; }
    public static long new_SpeedConfig() { return 0; }
}
