/*
 * Keeps six lazily created callback lists, one per trigger: cold start, app start, websocket
 * reconnect, login, entering the foreground and message sent. When a trigger fires, its list's
 * blocks run. Providers fill the lists through register. The invokeOn methods then walk the list
 * returned by c() in order, on the caller's thread. As a StatusListener, the executor also runs
 * the login list from onStatusChanged. Actions registered after a trigger has fired do not run for
 * that earlier firing.
 */
package app.action;

import app.im.config.LikeMessageOptimisation;

import com.ss.android.vesdk.ThreadSafeList;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Iterator;
import java.util.List;

import im.util.IMLog;

import account.LoginStatus;
import account.StatusListener;
import account.UserModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通用的消息批量操作入口，具体新增Action到各个list下即可
 */
public final class GlobalActionExecutor implements StatusListener {

    /**
     * The only instance, since the constructor is private; the lists are static, so they are
     * shared either way.
     */
    public static final GlobalActionExecutor INSTANCE = new GlobalActionExecutor();

    // 冷启动触发列表
    private static final Lazy coldStartActionList = LazyKt.lazy(ColdStartActions.INSTANCE);

    /**
     * The raw cast holds because ColdStartActions.invoke returns a ThreadSafeList; the other
     * getters rely on their factories in the same way.
     */
    private final ThreadSafeList<Action> getColdStartActionList() {
        return (ThreadSafeList) coldStartActionList.getValue();
    }

    // app启动触发
    private static final Lazy appStartActionList = LazyKt.lazy(AppStartActions.INSTANCE);

    private final ThreadSafeList<Action> getAppStartActionList() {
        return (ThreadSafeList) appStartActionList.getValue();
    }

    // ws重连触发
    private static final Lazy wsReconnectActionList = LazyKt.lazy(WsReconnectActions.INSTANCE);

    private final ThreadSafeList<Action> getWsReconnectActionList() {
        return (ThreadSafeList) wsReconnectActionList.getValue();
    }

    // 登录成功后触发
    private static final Lazy loginActionList = LazyKt.lazy(LoginActions.INSTANCE);

    private final ThreadSafeList<Action> getLoginActionList() {
        return (ThreadSafeList) loginActionList.getValue();
    }

    // app进前台后触发
    private static final Lazy enterForegroundActionList = LazyKt.lazy(EnterForegroundActions.INSTANCE);

    private final ThreadSafeList<Action> getEnterForegroundActionList() {
        return (ThreadSafeList) enterForegroundActionList.getValue();
    }

    // 消息发送成功后触发
    private static final Lazy sendMessageSuccessActionList = LazyKt.lazy(SendMessageSuccessActions.INSTANCE);

    /**
     * Typed MessageSentAction rather than Action, because invokeOnMessageSent passes the message
     * uuid to each block.
     */
    private final ThreadSafeList<MessageSentAction> getSendMessageSuccessActionList() {
        return (ThreadSafeList) sendMessageSuccessActionList.getValue();
    }

    private GlobalActionExecutor() {
    }

    @Override
    public void onStatusChanged(LoginStatus type, UserModel currentUser) {

        // Throws before the flag is read if type is null; currentUser is not used here.
        Intrinsics.checkNotNullParameter(type, "type");
        // Login actions run only for LOGIN with the like-message flag on. Any other status, or the
        // flag off, does nothing, and such logins are not replayed later.
        if (LikeMessageOptimisation.instance.isLikeMessageOptEnabled()) {
            if (type == LoginStatus.LOGIN) {
                this.invokeOnLogin();
            }
        }
    }

    /**
     * 注册actionProvider
     *
     * @param actionProvider  actionProvider
     */
    public final void register(ActionProvider actionProvider) {
        // A null provider throws before any list is touched, so nothing is half-registered.
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");

        // Each getter is called once per register, so a provider that decides by a flag is fixed
        // to the flag's value at that moment. One Action object returned by several getters is
        // handed to each of those lists.
        Action coldStartAction = actionProvider.getColdStartAction();
        // Null means no action for this trigger and leaves that list as it is; the five checks
        // below follow the same rule.
        if (coldStartAction != null) {
            GlobalActionExecutor.INSTANCE.getColdStartActionList().a(coldStartAction);
        }

        Action appStartAction = actionProvider.getAppStartAction();
        if (appStartAction != null) {
            GlobalActionExecutor.INSTANCE.getAppStartActionList().a(appStartAction);
        }

        Action wsReconnectAction = actionProvider.getWsReconnectAction();
        if (wsReconnectAction != null) {
            GlobalActionExecutor.INSTANCE.getWsReconnectActionList().a(wsReconnectAction);
        }

        Action loginAction = actionProvider.getLoginAction();
        if (loginAction != null) {
            GlobalActionExecutor.INSTANCE.getLoginActionList().a(loginAction);
        }

        Action enterForegroundAction = actionProvider.getEnterForegroundAction();
        if (enterForegroundAction != null) {
            GlobalActionExecutor.INSTANCE.getEnterForegroundActionList().a(enterForegroundAction);
        }

        MessageSentAction sendMessageSuccessAction = actionProvider.getSendMessageSuccessAction();
        if (sendMessageSuccessAction != null) {
            GlobalActionExecutor.INSTANCE.getSendMessageSuccessActionList().a(sendMessageSuccessAction);
        }
    }

    /**
     * 冷启动触发
     */
    public final void invokeOnColdStart() {
        // Blocks run in list order. If one throws, the exception reaches the caller and the blocks
        // after it are skipped.
        IMLog.debug("GlobalActionExecutor", "invokeOnColdStartActions");

        // 遍历且取出immutable list
        List list = getColdStartActionList().c();
        Intrinsics.checkNotNullExpressionValue(list, "coldStartActionList.immutableList");
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Action it = (Action) iterator.next();
            it.getBlock().invoke();
        }

    }

    /**
     * app启动触发
     */
    public final void invokeOnAppStart() {
        // The same loop as invokeOnColdStart, over the app-start list; with ActionProviderImpl and
        // the flag on, this runs the resend-all action.
        IMLog.debug("GlobalActionExecutor", "invokeOnAppStartActions");

        // 遍历且取出immutable list
        List list = getAppStartActionList().c();
        Intrinsics.checkNotNullExpressionValue(list, "appStartActionList.immutableList");
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Action it = (Action) iterator.next();
            it.getBlock().invoke();
        }

    }

    /**
     * Ws重连触发
     */
    public final void invokeOnWsReconnect() {
        // ActionProviderImpl registers the same resend-all action here as for app start, so it
        // runs on both triggers.
        IMLog.debug("GlobalActionExecutor", "invokeOnWsReconnectActions");

        // 遍历且取出immutable list
        List list = getWsReconnectActionList().c();
        Intrinsics.checkNotNullExpressionValue(list, "onWsReconnectActionList.immutableList");
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Action it = (Action) iterator.next();
            it.getBlock().invoke();
        }

    }

    /**
     * 登录触发
     */
    public final void invokeOnLogin() {
        // onStatusChanged calls this only when the flag is on, but a direct call runs the login
        // list whatever the flag.
        IMLog.debug("GlobalActionExecutor", "invokeOnLoginActions");

        // 遍历且取出immutable list
        List list = getLoginActionList().c();
        Intrinsics.checkNotNullExpressionValue(list, "onLoginActionList.immutableList");
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Action it = (Action) iterator.next();
            it.getBlock().invoke();
        }

    }

    /**
     * app进前台触发
     */
    public final void invokeOnAppEnterForeground() {
        // LoginStateHandler calls this when the foreground observable emits false.
        IMLog.debug("GlobalActionExecutor", "invokeOnAppEnterForegroundActions");

        // 遍历且取出immutable list
        List list = getEnterForegroundActionList().c();
        Intrinsics.checkNotNullExpressionValue(list, "enterForegroundActionList.immutableList");

        Action it;
        // The update clause runs after the body, so each action is fetched and then its block
        // invoked before hasNext is checked again. An empty list invokes nothing.
        for (Iterator iterator = list.iterator(); iterator.hasNext(); it.getBlock().invoke()) {
            it = (Action) iterator.next();
        }

    }

    /**
     * 消息发送成功触发
     *
     * @param msgUuid 消息uuid
     */
    public final void invokeOnMessageSent(String msgUuid) {
        // A null uuid throws before any block runs; otherwise every block gets the same uuid.
        Intrinsics.checkNotNullParameter(msgUuid, "msgUuid");
        IMLog.debug("GlobalActionExecutor", "invokeMessageSentSuccessActions");

        // 遍历且取出immutable list
        List list = getSendMessageSuccessActionList().c();
        Intrinsics.checkNotNullExpressionValue(list, "sendMessageSuccessActionList.immutableList");

        MessageSentAction it;
        // Uses the same for form as invokeOnAppEnterForeground, with the uuid as each block's
        // single argument.
        for (Iterator iterator = list.iterator(); iterator.hasNext(); it.getBlock().invoke(msgUuid)) {
            it = (MessageSentAction) iterator.next();
        }

    }

}
