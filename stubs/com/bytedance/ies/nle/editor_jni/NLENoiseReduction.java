// Stand-in for the NLE video-editing engine's NLENoiseReduction (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLENoiseReduction extends NLENode {
    private transient long nativePtr;

    protected NLENoiseReduction(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLENoiseReduction obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
