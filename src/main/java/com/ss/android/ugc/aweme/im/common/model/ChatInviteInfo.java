package com.ss.android.ugc.aweme.im.common.model;

/**
 * The chat-list invite state that ChatInviteViewModel publishes; its view model starts from the
 * default one (no invite yet).
 */
public final class ChatInviteInfo {
}
