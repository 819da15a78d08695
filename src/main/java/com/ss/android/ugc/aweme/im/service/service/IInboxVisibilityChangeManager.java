package com.ss.android.ugc.aweme.im.service.service;

import im.chat.ui.ChatModuleMarker;

/**
 * The service that tells registered parts when the inbox is shown or hidden (app.inbox2
 * InboxVisibilityState registers itself); no implementation is registered in this app yet.
 */
public interface IInboxVisibilityChangeManager {
    void register(ChatModuleMarker listener);
}
