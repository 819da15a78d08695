package com.ss.android.ugc.aweme.profile.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A user's social platform settings (User.getSocialData()): one SocialPlatformConfig per platform
 * (contacts is platform 20), with its sync state and access infos. The user-settings service
 * replaces them with the server's (update); the contacts sync reads and changes them.
 */
public final class SocialData implements Serializable {
    private List<SocialPlatformConfig> socialPlatformConfigs = new ArrayList<>();

    public List<SocialPlatformConfig> getSocialPlatformConfigs() {
        return socialPlatformConfigs;
    }

    public void setSocialPlatformConfigs(List<SocialPlatformConfig> configs) {
        socialPlatformConfigs = configs;
    }

    /** Takes the settings the server answered; a null answer keeps the ones held. */
    public void update(List<SocialPlatformConfig> configs) {
        if (configs != null) {
            socialPlatformConfigs = new ArrayList<>(configs);
        }
    }

    /** Every platform's settings, each with its access infos (none when nothing is held). */
    public List<SocialPlatformConfig> getAllAccessInfos() {
        return socialPlatformConfigs != null ? socialPlatformConfigs : new ArrayList<>();
    }
}
