// Stand-in for the download SDK's segment arithmetic (an outside downloader SDK): the bytes of a download
// that are already downloaded, where a segmented download resumes.
package utils;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class SegmentMath {
    private SegmentMath() {
    }

    public static long getDownloadedBytes(DownloadInfo info) {
        return info.getCurBytes();
    }
}
