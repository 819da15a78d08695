package app.archive;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base interface for archive data source.
 */
public interface Archive extends Closeable {

    /**
     * Get archive name for display
     */
    String getName();

    /**
     * Get archive path
     */
    String getPath();

    /**
     * Open input stream for reading archive content.
     */
    InputStream openStream() throws IOException;

    /**
     * Check if this archive is valid and accessible.
     */
    boolean isValid();
}
