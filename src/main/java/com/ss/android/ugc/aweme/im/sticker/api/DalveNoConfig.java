package com.ss.android.ugc.aweme.im.sticker.api;

/** The reply-with-a-sticker suggestions (DalveNo) of the sticker module: blocked means none are offered. */
public interface DalveNoConfig {
    boolean isBlocked();
}
