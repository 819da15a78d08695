/*
 * Receives the outcome of one download, given its filter code and the file involved.
 */
package app.filter3;

import java.io.File;

public interface FilterDownloadCallback {
    void onDownloadFailure(int filterCode, File file, Exception exception);

    void onDownloadSuccess(int filterCode, File file);
}
