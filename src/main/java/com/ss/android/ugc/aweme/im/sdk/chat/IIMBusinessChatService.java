/*
 * Declares business-chat checks, for example B2C chats and users, along with the assem class and a
 * video-id provider. ServiceFactory fetches or creates the implementation through the service
 * locator.
 */
package com.ss.android.ugc.aweme.im.sdk.chat;

import androidx.annotation.Keep;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import awemeid.AwemeIdProvider;

import kotlin.jvm.internal.Intrinsics;

import service.locator.ServiceLocator;

import assem.BaseAssem;

import kotlin.reflect.KClass;

@Keep
public interface IIMBusinessChatService {
    ServiceFactory Companion = ServiceFactory.INSTANCE;

    AwemeIdProvider getAwemeIdProvider(Aweme aweme, Long createTime, String secCid, String authorID);


    KClass<? extends BaseAssem> getBusinessAssem();

    /**
     * 是否是 B2C 的聊天
     * */
    boolean isB2CChat(IMUser mFromUser, IMUser mToUser);

    /**
     * 是否是 B2C 用户
     * */
    boolean isB2CUser(IMUser mFromUser);




    final class ServiceFactory {
        static final ServiceFactory INSTANCE = new ServiceFactory();

        /**
         * Fills in a default for isSkip: when bit 1 of the mask is set, isSkip becomes false. For
         * example, get$default(INSTANCE, true, 1, null) calls get(false), while mask 0 passes true
         * through unchanged.
         */
        public static IIMBusinessChatService get$default(ServiceFactory factory, boolean isSkip, int mask, Object marker) {
            return factory.get((mask & 1) != 0 ? false : isSkip);
        }

        public final IIMBusinessChatService get(boolean isSkip) {
            // The isSkip flag is passed straight to getOrCreate, and a null result fails the check
            // on the next line rather than being returned.
            Object service = ServiceLocator.instance().getOrCreate(IIMBusinessChatService.class, isSkip);
            Intrinsics.checkNotNullExpressionValue(service, "get().getService(IIMBusi\u2026vice::class.java, isSkip)");
            return (IIMBusinessChatService) service;
        }

        private ServiceFactory() {
        }
    }

}
