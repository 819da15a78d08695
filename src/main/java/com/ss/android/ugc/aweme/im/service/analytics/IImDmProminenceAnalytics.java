/*
 * Maps a conversation item to a prominence string for analytics.
 */
package com.ss.android.ugc.aweme.im.service.analytics;

import app.im.session2.ConversationItem;

public interface IImDmProminenceAnalytics {

    String getProminence(ConversationItem item);
}
