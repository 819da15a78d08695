/*
 * Holds the on/off state of a privacy setting for the risky-keywords screen as a StateFlow, seeded
 * once from a ChatSettingsUpdater when the view model is built. The no-argument constructor falls
 * back to a new PrivacySettings, and onCleared calls clearSetting on the updater before the base
 * class tears down.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl.dmrisky;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import settings.privacy.PrivacySettings;

import im.chat.ui.ChatSettingsUpdater;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DmRiskyKeywordsSettingViewModel extends DmRiskyKeywordsViewModel {

    private final ChatSettingsUpdater privacySettings;

    /**
     * Snapshot taken at construction; mutableEnabledState starts from the same value.
     */
    private final boolean initialEnabled;

    private final MutableStateFlow<Boolean> mutableEnabledState;

    private final StateFlow<Boolean> enabledState;

    public DmRiskyKeywordsSettingViewModel(ChatSettingsUpdater chatSettingsUpdater) {
        super(kotlinx.coroutines.Dispatchers.getIO());
        Intrinsics.checkNotNullParameter(chatSettingsUpdater, "privacySettings");
        this.privacySettings = chatSettingsUpdater;
        // privacySettings must be assigned first, since readEnabled reads through it.
        boolean enabled = readEnabled();
        this.initialEnabled = enabled;
        MutableStateFlow<Boolean> stateFlow = StateFlowKt.MutableStateFlow(Boolean.valueOf(enabled));
        this.mutableEnabledState = stateFlow;
        // Same object as mutableEnabledState, exposed under the read-only StateFlow type.
        this.enabledState = stateFlow;
    }

    private final boolean readEnabled() {
        return this.privacySettings.isNotificationEnabled();
    }

    @Override
    protected void onCleared() {
        this.privacySettings.clearSetting("");
        super.onCleared();
    }

    public DmRiskyKeywordsSettingViewModel(ChatSettingsUpdater chatSettingsUpdater, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask substitutes a new PrivacySettings; the no-argument constructor passes 1,
        // so it always gets one.
        this((mask & 1) != 0 ? new PrivacySettings() : chatSettingsUpdater);
    }

    public DmRiskyKeywordsSettingViewModel() {
        this(null, 1, null);
    }
}
