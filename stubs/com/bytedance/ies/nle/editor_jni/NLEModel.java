// Stand-in for the NLE video-editing engine's NLEModel (a SWIG wrapper of a native object: the edit's tracks); no
// native engine here: the model keeps its tracks and canvas ratio in memory.
package com.bytedance.ies.nle.editor_jni;

import java.util.ArrayList;
import java.util.List;

public class NLEModel extends NLENode {
    private transient long nativePtr;
    private final List<NLETrack> tracks = new ArrayList<>();
    private float canvasRatio;

    public NLEModel() {
        this(0, true);
    }

    protected NLEModel(long ptr, boolean own) {
        super(ptr, own);
        this.nativePtr = ptr;
    }

    public static long getCPtr(NLEModel obj) {
        return obj == null ? 0 : obj.nativePtr;
    }

    /** A copy of the model's tracks, in the order they were added. */
    public List<NLETrack> getTracks() {
        return new ArrayList<>(tracks);
    }

    public void addTrack(NLETrack track) {
        tracks.add(track);
    }

    public boolean removeTrack(NLETrack track) {
        return tracks.remove(track);
    }

    public void setCanvasRatio(float ratio) {
        this.canvasRatio = ratio;
    }

    public float getCanvasRatio() {
        return canvasRatio;
    }
}
