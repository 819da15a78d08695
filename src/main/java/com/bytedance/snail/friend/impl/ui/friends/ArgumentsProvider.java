/*
 * Supplies a fragment's arguments bundle on demand, as the bundle source for the
 * navigation-argument lazy in FriendsFragment.
 */
package com.bytedance.snail.friend.impl.ui.friends;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle>
implements Function0<Bundle> {
    final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle bundle = this.fragment.getArguments();
        // Missing arguments fail fast with an exception, so callers never receive a null bundle.
        if (bundle == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
        return bundle;
    }
}
