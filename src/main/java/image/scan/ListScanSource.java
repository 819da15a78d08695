/*
 * Decides which progressive scan number to decode next from a table of scan numbers, and builds
 * the quality info for a scan against the table's threshold. With no table, every next scan is
 * accepted.
 */
package image.scan;

import com.facebook.common.internal.Preconditions;

import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;

import java.util.Collections;
import java.util.List;

public class ListScanSource implements ScanSource {
    private final ScanTable scanTable;

    public ListScanSource() {
        this(new EmptyScanTable());
    }

    /**
     * @param scanTable table for each scan number
     */
    public ListScanSource(ScanTable scanTable) {
        this.scanTable = Preconditions.checkNotNull(scanTable);
    }

    @Override
    public int getNextScan(int currentScanNumber) {
        List<Integer> scans = scanTable.getScans();
        // A null or empty list accepts every scan. For example, current scan 3 returns 4.
        if (scans == null || scans.isEmpty()) {
            return currentScanNumber + 1;
        }

        // Returns the first listed scan above the current one. For example, [2, 5, 9] with current
        // scan 5 gives 9.
        for (int i = 0; i < scans.size(); i++) {
            if (scans.get(i) > currentScanNumber) {
                return scans.get(i);
            }
        }

        // Returns MAX_VALUE as the value meaning no later scan is listed.
        return Integer.MAX_VALUE;
    }

    @Override
    public QualityInfo createFrame(int scanNumber) {
        // Marks the frame good enough once scanNumber reaches the threshold. The full-quality flag
        // stays false.
        return ImmutableQualityInfo.of(
                scanNumber,
                scanNumber >= scanTable.getThreshold(),
                false);
    }

    private static class EmptyScanTable implements ScanTable {
        @Override
        public List<Integer> getScans() {
            return Collections.emptyList();
        }

        @Override
        public int getThreshold() {
            // A threshold of 0 makes every scan good enough.
            return 0;
        }
    }

    public interface ScanTable {
        List<Integer> getScans();

        int getThreshold();
    }

}
