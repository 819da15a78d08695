/*
 * Response that adds a chat_requests list to the BaseResponse fields. The list is typed
 * List<Object>, so Gson fills its elements in its untyped form rather than as a model class.
 */
package com.ss.android.ugc.aweme.im.common.model;

import androidx.annotation.Keep;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.util.List;

@Keep
public final class InboxEntranceUpdateResponse extends BaseResponse {
    @com.google.gson.annotations.SerializedName("chat_requests")
    private List<Object> chatRequests;

    public final List<Object> getChatRequests() {
        return this.chatRequests;
    }

    public final void setChatRequests(List<Object> list) {
        this.chatRequests = list;
    }
}
