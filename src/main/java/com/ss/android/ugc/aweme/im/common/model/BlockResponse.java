/*
 * Response that adds the block_status integer to the BaseResponse fields.
 */
package com.ss.android.ugc.aweme.im.common.model;

import androidx.annotation.Keep;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

@Keep
public class BlockResponse extends BaseResponse {
    public int getBlockStaus() {
        return this.blockStaus;
    }

    /**
     * Stays 0 when the JSON has no block_status key.
     */
    @com.google.gson.annotations.SerializedName("block_status")
    int blockStaus;
}
