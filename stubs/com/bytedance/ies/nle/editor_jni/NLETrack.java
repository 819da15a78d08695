// Stand-in for the NLE video-editing engine's NLETrack (a SWIG wrapper of a native object); no native engine here:
// the track keeps its layer, type and slots in memory.
package com.bytedance.ies.nle.editor_jni;

import java.util.ArrayList;
import java.util.List;

public class NLETrack extends NLETimeSpaceNode {
    private transient long nativePtr;
    private int layer;
    private boolean mainTrack;
    private TrackType type = TrackType.NONE;
    private final List<NLETrackSlot> slots = new ArrayList<>();

    public NLETrack() {
        this(0, true);
    }

    protected NLETrack(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLETrack obj) {
        return obj == null ? 0 : obj.nativePtr;
    }

    /** The track's layer (higher draws on top); 0 until set. */
    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    /** Whether this is the main (bottom video) track; no until set. */
    public boolean getMainTrack() {
        return mainTrack;
    }

    public void setMainTrack(boolean mainTrack) {
        this.mainTrack = mainTrack;
    }

    public TrackType getType() {
        return type;
    }

    public void setType(TrackType type) {
        this.type = type;
    }

    /** The type the track's extras give: none here (only setType gives a track a type). */
    public TrackType getExtType() {
        return TrackType.NONE;
    }

    public void addSlot(NLETrackSlot slot) {
        slots.add(slot);
    }

    public List<NLETrackSlot> getSlots() {
        return new ArrayList<>(slots);
    }

    /** The kind of the track's segments: TEXT_STICKER when its first slot holds a text sticker. */
    public SegmentType getSegmentType() {
        if (!slots.isEmpty() && slots.get(0).B() instanceof NLESegmentTextSticker) {
            return SegmentType.TEXT_STICKER;
        }
        return SegmentType.NONE;
    }
}
