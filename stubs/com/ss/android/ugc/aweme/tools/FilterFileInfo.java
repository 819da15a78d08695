package com.ss.android.ugc.aweme.tools;

/** Stand-in for the effect tools' downloaded file of a filter: its md5. */
public class FilterFileInfo {
    private final String md5;

    public FilterFileInfo(String md5) {
        this.md5 = md5;
    }

    public String getMd5() {
        return md5;
    }
}
