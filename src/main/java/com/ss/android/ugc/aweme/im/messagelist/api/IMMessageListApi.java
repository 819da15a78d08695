/*
 * Declares the message-list service, which hands out a cell ability and a message-list ability,
 * plus a holder that resolves the implementation once through the service locator and caches it.
 */
package com.ss.android.ugc.aweme.im.messagelist.api;

import kotlin.Lazy;
import kotlin.LazyKt;

import im.content.MessageContentFactory;

import cellability.ReferenceHintApi;

public interface IMMessageListApi {
    Provider Companion = Provider.provider;

    ReferenceHintApi getCellAbility();

    MessageContentFactory getMessageListAbility();

    final class Provider {

        static final Provider provider = new Provider();

        /**
         * The lookup runs on the first getApi() call only, and later calls reuse that instance.
         */
        private static final Lazy<IMMessageListApi> lazyApi = LazyKt.lazy(MessageListApiLoader.INSTANCE);

        public final IMMessageListApi getApi() {
            return lazyApi.getValue();
        }

        private Provider() { }
    }
}
