package app.mediarequest;

/** What a media request asks the library for: the media type (3 images, 4 videos), the page size and the page. */
public final class MediaRequestParam {
    private final int mediaType;
    private final int pageSize;
    private final int page;

    public MediaRequestParam(int mediaType, int pageSize, int page) {
        this.mediaType = mediaType;
        this.pageSize = pageSize;
        this.page = page;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPage() {
        return page;
    }
}
