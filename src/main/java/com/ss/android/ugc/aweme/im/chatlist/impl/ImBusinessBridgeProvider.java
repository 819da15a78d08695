/*
 * Initialiser for IMChatListImpl's recommendationSource lazy. invoke returns the ImBusinessBridge
 * singleton, which getRecommendationSource casts to RecommendationSource.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl;

import im.bridge.ImBusinessBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImBusinessBridgeProvider extends Lambda<ImBusinessBridge> implements Function0<ImBusinessBridge> {

    public static final ImBusinessBridgeProvider INSTANCE = new ImBusinessBridgeProvider();

    ImBusinessBridgeProvider() {
        super(0);
    }

    @Override
    public final ImBusinessBridge invoke() {
        return ImBusinessBridge.INSTANCE;
    }
}
