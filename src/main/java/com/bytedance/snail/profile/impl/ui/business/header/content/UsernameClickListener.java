/*
 * Copies the username component's profile name (from ProfileViewUtils.getNickname) to the
 * clipboard under the label "username" and shows the usernameToast message, once per debounced
 * click. The component supplies the profile data, the context and the toast's anchor view at click
 * time. Any throwable raised in these steps is caught and discarded.
 */
package com.bytedance.snail.profile.impl.ui.business.header.content;

import android.content.Context;
import android.view.View;

import app.ui.effects.DebouncedClickListener;

import com.bytedance.bpea.basics.PrivacyCert;
import com.bytedance.snail.profile.impl.platform.util.ProfileViewUtils;
import com.ss.android.ugc.aweme.utils.ClipboardUtils;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import res.StringRes;

import ui.toast.ToastBuilder2;

public final class UsernameClickListener extends DebouncedClickListener {
    final ProfileHeaderUsernameComponent profileHeaderUsernameComponent;

    public UsernameClickListener(long i, ProfileHeaderUsernameComponent profileHeaderUsernameComponent) {
        super(i);
        this.profileHeaderUsernameComponent = profileHeaderUsernameComponent;
    }

    @Override
    public void onDebouncedClick(View view) {
        // A null view makes the click a no-op.
        if (view == null) {
            return;
        }
        try {
            Result.Companion companion = Result.Companion;

            String str = ProfileViewUtils.getNickname(profileHeaderUsernameComponent.getProfileData());

            Context context = profileHeaderUsernameComponent.getContext();
            // A null name is copied as an empty string rather than passed through.
            ClipboardUtils.copyText("username", str == null ? "" : str, context, new PrivacyCert(null, null, null));

            new ToastBuilder2(profileHeaderUsernameComponent.getView()).setMessageRes(StringRes.usernameToast).show();

        } catch (Throwable anyException) {

            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(anyException);
        }
    }
}
