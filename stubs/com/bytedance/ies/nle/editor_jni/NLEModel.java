// Stand-in for the NLE video-editing engine's NLEModel (a SWIG wrapper of a native object: the edit's tracks); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLEModel extends NLENode {
    private transient long nativePtr;

    protected NLEModel(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLEModel obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
