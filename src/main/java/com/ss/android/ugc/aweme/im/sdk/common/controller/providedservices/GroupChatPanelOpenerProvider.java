/*
 * Zero-argument function that gives the groupChatPanelOpener lazy field the ChatDetailEntry
 * singleton; getGroupChatPanelOpener casts it to GroupChatPanelOpener on every read.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import app.im.sayhi.ChatDetailEntry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.groupChatPanelOpener, read by getGroupChatPanelOpener; super(0) sets
 * arity zero.
 */
final class GroupChatPanelOpenerProvider extends Lambda<ChatDetailEntry> implements Function0<ChatDetailEntry> {
    public static final GroupChatPanelOpenerProvider INSTANCE = new GroupChatPanelOpenerProvider();

    GroupChatPanelOpenerProvider() {
        super(0);
    }

    @Override
    public final ChatDetailEntry invoke() {
        // Because a singleton is returned, every read of the lazy field sees this one shared
        // ChatDetailEntry.
        return ChatDetailEntry.INSTANCE;
    }
}
