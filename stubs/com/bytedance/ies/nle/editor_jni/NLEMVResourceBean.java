// Stand-in for the NLE video-editing engine's NLEMVResourceBean (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLEMVResourceBean extends NLENode {
    private transient long nativePtr;

    protected NLEMVResourceBean(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLEMVResourceBean obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
