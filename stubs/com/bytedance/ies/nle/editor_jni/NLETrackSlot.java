// Stand-in for the NLE video-editing engine's NLETrackSlot (a SWIG wrapper of a native object); no native engine here:
// the slot keeps its segment, layer, times, rotation and position in memory.
package com.bytedance.ies.nle.editor_jni;

public class NLETrackSlot extends NLETimeSpaceNode {
    private transient long nativePtr;
    private NLESegment segment;
    private int layer;
    private long startTime;
    private long endTime;
    private float rotation;
    private float position;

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

    /** Where the slot sits along its drag axis. */
    public float getPosition() {
        return position;
    }

    public void setPosition(float position) {
        this.position = position;
    }

    /** Start of the slot on the timeline (microseconds). */
    public long o() {
        return startTime;
    }

    /** End of the slot on the timeline (microseconds). */
    public long n() {
        return endTime;
    }

    public void setTimes(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /** The slot's rotation in degrees. */
    public float p() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public static long getCPtr(NLETrackSlot obj) {
        return obj == null ? 0 : obj.nativePtr;
    }
}
