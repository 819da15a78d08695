/*
 * Initialiser for IMChatListImpl's imEmptyHolder lazy. invoke returns the ImEmptyHolder singleton,
 * and only when that field is first read.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl;

import im.bridge.ImEmptyHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImEmptyHolderProvider extends Lambda<ImEmptyHolder> implements Function0<ImEmptyHolder> {

    public static final ImEmptyHolderProvider INSTANCE = new ImEmptyHolderProvider();

    ImEmptyHolderProvider() {
        super(0);
    }

    @Override
    public final ImEmptyHolder invoke() {
        return ImEmptyHolder.INSTANCE;
    }
}
