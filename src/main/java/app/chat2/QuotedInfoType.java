package app.chat2;

/**
 * 引用信息类型
 */
public enum QuotedInfoType {

    /**
     * The default when NudgeInfo is built without a quote type.
     */
    NONE,

    /**
     * 点赞
     */
    LIKE,

    /**
     * 收藏
     */
    FAVOURITE,

    /**
     * 转发
     */
    REPOST,
    ;
}
