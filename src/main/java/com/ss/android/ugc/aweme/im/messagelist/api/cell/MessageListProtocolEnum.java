package com.ss.android.ugc.aweme.im.messagelist.api.cell;

import androidx.annotation.Keep;

@Keep
public enum MessageListProtocolEnum {
    /**
     * 不可用视频
     **/
    UNAVAILABLE_AWEME,

    /**
     * 视频卡片
     */
    AWEME_CARD,

    /**
     * story 2.0 消息表态
     */
    STORY_2_0_REACTION,

    /**
     * 超大 emoji 表情
     */
    TEXT_BIG_EMOJI,

    /**
     * inline 消息 —— 服务端消息和客户端兜底个协议
     */
    INLINE_SERVER_AND_FAKE_CLIENT_PROTOCOL,

    /**
     * 捏 ta 的 ai 形象卡片消息协议
     */
    AI_MOJI_CARD_PROTOCOL,

    /**
     * 新建群聊消息
     */
    NEW_CREATE_GROUP_MSG,

    /**
     * 新群聊打招呼
     */
    GROUP_GREETING_MESSAGE,

    /**
     * 新版系统消息
     * */
    INTERACTIVE_NOTICE,

    DATE_SEPARATOR_PROTOCOL;

}
