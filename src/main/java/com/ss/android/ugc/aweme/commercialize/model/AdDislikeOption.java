package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/**
 * Private fields with no equals override, so instances compare by identity.
 */
public final class AdDislikeOption implements Serializable {
    @q21.c_2("dislike_url")
    private String dislikeUrl;

    @q21.c_2("label_clickable")
    private boolean labelClickable;

    @q21.c_2("name")
    private String name;
}
