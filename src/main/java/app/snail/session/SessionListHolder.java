/*
 * Keeps the list and state callbacks that a caller registers and hands them back through typed
 * getters. Its state is fixed at NONE, and an incoming session list is only checked for null, not
 * forwarded to either callback.
 */
package app.snail.session;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.im.session2.ConversationItem;



import datasource.SessionListEvent;
import datasource.SessionStateEvent;

public class SessionListHolder implements SessionListController {

    private final SessionState state;

    private Function1<? super SessionListEvent, Unit> listCallback;

    private Function1<? super SessionStateEvent, Unit> stateCallback;

    /**
     * The state field is final and set only here, so getState returns NONE for the object's whole
     * life.
     */
    public SessionListHolder() {
        this.state = SessionState.NONE;
    }

    @Override
    public SessionState getState() {
        return this.state;
    }

    /**
     * Narrows the wildcard type with an unchecked cast, and returns null until setListCallback has
     * run.
     */
    public final Function1<SessionListEvent, Unit> getListCallback() {
        return (Function1<SessionListEvent, Unit>) this.listCallback;
    }

    public final Function1<SessionStateEvent, Unit> getStateCallback() {
        return (Function1<SessionStateEvent, Unit>) this.stateCallback;
    }

    /**
     * 设置列表回调
     * @param callback 回调
     */
    @Override
    public void setListCallback(Function1<? super SessionListEvent, Unit> callback) {
        // A null callback is rejected before the field changes, so a callback that has been set
        // cannot be cleared back to null through this method.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.listCallback = callback;
    }

    /**
     * 设置状态回调
     * @param callback 回调
     */
    @Override
    public void setStateCallback(Function1<? super SessionStateEvent, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.stateCallback = callback;
    }

    /**
     * 会话列表有更改
     * @param sessionList 新的列表
     */
    @Override
    public void onSessionsUpdated(List<? extends ConversationItem> sessionList) {
        Intrinsics.checkNotNullParameter(sessionList, "sessionList");
    }
}
