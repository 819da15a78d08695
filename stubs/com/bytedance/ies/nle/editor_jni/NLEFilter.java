// Stand-in for the NLE video-editing engine's NLEFilter (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLEFilter extends NLENode {
    private transient long nativePtr;

    protected NLEFilter(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLEFilter obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
