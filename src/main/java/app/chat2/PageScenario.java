/*
 * Lists the screens and entry points a nudge can be started from; NudgeInfo requires one as its
 * pageScenario and compares it by identity.
 */
package app.chat2;

/**
 * 页面场景
 */
public enum PageScenario {
    /**
     * 作品点赞列表
     */
    VIDEO_LIKE_LIST,

    VIDEO_VIEW_LIST,

    /**
     * 消息聚合点赞列表
     */
    ACTIVITY_AGGREGATED_LIKE_LIST,

    /**
     * 消息聚合收藏列表
     */
    ACTIVITY_AGGREGATED_FAVOURITE_LIST,

    /**
     * 主页访问者列表
     */
    PROFILE_VIEW_LIST,

    /**
     * 应用内推送
     */
    IN_APP_PUSH,

    ACTION_BAR,

    RECOMMEND_PANEL,

    ACTIVITY_AGGREGATED_REPOST_LIST,

    NEW_ACTIVITIES,

    STREAK_INBOX,

    SOCIAL_AVATAR_LIKE_LIST,
    ;
}
