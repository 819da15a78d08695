// Stand-in for the NLE video-editing engine's NLEStringStringPair (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLEStringStringPair extends NLENode {
    private transient long nativePtr;

    protected NLEStringStringPair(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLEStringStringPair obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
