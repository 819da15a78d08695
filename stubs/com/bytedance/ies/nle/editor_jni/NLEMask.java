// Stand-in for the NLE video-editing engine's NLEMask (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLEMask extends NLENode {
    private transient long nativePtr;

    protected NLEMask(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLEMask obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
