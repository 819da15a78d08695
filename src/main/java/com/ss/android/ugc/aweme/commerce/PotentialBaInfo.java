package com.ss.android.ugc.aweme.commerce;

import java.io.Serializable;

public final class PotentialBaInfo implements Serializable {
    /**
     * Single flag; false on a fresh instance.
     */
    @q21.c_2(value = "is_potential_ba")
    private boolean isPotentialBa;
}
