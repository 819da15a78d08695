// Stand-in for the NLE video-editing engine's NLEVideoAnimation (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLEVideoAnimation extends NLENode {
    private transient long nativePtr;

    protected NLEVideoAnimation(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLEVideoAnimation obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
