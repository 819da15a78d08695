// Stand-in for the NLE engine's JNI entry points (SWIG) for its media/compile settings: the native engine is not here, so each entry point
// does nothing and answers 0, false or null (no native object is ever made).
package com.bytedance.ies.nle.editor_jni;

/**
 * Every entry point here returns 0 or false and does nothing, so a new_ call never yields a usable
 * pointer. In the SWIG-generated class these are native methods that create, change or delete
 * objects in the engine.
 */
public class NLEMediaJniJNI {

    public static long VecNLEMVResourceBean_clear(long a0, VecNLEMVResourceBean a1) { return 0; }
    public static long VecNLEMVResourceBean_doAdd__SWIG_0(long a0, VecNLEMVResourceBean a1, long a2, NLEMVResourceBean a3) { return 0; }
    public static long VecNLEMVResourceBean_doAdd__SWIG_1(long a0, VecNLEMVResourceBean a1, int a2, long a3, NLEMVResourceBean a4) { return 0; }
    public static long VecNLEMVResourceBean_doGet(long a0, VecNLEMVResourceBean a1, int a2) { return 0; }
    public static long VecNLEMVResourceBean_doRemove(long a0, VecNLEMVResourceBean a1, int a2) { return 0; }
    public static long VecNLEMVResourceBean_doRemoveRange(long a0, VecNLEMVResourceBean a1, int a2, int a3) { return 0; }
    public static long VecNLEMVResourceBean_doSet(long a0, VecNLEMVResourceBean a1, int a2, long a3, NLEMVResourceBean a4) { return 0; }
    public static int VecNLEMVResourceBean_doSize(long a0, VecNLEMVResourceBean a1) { return 0; }
    public static boolean VecNLEMVResourceBean_isEmpty(long a0, VecNLEMVResourceBean a1) { return false; }
    public static long delete_NLEAlgorithmPath(long a0) { return 0; }
    public static long delete_NLEAudioCompileEncodeSettings(long a0) { return 0; }
    public static long delete_NLEAudioHWEncodeSettings(long a0) { return 0; }
    public static long delete_NLEAudioSWEncodeSettings(long a0) { return 0; }
    public static long delete_VecNLEMVResourceBean(long a0) { return 0; }
    public static long new_NLEAlgorithmPath() { return 0; }
    public static long new_NLEAudioCompileEncodeSettings() { return 0; }
    public static long new_NLEAudioHWEncodeSettings() { return 0; }
    public static long new_NLEAudioSWEncodeSettings() { return 0; }
    public static long new_VecNLEMVResourceBean__SWIG_0() { return 0; }
}
