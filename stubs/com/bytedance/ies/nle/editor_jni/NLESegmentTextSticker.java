// Stand-in for the NLE video-editing engine's text sticker segment (a SWIG wrapper of a native object); no native
// engine here.
package com.bytedance.ies.nle.editor_jni;

public class NLESegmentTextSticker extends NLESegmentSticker {
    /** The segment as a text sticker (the SWIG dynamic cast): itself when it is one, else null. */
    public static NLESegmentTextSticker l(NLESegment segment) {
        return segment instanceof NLESegmentTextSticker ? (NLESegmentTextSticker) segment : null;
    }
}
