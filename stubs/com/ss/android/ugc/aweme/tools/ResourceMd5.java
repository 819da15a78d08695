package com.ss.android.ugc.aweme.tools;

/** Stand-in for the effect tools' expected md5 of a filter's resource. */
public class ResourceMd5 {
    private final String md5;

    public ResourceMd5(String md5) {
        this.md5 = md5;
    }

    public String getMd5() {
        return md5;
    }
}
