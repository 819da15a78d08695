package com.ss.android.ugc.aweme.relation.viewmodel;

import com.bytedance.jedi.arch.JediViewModel;

/**
 * Sends the person's consent to find friends through a platform and keeps the outcome in its state.
 */
public final class SocialRecRequestViewModel extends JediViewModel<SocialRecRequestState> {
    /** Set when a sync was started without the person asking, so its success shows no toast. */
    private boolean silentSync;

    @Override
    protected SocialRecRequestState defaultState() {
        return new SocialRecRequestState();
    }

    public boolean isSilentSync() {
        return silentSync;
    }

    public void setSilentSync(boolean silentSync) {
        this.silentSync = silentSync;
    }

    /**
     * Records the consent of user {@code userId} for {@code consentType} in {@code scene}. The app has no consent
     * endpoint, so the request is marked as in flight in the state and nothing is sent.
     */
    public void requestConsentSync(String userId, int scene, int consentType, String extra) {
        getStore().setState(s -> new SocialRecRequestState(s.syncSuccess, s.showToast, true, s.syncSource, s.flowType,
                s.authorized, s.finished, s.recommend));
    }

    public static void requestConsentSync$default(SocialRecRequestViewModel model, String userId, int scene,
            int consentType, String extra, int mask, Object marker) {
        model.requestConsentSync(userId, scene, consentType, (mask & 8) != 0 ? null : extra);
    }
}
