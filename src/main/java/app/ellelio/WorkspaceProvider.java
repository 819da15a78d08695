/*
 * Root and cache directories that WorkspacePathProvider exposes to the VESDK recorder.
 */
package app.ellelio;

import java.io.File;

public interface WorkspaceProvider {
    File getCacheDir();

    File getRootDir();
}
