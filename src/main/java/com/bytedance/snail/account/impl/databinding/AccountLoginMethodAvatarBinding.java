/*
 * Wraps an avatar box that has already been inflated. bind finds the SuxAvatarView by R.id.avatar
 * under the given root and stores both views in a holder whose fields never change. There is no
 * inflate method, so the caller must supply a root that is a FrameLayout.
 */
package com.bytedance.snail.account.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.snail.R;
import com.bytedance.snail.common.base.widget.SuxAvatarView;

/**
 * View binding of the avatar box in res/layout/account_common_login_method.xml.
 */
public final class AccountLoginMethodAvatarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SuxAvatarView avatar;

    private AccountLoginMethodAvatarBinding(@NonNull FrameLayout rootView, @NonNull SuxAvatarView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountLoginMethodAvatarBinding bind(@NonNull View rootView) {
        SuxAvatarView avatar = rootView.findViewById(R.id.avatar);
        // A layout without R.id.avatar fails here at bind time, with the resource name in the
        // message, instead of yielding a binding with a null avatar.
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.avatar));
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new AccountLoginMethodAvatarBinding((FrameLayout) rootView, avatar);
    }
}
