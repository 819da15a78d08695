package com.ss.android.ugc.aweme.im.lightinteract.api;

import im.streak.api.StreakManager;
import service.locator.ServiceLocator;

/**
 * The light interaction module (streaks, nudges) as one service, found through the ServiceLocator
 * (its registered implementation is IMLightInteractMockImpl).
 */
public interface IMLightInteractApi {
    Companion INSTANCE = new Companion();

    /** The chat streak manager. */
    StreakManager getStreakManager();

    static IMLightInteractApi getInstance() {
        return ServiceLocator.instance().get(IMLightInteractApi.class);
    }

    final class Companion {
        private Companion() {
        }

        public IMLightInteractApi getApi() {
            return IMLightInteractApi.getInstance();
        }
    }
}
