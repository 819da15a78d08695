/*
 * Holds one media item as a mutable bean: only the id is fixed at construction, and every other
 * column is set afterwards through its setter, staying null or zero until then. getMediaPath and
 * isVideoType are derived from those columns, while hashCode and toString read the id and a few of
 * them.
 */
package mediamodel;

import android.net.Uri;

/**
 * One picked media item as the media store describes it: its id, content uri and the columns the
 * picker reads. The hash follows the id.
 */
public class BaseMediaModel {

    /**
     * Set once by the constructor; hashCode depends only on it, so items with equal ids hash
     * alike.
     */
    private final String id;

    /**
     * The location is kept in two forms, a Uri and a string, and getMediaPath reads the string
     * first.
     */
    private Uri uri;
    private String uriString;
    private String displayName;
    private String title;
    private long size;
    private String mimeType;
    private int width;
    private int height;
    private long duration;
    /**
     * Compared with 3 by isVideoType, alongside mimeType.
     */
    private int mediaType;
    private int orientation;
    private String thumbnailPath;
    private long dateTaken;
    private long dateModified;
    private String relativePath;
    /** The album (media store bucket) the item is in. */
    private String albumName;

    /**
     * Nothing else is filled in here; uri or uriString must be set before getMediaPath returns
     * non-null.
     */
    public BaseMediaModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getUriString() {
        return uriString;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public long getDateTaken() {
        return dateTaken;
    }

    public void setDateTaken(long dateTaken) {
        this.dateTaken = dateTaken;
    }

    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    /** Where the media is read from: its uri string (the MediaStore content uri), else its uri. */
    public String getMediaPath() {
        // A set uriString wins even when uri points somewhere else.
        if (uriString != null) {
            return uriString;
        }
        // Null only when neither form was set.
        return uri != null ? uri.toString() : null;
    }

    /** A video by its mime type (video/...) or its MediaStore media type (3). */
    public boolean isVideoType() {
        // Either test is enough: mimeType "video/mp4" with mediaType 0, or a null mimeType with
        // mediaType 3, both count as video.
        return (mimeType != null && mimeType.startsWith("video/")) || mediaType == 3;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Prints uriString, not uri, so an item located only by its Uri shows uri=null.
        return "BaseMediaModel(id=" + id + ", uri=" + uriString + ", mimeType=" + mimeType + ")";
    }
}
