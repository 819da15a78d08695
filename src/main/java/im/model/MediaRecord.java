/*
 * Mutable holder for a media item's names, cover, path and retry count.
 */
package im.model;

public class MediaRecord {
    public long timestamp;
    public String name;
    public String label;
    public int retryCount;
    public String coverUrl;
    public String localPath;
}
