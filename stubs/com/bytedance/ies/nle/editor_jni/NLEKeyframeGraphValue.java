// Stand-in for the NLE video-editing engine's NLEKeyframeGraphValue (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLEKeyframeGraphValue extends NLENode {
    private transient long nativePtr;

    protected NLEKeyframeGraphValue(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLEKeyframeGraphValue obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
