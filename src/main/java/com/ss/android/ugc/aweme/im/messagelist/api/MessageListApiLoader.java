/*
 * Supplies the lazy initializer for IMMessageListApi.Provider by asking the service locator for
 * the registered IMMessageListApi implementation.
 */
package com.ss.android.ugc.aweme.im.messagelist.api;

import service.locator.ServiceLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class MessageListApiLoader extends Lambda<IMMessageListApi> implements Function0<IMMessageListApi> {
    public static final MessageListApiLoader INSTANCE = new MessageListApiLoader();

    MessageListApiLoader() {
        // The 0 passed to Lambda is the function's arity, because invoke takes no arguments.
        super(0);
    }

    @Override
    public final IMMessageListApi invoke() {
        return ServiceLocator.instance()
              .get(IMMessageListApi.class);
    }
}
