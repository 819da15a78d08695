/*
 * Cuts the remaining byte range of a download into consecutive fixed-size segments with increasing
 * indexes, starting after the bytes already downloaded. nextSegment is synchronized, so several
 * workers can pull segments from one splitter.
 */
package downloader.segment;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import utils.SegmentMath;

public class SegmentSplitter {

    private long nextOffset;
    private DownloadInfo info;
    private long segmentSize;
    private int segmentIndex;

    public SegmentSplitter(DownloadInfo info, long segmentSize) {
        this.info = info;
        this.segmentSize = segmentSize;
        nextOffset = SegmentMath.getDownloadedBytes(info) + info.getStartOffset();
    }

    public Segment nextSegment() {
        synchronized (this) {
            long endOffset = info.getStartOffset() + info.getTotalBytes();
            if (nextOffset >= endOffset) {
                return null;
            }
            Segment segment = new Segment();
            segment.index = segmentIndex;
            segment.start = nextOffset;
            // The end is inclusive and clipped to the last byte: start offset 0, 2500 total bytes
            // and size 1000 give 0-999, 1000-1999 and 2000-2499, and then null.
            if (nextOffset + segmentSize - 1 < endOffset) {
                segment.end = nextOffset + segmentSize - 1;
            } else {
                segment.end = endOffset - 1;
            }
            nextOffset += segmentSize;
            segmentIndex++;
            return segment;
        }
    }
}
