// Stand-in for the NLE video-editing engine's NLEStringFloatPair (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLEStringFloatPair extends NLENode {
    private transient long nativePtr;

    protected NLEStringFloatPair(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLEStringFloatPair obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
