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

    /** The track's layer (higher draws on top): 0, as the engine's entry points answer here. */
    public int getLayer() {
        return 0;
    }

    /** Whether this is the main (bottom video) track: no, as the engine's entry points answer here. */
    public boolean getMainTrack() {
        return false;
    }
}
