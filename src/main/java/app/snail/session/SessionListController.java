/*
 * Controller for a session list: it exposes a state, takes list-event and state-event callbacks as
 * Kotlin functions, and accepts new session lists.
 */
package app.snail.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import app.im.session2.ConversationItem;


import datasource.SessionListEvent;
import datasource.SessionStateEvent;

public interface SessionListController {

    /**
     * The holder in this package returns NONE here every time.
     */
    public SessionState getState();

    /**
     * 设置列表回调
     * @param callback 回调
     */
    public void setListCallback(Function1<? super SessionListEvent, Unit> callback);

    /**
     * 设置状态回调
     * @param callback 回调
     */
    public void setStateCallback(Function1<? super SessionStateEvent, Unit> callback);

    /**
     * 会话列表有更改
     * @param sessionList 新的列表
     */
    public void onSessionsUpdated(List<? extends ConversationItem> sessionList);
}
