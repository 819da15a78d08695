/*
 * Wraps one flag read from is_potential_ba, false when the key is absent.
 */
package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;

public final class PotentialBaInfo implements Serializable {
    @com.google.gson.annotations.SerializedName(value = "is_potential_ba")
    private boolean isPotentialBa;
}
