/*
 * Reads a response holding one IMNoticeMsgStruct under data and a list of them under data_arr;
 * with no setters and no constructor arguments, both fields stay null unless deserialization fills
 * them.
 */
package com.ss.android.ugc.aweme.im.common.model;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class DataWrapperResponse extends BaseResponse {
    @SerializedName("data")
    private IMNoticeMsgStruct data;

    @SerializedName("data_arr")
    private List<IMNoticeMsgStruct> dataArr;

    public final IMNoticeMsgStruct getData() {
        return this.data;
    }

    public final List<IMNoticeMsgStruct> getDataArr() {
        return this.dataArr;
    }
}
