package com.ss.android.ugc.aweme.feed.model;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

/** The server's answer to a change of a post's visibility (status only). */
public class VisibilityUpdateResponse extends BaseResponse {
}
