/*
 * Stateless singleton lookup over a list of VideoMaskInfo by mask type.
 */
package com.ss.android.ugc.aweme.feed.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMaskInfoFinder {
    public static final VideoMaskInfoFinder INSTANCE = new VideoMaskInfoFinder();

    /**
     * Returns the first entry in list order whose maskType equals the argument, skipping entries
     * whose maskType is null. A null list throws. With no match, it returns a new default instance
     * whose maskType is 0.
     */
    public final VideoMaskInfo findByMaskType(List<VideoMaskInfo> infos, int maskType) {
        Intrinsics.checkNotNullParameter(infos, "infos");
        for (VideoMaskInfo videoMaskInfo : infos) {
            Integer infoMaskType = videoMaskInfo.getMaskType();
            if (infoMaskType != null && infoMaskType.intValue() == maskType) {
                return videoMaskInfo;
            }
        }
        return new VideoMaskInfo(null, null, null, null, null, null, null, null, null, 511, null);
    }

    private VideoMaskInfoFinder() {
    }
}
