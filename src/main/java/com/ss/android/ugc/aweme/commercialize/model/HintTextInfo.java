package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/**
 * Single string field with no equals override, so instances compare by identity.
 */
public final class HintTextInfo implements Serializable {
    @q21.c_2("hint_text")
    private String hintText;
}
