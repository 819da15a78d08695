// Stand-in for the NLE video-editing engine's NLETrackSlot (a SWIG wrapper of a native object); no native engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLETrackSlot extends NLETimeSpaceNode {
    private transient long nativePtr;

    protected NLETrackSlot(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    /** The slot's main segment: none, as no native model stands behind the slot here. */
    public NLESegment B() {
        return null;
    }

    /** Where the slot sits along its drag axis: 0, as no native model stands behind the slot here. */
    public float getPosition() {
        return 0f;
    }

    public static long getCPtr(NLETrackSlot obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
