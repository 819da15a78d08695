/*
 * Function0 singleton used as the lazy initializer for IMService's chat-settings holder; each
 * invoke builds a new ChatSettingsHolder, and the owning Lazy calls it at most once.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import chatsettings.ChatSettingsHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class IMServiceChatSettingsFactory extends Lambda<ChatSettingsHolder> implements Function0<ChatSettingsHolder> {
        public static final IMServiceChatSettingsFactory INSTANCE = new IMServiceChatSettingsFactory();

        @Override
        public final ChatSettingsHolder invoke() {
            return new ChatSettingsHolder();
        }

        IMServiceChatSettingsFactory() {
            super(0);
        }
    }
