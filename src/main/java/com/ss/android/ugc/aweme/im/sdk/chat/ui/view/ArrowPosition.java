package com.ss.android.ugc.aweme.im.sdk.chat.ui.view;

/** Where a message bubble's arrow points out of it: nowhere, or at the start or end edge. */
public enum ArrowPosition {
    NONE,
    START,
    END
}
