/*
 * Builds display content from an IM core message for use in message views.
 */
package com.ss.android.ugc.aweme.im.service.service;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

public interface IIMMessageViewService {
    BaseContent buildContent(Message2 message);
}
