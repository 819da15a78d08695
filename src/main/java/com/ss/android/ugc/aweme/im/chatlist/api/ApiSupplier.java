/*
 * Supplies the chat list API by asking the service locator for it. IMChatListApi.Companion hands
 * this no-argument function to a lazy holder, so the lookup waits until getApi is first called.
 */
package com.ss.android.ugc.aweme.im.chatlist.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

final class ApiSupplier extends Lambda<IMChatListApi> implements Function0<IMChatListApi> {

    public static final ApiSupplier INSTANCE = new ApiSupplier();

    ApiSupplier() {
        super(0);
    }

    @Override
    public final IMChatListApi invoke() {
        return ServiceLocator.instance()
            .get(IMChatListApi.class);
    }
}
