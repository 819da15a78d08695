/*
 * Callback for one session page: it receives either a whole replacement list or a single changed
 * item, and it reports a session state and a page name.
 */
package app.snail.session;

import java.util.List;

import app.im.session2.ConversationItem;
import app.im.session2.SessionPage;

public interface SessionItemCallback {

    /**
     * 会话列表有更改
     * @param newList 新的列表
     */
    public void onSessionListUpdated(SessionPage sessionPage,
                                     List<? extends ConversationItem> newList);

    /**
     * 会话某一项更新
     * @param newItem 新会话
     */
    public void onSessionItemChanged(SessionPage sessionPage,
                                     ConversationItem newItem);

    public SessionState getState2();

    /**
     * @return 页面名称
     */
    public String getPageName();
}
