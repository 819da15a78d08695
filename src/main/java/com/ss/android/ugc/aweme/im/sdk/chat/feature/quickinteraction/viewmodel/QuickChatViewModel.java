/*
 * View model for the quick chat sheet. Its state starts from the enabled flag and is changed only
 * through the shared open and close reducers.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.quickinteraction.viewmodel;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import app.chat.QuickChatState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuickChatViewModel extends AssemViewModel<QuickChatState> {
    private final boolean enabled;
    public QuickChatViewModel() {
        this(false, 1, null);
    }

    public QuickChatViewModel(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public /* synthetic */ QuickChatViewModel(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask means the caller omitted enabled, which then defaults to false.
        this((i & 1) != 0 ? false : z);
    }

    @Override
    protected QuickChatState defaultState() {
        // Mask 6 defaults the second and third fields, so only the first comes from enabled.
        return new QuickChatState(this.enabled, null, null, 6, null);
    }

    public final void toggleQuickChat() {
        // An expanded state goes through showQuickChat, which applies the close reducer; otherwise
        // the open reducer runs.
        if (getState().isSheetExpanded()) {
            showQuickChat();
        } else {
            setState(OpenQuickChatState.instance);
        }
    }

    public final void showQuickChat() {
        setState(CloseQuickChatState.instance);
    }

    /** The user left the group from the quick chat sheet: the sheet is dismissed and the page stays. */
    public final void handleGroupLeave() {
        setState(CloseQuickChatState.instance);
    }
}
