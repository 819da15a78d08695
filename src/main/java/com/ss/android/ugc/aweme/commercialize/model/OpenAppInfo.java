package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/**
 * Mixed: enable is primitive and defaults to false; the string fields default to null.
 */
public final class OpenAppInfo implements Serializable {
    @q21.c_2("enable")
    private boolean enable;
    @q21.c_2("open_url")
    private String openUrl;
    @q21.c_2(value = "appleid")
    private String appleId;
    /**
     * "package" is a Java keyword, so the field is named packageName while its key stays
     * "package".
     */
    @q21.c_2(value = "package")
    private String packageName;
    @q21.c_2("web_url")
    private String webUrl;
    @q21.c_2("web_title")
    private String webTitle;
}
