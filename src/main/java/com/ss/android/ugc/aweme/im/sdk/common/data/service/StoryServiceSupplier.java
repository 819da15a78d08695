package com.ss.android.ugc.aweme.im.sdk.common.data.service;

import service.locator.ServiceLocator;

import app.feed.callbacks.a_2;

import rf2.q_2;

import im.chat.ui.ChatUiMarker;

final class StoryServiceSupplier extends q_2<ChatUiMarker> implements a_2<ChatUiMarker> {
    public static final StoryServiceSupplier INSTANCE = new StoryServiceSupplier();

    StoryServiceSupplier() {
        super(0);
    }

    @Override
    public final ChatUiMarker c() {
        return ServiceLocator.instance().getService(ChatUiMarker.class);
    }
}
