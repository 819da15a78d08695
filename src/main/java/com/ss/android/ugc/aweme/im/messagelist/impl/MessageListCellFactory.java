/*
 * Serves as the lazy initializer for the cell ability, building a new ReferenceHintProvider each
 * time it is invoked.
 */
package com.ss.android.ugc.aweme.im.messagelist.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import chat.reference.ReferenceHintProvider;

final class MessageListCellFactory extends Lambda<ReferenceHintProvider> implements Function0<ReferenceHintProvider> {
    public static final MessageListCellFactory INSTANCE = new MessageListCellFactory();

    MessageListCellFactory() {
        super(0);
    }

    @Override
    public final ReferenceHintProvider invoke() {
        // Runs once per Lazy that uses it, so IMMessageListImpl keeps one provider.
        return new ReferenceHintProvider();
    }
}
