/*
 * Wraps a single hint_text string that Gson fills from JSON; instances compare by identity.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

public final class HintTextInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("hint_text")
    private String hintText;
}
