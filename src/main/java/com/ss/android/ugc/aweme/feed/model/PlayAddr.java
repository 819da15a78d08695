package com.ss.android.ugc.aweme.feed.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

/** Where a video plays from: its urls (a UrlModel), the id of its source and the key its cached file goes by. */
public class PlayAddr extends UrlModel {
    private String sourceId;
    private String urlKey;

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }
}
