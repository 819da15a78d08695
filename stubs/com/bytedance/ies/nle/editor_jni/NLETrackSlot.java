// Stand-in for the NLE video-editing engine's NLETrackSlot (a SWIG wrapper of a native object); no native engine here:
// the slot keeps its segment and layer in memory.
package com.bytedance.ies.nle.editor_jni;

public class NLETrackSlot extends NLETimeSpaceNode {
    private transient long nativePtr;
    private NLESegment segment;
    private int layer;

    public NLETrackSlot() {
        this(0, true);
    }

    protected NLETrackSlot(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    /** The slot's main segment, or null while none is set. */
    public NLESegment B() {
        return segment;
    }

    public void setSegment(NLESegment segment) {
        this.segment = segment;
    }

    /** The slot's scale: 1, as no native transform stands behind the slot here. */
    public float q() {
        return 1f;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    /** Where the slot sits along its drag axis: 0, as no native model stands behind the slot here. */
    public float getPosition() {
        return 0f;
    }

    public static long getCPtr(NLETrackSlot obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
