/*
 * Declares one hook per trigger that GlobalActionExecutor.register reads; a null return means this
 * provider adds nothing for that trigger. The DefaultActionProvider helpers return null for cold
 * start, foreground and login.
 */
package app.action;

/**
 * 各个action封装：所有action的封装如果为空时，使用默认实现；如果不为空则按照自定义的action加入通用执行队列中
 */
public interface ActionProvider {

    Action getAppStartAction();

    Action getLoginAction();

    Action getColdStartAction();

    Action getEnterForegroundAction();

    MessageSentAction getSendMessageSuccessAction();

    Action getWsReconnectAction();

    final class DefaultActionProvider {
        public static Action defaultColdStartAction(ActionProvider provider) {
            return null;
        }

        public static Action defaultEnterForegroundAction(ActionProvider provider) {
            return null;
        }

        public static Action defaultLoginAction(ActionProvider provider) {
            return null;
        }
    }
}
