// Stand-in for the NLE video-editing engine's NLEResourceNode (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLEResourceNode extends NLENode {
    private transient long nativePtr;

    protected NLEResourceNode(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLEResourceNode obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
