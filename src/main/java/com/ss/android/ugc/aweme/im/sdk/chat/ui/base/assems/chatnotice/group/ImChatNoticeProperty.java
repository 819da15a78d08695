/*
 * Property reference that reads the notice data response from a common chat notice state.
 * GroupChatNoticeAssem selects it and turns each new response into the list of notices to show.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.chatnotice.group;

import kotlin.jvm.internal.PropertyReference1Impl;

import noticestate.CommonChatNoticeState;

final class ImChatNoticeProperty extends PropertyReference1Impl {
    public static final ImChatNoticeProperty INSTANCE = new ImChatNoticeProperty();

    @Override
    public Object get(Object state) {
        return ((CommonChatNoticeState)state).getChatNoticeData();
    }

    ImChatNoticeProperty() {
        super(CommonChatNoticeState.class, "chatNoticeData", "getChatNoticeData()Lcom/ss/android/ugc/aweme/im/common/model/DataWrapperResponse;", 0);
    }
}
