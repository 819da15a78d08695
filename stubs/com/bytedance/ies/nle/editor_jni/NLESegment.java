// Stand-in for the NLE video-editing engine's NLESegment (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLESegment extends NLENode {
    private transient long nativePtr;

    protected NLESegment(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLESegment obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
