/*
 * Identity function over AssemFragmentState, passed with the GroupChatInputViewModel registration
 * so the fragment state reaches the view model lookup unchanged.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.group;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.subscribe.AssemFragmentState;

public final class ConfigIdentityC extends Lambda<AssemFragmentState> implements Function1<AssemFragmentState, AssemFragmentState> {
    /**
     * The function holds no state, so one shared instance serves every caller.
     */
    public static final ConfigIdentityC INSTANCE = new ConfigIdentityC();

    public ConfigIdentityC() {
        super(1);
    }

    @Override
    public final AssemFragmentState invoke(AssemFragmentState p1) {
        // A null state throws here; any other state comes back as the same object.
        Intrinsics.checkNotNullParameter(p1, "");
        return p1;
    }
}
