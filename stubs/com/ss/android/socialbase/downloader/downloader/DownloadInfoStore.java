// Stand-in for the download SDK's download-info store (an outside downloader SDK): a download's state is
// saved again after its progress changed.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadInfoStore {
    void updateDownloadInfo(DownloadInfo info);
}
