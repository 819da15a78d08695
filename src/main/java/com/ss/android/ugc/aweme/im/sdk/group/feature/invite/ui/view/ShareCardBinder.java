package com.ss.android.ugc.aweme.im.sdk.group.feature.invite.ui.view;

/**
 * A view that shows a group's invite card: the group's avatar, its name and when the invite
 * expires (each may be null).
 */
public interface ShareCardBinder {
    void bind(String avatarUrl, String name, String expireText);
}
