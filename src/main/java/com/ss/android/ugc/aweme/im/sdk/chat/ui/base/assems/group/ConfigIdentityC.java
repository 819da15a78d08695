package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import app.feed.callbacks.OneArgFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class ConfigIdentityC extends Lambda<AssemFragmentState> implements OneArgFunction<AssemFragmentState, AssemFragmentState> {
    public static final ConfigIdentityC INSTANCE = new ConfigIdentityC();

    public ConfigIdentityC() {
        super(1);
    }

    @Override
    public final AssemFragmentState invoke2(AssemFragmentState p1) {
        Intrinsics.checkNotNullParameter(p1, "");
        return p1;
    }
}
