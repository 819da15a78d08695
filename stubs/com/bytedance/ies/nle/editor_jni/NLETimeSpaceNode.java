// Stand-in for the NLE video-editing engine's NLETimeSpaceNode (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLETimeSpaceNode extends NLENode {
    private transient long nativePtr;

    protected NLETimeSpaceNode(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLETimeSpaceNode obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
