// Stand-in for the NLE video-editing engine's NLENode (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLENode {
    private transient long nativePtr;

    protected NLENode(long ptr, boolean own) {
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLENode obj) {
        return obj == null ? 0 : obj.nativePtr;
    }

    @Override
    protected void finalize() {
        release();
    }

    public synchronized void release() {
        nativePtr = 0;
    }

    public synchronized void delete() {
        release();
    }

    @Override
    public NLENode clone() {
        return null;
    }
}
