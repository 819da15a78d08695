package com.ss.android.ugc.aweme.im.service.service;

import com.bytedance.im.core.model.ImMessage;
import com.ss.android.ugc.aweme.im.common.model.BaseContent;

public interface IIMMessageViewService {
    /**
     * Builds the display content for a single IM message.
     */
    BaseContent buildContent(ImMessage message);
}
