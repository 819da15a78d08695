// Stand-in for the Lighten image loader SDK's file callback (an outside library that no registry serves):
// told the local file of a fetched image (ImageRequestBuilder.fetchFile), or why there is none.
package imageloader;

import java.io.File;

public interface FileLoadCallback {
    void onSuccess(File file);

    void onFailure(Throwable e);
}
