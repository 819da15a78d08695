/*
 * Gson-mapped response that carries a list of Aweme items, a log_pb block, per-item statuses and
 * an rid string, on top of the BaseResponse fields.
 */
package com.ss.android.ugc.aweme.im.common.model;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.LogPbBean;

import java.util.List;

public final class AwemeListResponse extends BaseResponse {
    @com.google.gson.annotations.SerializedName("aweme_details")
    private List<? extends Aweme> awemeDetails;
    @com.google.gson.annotations.SerializedName("log_pb")
    private LogPbBean logPb;
    @com.google.gson.annotations.SerializedName("aweme_status")
    private List<ItemStatus> awemeStatuses;
    @com.google.gson.annotations.SerializedName("rid")
    private String rid;

    /**
     * Returns the deserialized list itself, narrowed from List<? extends Aweme> by an unchecked
     * cast; it is null when the JSON has no aweme_details.
     */
    public final List<Aweme> getAwemeList() {
        return (List<Aweme>) this.awemeDetails;
    }

    public final List<ItemStatus> getAwemeStatuses() {
        return this.awemeStatuses;
    }
}
