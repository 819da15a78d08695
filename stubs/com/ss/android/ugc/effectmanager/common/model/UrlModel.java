// Stand-in for the effect platform SDK's url model of a downloadable file: its uri (the key the SDK
// caches the file under).
package com.ss.android.ugc.effectmanager.common.model;

import java.io.Serializable;

public class UrlModel implements Serializable {
    private String uri;

    public String getUri() {
        return uri;
    }
}
