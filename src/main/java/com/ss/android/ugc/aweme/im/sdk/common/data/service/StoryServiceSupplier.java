package com.ss.android.ugc.aweme.im.sdk.common.data.service;

import service.locator.ServiceLocator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import im.chat.ui.ChatUiMarker;

final class StoryServiceSupplier extends Lambda<ChatUiMarker> implements Function0<ChatUiMarker> {
    public static final StoryServiceSupplier INSTANCE = new StoryServiceSupplier();

    StoryServiceSupplier() {
        super(0);
    }

    @Override
    public final ChatUiMarker invoke() {
        return ServiceLocator.instance().get(ChatUiMarker.class);
    }
}
