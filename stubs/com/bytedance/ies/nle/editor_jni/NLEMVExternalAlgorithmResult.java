// Stand-in for the NLE video-editing engine's NLEMVExternalAlgorithmResult (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLEMVExternalAlgorithmResult extends NLENode {
    private transient long nativePtr;

    protected NLEMVExternalAlgorithmResult(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLEMVExternalAlgorithmResult obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
