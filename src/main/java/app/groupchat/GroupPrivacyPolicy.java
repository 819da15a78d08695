/*
 * Feature flag that keeps a ChatSettingsUpdater, by default a new PrivacySettings. The no-argument
 * constructor goes through the Kotlin-style mask constructor to pick that default.
 */
package app.groupchat;

import app.im.config.ImReversal2023Holder;

import im.chat.ui.ChatSettingsUpdater;
import im.chat.ui.FeatureFlag;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import settings.privacy.PrivacySettings;

/**
 * Feature flag that holds the privacy settings and always reports disabled.
 */
public final class GroupPrivacyPolicy implements FeatureFlag {
    private final ChatSettingsUpdater privacySettings;

    public GroupPrivacyPolicy() {
        // Mask 1 marks the first argument as defaulted, so the null passed here is replaced with a
        // new PrivacySettings.
        this((ChatSettingsUpdater) null, 1, null);
    }

    public /* synthetic */ GroupPrivacyPolicy(ChatSettingsUpdater chatSettingsUpdater, int mask, DefaultConstructorMarker defaultMarker) {
        // With bit 1 clear, the given updater is used as is and must be non-null, or the check in
        // the main constructor throws.
        this((mask & 1) != 0
            ? new PrivacySettings()
            : chatSettingsUpdater);
    }

    public GroupPrivacyPolicy(ChatSettingsUpdater privacySettings) {
        Intrinsics.checkNotNullParameter(privacySettings, "privacySettings");
        this.privacySettings = privacySettings;
    }

    @Override
    public boolean isEnabled() {
        ImReversal2023Holder.INSTANCE.isEnabled();
        return false;
    }

}
