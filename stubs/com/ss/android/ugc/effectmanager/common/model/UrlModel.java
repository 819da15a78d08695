// Stand-in for the effect platform SDK's url model of a downloadable file: its uri (the key the SDK
// caches the file under) and the addresses it is fetched from.
package com.ss.android.ugc.effectmanager.common.model;

import java.io.Serializable;
import java.util.List;

public class UrlModel implements Serializable {
    private String uri;
    private List<String> url_list;

    public String getUri() {
        return uri;
    }

    /** The addresses the file can be fetched from. */
    public List<String> getUrlList() {
        return url_list;
    }
}
