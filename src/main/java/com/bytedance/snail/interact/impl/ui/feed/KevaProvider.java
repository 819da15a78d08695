/*
 * Opens the per-user Keva repository "moments_input_content", which holds moment input drafts.
 * MomentsInputFragment uses it as its lazy initializer.
 * MomentsInputFragment.Companion.clearCachedText writes to a repository of the same name, so the
 * two see the same drafts.
 */
package com.bytedance.snail.interact.impl.ui.feed;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.storage3.UserKevaProvider;

final class KevaProvider extends Lambda<Keva> implements Function0<Keva> {
    public static final KevaProvider INSTANCE = new KevaProvider();

    @Override
    public final Keva invoke() {
        return UserKevaProvider.instance.getRepo("moments_input_content");
    }

    KevaProvider() {
        super(0);
    }
}
