package com.ss.android.ugc.aweme.im.lightinteract.api.service.mock;

import app.im.lightinteract.NoopImService;
import com.ss.android.ugc.aweme.im.lightinteract.api.IMLightInteractApi;
import im.streak.api.StreakManager;

/**
 * The light interaction module of this app, the one the service registry names for
 * IMLightInteractApi: its streak manager is the first commit's no-op one (no chat has a streak).
 */
public final class IMLightInteractMockImpl implements IMLightInteractApi {
    private final StreakManager streakManager = new NoopImService();

    @Override
    public StreakManager getStreakManager() {
        return streakManager;
    }
}
