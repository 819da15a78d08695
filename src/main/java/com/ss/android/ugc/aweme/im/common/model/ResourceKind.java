/*
 * Lists three resource kinds that Gson reads and writes as the strings "0", "1" and "2", so a JSON
 * value of "2" becomes CUSTOMIZED.
 */
package com.ss.android.ugc.aweme.im.common.model;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public enum ResourceKind implements Serializable {
    @SerializedName("0")
    REGULAR,
    @SerializedName("1")
    DEFAULT,
    @SerializedName("2")
    CUSTOMIZED;

    /**
     * Companion holds no members and is an empty singleton.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
