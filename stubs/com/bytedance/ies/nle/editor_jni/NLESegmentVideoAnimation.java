// Stand-in for the NLE video-editing engine's NLESegmentVideoAnimation (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentVideoAnimation extends NLESegment {
    private transient long nativePtr;

    protected NLESegmentVideoAnimation(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLESegmentVideoAnimation obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
