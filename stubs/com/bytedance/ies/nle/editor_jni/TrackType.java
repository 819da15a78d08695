// Stand-in for the NLE video-editing engine's TrackType (a SWIG enum: the kind of a track).
package com.bytedance.ies.nle.editor_jni;

public enum TrackType {
    NONE(0),
    STICKER(1);

    private final int swigValue;

    TrackType(int swigValue) {
        this.swigValue = swigValue;
    }

    public final int swigValue() {
        return swigValue;
    }

    public static TrackType swigToEnum(int swigValue) {
        for (TrackType type : values()) {
            if (type.swigValue == swigValue) {
                return type;
            }
        }
        throw new IllegalArgumentException("No enum " + TrackType.class + " with value " + swigValue);
    }
}
