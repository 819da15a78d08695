package image.scan;

import app.image3.ImageFrame;

/**
 * getNextScan gives the scan number after scanNumber; createFrame builds that scan's frame.
 */
public interface ScanSource {

    int getNextScan(int scanNumber);

    ImageFrame createFrame(int scanNumber);
}
