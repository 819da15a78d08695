// Stand-in for the NLE video-editing engine's NLETrack (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLETrack extends NLETimeSpaceNode {
    private transient long nativePtr;

    protected NLETrack(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLETrack obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
