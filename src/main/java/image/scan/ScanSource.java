/*
 * Chooses the next scan number to decode and builds its quality info.
 */
package image.scan;

import com.facebook.imagepipeline.image.QualityInfo;

public interface ScanSource {

    int getNextScan(int scanNumber);

    QualityInfo createFrame(int scanNumber);
}
