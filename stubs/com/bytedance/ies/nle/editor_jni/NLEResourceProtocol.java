// Stand-in for the NLE video-editing engine's NLEResourceProtocol (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLEResourceProtocol extends NLENode {
    private transient long nativePtr;

    protected NLEResourceProtocol(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    protected NLEResourceProtocol() {
        this(0, false);
    }

    public static long getCPtr(NLEResourceProtocol obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
