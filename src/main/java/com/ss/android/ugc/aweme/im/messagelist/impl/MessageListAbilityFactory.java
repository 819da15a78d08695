/*
 * Serves as the lazy initializer for the message-list ability, building a new MessageRouteResolver
 * when it is invoked.
 */
package com.ss.android.ugc.aweme.im.messagelist.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import sharing.MessageRouteResolver;

final class MessageListAbilityFactory extends Lambda<MessageRouteResolver> implements Function0<MessageRouteResolver> {
    public static final MessageListAbilityFactory INSTANCE = new MessageListAbilityFactory();

    MessageListAbilityFactory() {
        super(0);
    }

    @Override
    public final MessageRouteResolver invoke() {
        // Runs once per Lazy that uses it, so IMMessageListImpl gets a single resolver.
        return new MessageRouteResolver();
    }
}
