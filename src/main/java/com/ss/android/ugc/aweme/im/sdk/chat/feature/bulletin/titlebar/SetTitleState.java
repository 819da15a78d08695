/*
 * State reducer built by setTitle that writes the given title into the state's notice field, not
 * its name, and returns the same state object.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.titlebar;

import app.groupinfo.ui.GroupInfoState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Set group notice copy.
 */
final class SetTitleState extends Lambda implements Function1 {

    final String title;

    SetTitleState(String title) {
        super(1);
        this.title = title;
    }

    public final GroupInfoState applyTitle(GroupInfoState state) {
        Intrinsics.checkNotNullParameter(state, "$this$setState");
        // The title is stored as given, with no null check.
        state.setNotice(title);
        return state;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the untyped argument because this class implements a raw Function1.
        return applyTitle((GroupInfoState) obj);
    }
}
