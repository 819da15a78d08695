package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

/**
 * Ordinals index the counters in MessageSendStatsCounter. Reordering or inserting values shifts
 * which slot each event counts into.
 */
public enum MessageSendEvent {

    //all type
    SEND_SUCCESS,
    SEND_FAIL,
    SEND_UNEXPECTED_FAIL,

    //emoji type
    BIG_EMOJI_SUCCESS, BIG_EMOJI_FAIL,
    SELF_EMOJI_SUCCESS, SELF_EMOJI_FAIL,
    SEARCH_GIF_SUCCESS, SEARCH_GIF_FAIL,

    //text type
    TEXT_SUCCESS, TEXT_FAIL,

    //video type
    VIDEO_SUCCESS, VIDEO_FAIL

}
