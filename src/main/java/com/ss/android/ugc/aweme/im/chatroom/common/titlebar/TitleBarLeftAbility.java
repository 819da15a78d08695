package com.ss.android.ugc.aweme.im.chatroom.common.titlebar;

/** The left part of a title bar (its back button), as the title bar offers it to its slots and subclasses. */
public interface TitleBarLeftAbility {
    /** Shows iconRes on the back button, with text as its description. */
    void updateLeft(int iconRes, String text);
}
