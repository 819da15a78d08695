package msg.action;

/**
 * 消息动作
 */
public enum MessageAction {
    //推送通知
    PUSH_NOTIFICATION,

    //长按
    LONG_CLICK,

    //回复小图标
    REPLY_ICON,

    //滑动回复
    SWIPE_TO_REPLY,

    //草稿
    DRAFT
}
