/*
 * Gives each conversation item a category label and says whether categorizing is enabled for it.
 */
package com.ss.android.ugc.aweme.im.service.analytics;

import app.im.session2.BaseConversationItem;

public interface IIMCategoryAnalytics {

    String getCategoryLabel(BaseConversationItem item);

    boolean isCategoryEnabled(BaseConversationItem item);
}
