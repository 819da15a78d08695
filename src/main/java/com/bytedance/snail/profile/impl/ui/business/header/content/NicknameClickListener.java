/*
 * Copies the display name from the nickname component's profile to the clipboard under the label
 * "nickname" and shows a toast confirming the copy, once per debounced click. The component
 * supplies the profile data, the context and the view the toast attaches to, all read at click
 * time. Any throwable raised while copying or showing the toast is caught and discarded, so a
 * click never propagates an exception.
 */
package com.bytedance.snail.profile.impl.ui.business.header.content;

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

public final class NicknameClickListener extends DebouncedClickListener {
    final ProfileHeaderNicknameComponent profileHeaderNicknameComponent;

    public NicknameClickListener(long i, ProfileHeaderNicknameComponent profileHeaderNicknameComponent) {
        super(i);
        this.profileHeaderNicknameComponent = profileHeaderNicknameComponent;
    }

    @Override
    public void onDebouncedClick(View view) {
        // A null view makes the click a no-op.
        if (view == null) {
            return;
        }
        try {
            Result.Companion companion = Result.Companion;

            ClipboardUtils.copyText("nickname", ProfileViewUtils.getDisplayName(profileHeaderNicknameComponent.getProfileData()), profileHeaderNicknameComponent.getContext(), new PrivacyCert(null, null, null));

            new ToastBuilder2(profileHeaderNicknameComponent.getView()).setMessageRes(StringRes.nicknameCopied).show();

        } catch (Throwable anyException) {

            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(anyException);
        }
    }
}
