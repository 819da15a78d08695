/*
 * Registers as the IMMessageListApi service implementation, creating each ability on first use and
 * then reusing it.
 */
package com.ss.android.ugc.aweme.im.messagelist.impl;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi;

import kotlin.Lazy;
import kotlin.LazyKt;

import im.content.MessageContentFactory;

import cellability.ReferenceHintApi;

@ServiceImpl
public final class IMMessageListImpl implements IMMessageListApi {
    /**
     * Each factory runs only once, the first time its getter is called.
     */
    private final Lazy cellAbility = LazyKt.lazy(MessageListCellFactory.INSTANCE);

    private final Lazy messageListAbility = LazyKt.lazy(MessageListAbilityFactory.INSTANCE);

    @Override
    public ReferenceHintApi getCellAbility() {
        // The initializer is typed to a ReferenceHintProvider, and this getter casts that value to
        // the interface type.
        Object value = cellAbility.getValue();
        return (ReferenceHintApi) value;
    }

    @Override
    public MessageContentFactory getMessageListAbility() {
        Object value = messageListAbility.getValue();
        return (MessageContentFactory) value;
    }
}
