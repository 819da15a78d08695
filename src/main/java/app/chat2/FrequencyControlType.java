package app.chat2;

/**
 * 私信频控类型
 */
public enum FrequencyControlType {
    /**
     * 不走频控
     */
    NO_FREQUENCY_CONTROL,

    /**
     * 关系按钮合并使用一套频控
     */
    RELATION_BUTTON_COMBINE,

    /**
     * 分别使用各自的频控
     */
    SEPARATE_FREQUENCY_CONTROL,

    /**
     * 走消息通知频控
     */
    NOTICE_FREQUENCY_CONTROL;

}
