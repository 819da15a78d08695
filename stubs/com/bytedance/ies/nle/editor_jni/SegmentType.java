// Stand-in for the NLE video-editing engine's SegmentType (a SWIG enum: the kind of a track's segments).
package com.bytedance.ies.nle.editor_jni;

public enum SegmentType {
    NONE,
    TEXT_STICKER
}
