// Stand-in for the NLE video-editing engine's NLEPoint (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLEPoint extends NLENode {
    private transient long nativePtr;

    protected NLEPoint(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLEPoint obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
