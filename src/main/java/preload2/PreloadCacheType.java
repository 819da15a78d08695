/*
 * Cache targets a PreloadStrategy can name: disk or memory.
 */
package preload2;

public enum PreloadCacheType {
    DISK, MEMORY,
}
