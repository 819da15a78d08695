package mtsync;

import briterex.FacebookMTSyncController;
import briterex.FacebookTokenSource;

/**
 * The MT (TikTok T / TikTok M) account-sync services: the Facebook token source that reads which of the
 * two apps a user's Facebook login belongs to.
 */
public final class MtSyncServices {
    public static final MtSyncServices INSTANCE = new MtSyncServices();

    private MtSyncServices() {
    }

    public FacebookTokenSource getTokenSource() {
        return FacebookMTSyncController.INSTANCE;
    }
}
