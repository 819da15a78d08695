/*
 * Caches an activity-status client for one scene and replaces it when its tag no longer matches
 * the current account.
 */
package app.im.activestatus;

import app.activestatus.client.ActivityStatusClient;
import app.activestatus.type.ActivityStatusScene;

import com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi;

import im.util.AccountUtil;

public final class ActiveStatusHolder {
    private IMActiveStatusApi activeStatusApi;
    private ActivityStatusClient cachedStatus;
    private ActivityStatusScene scene;

    public final ActivityStatusClient getStatus() {
        ActivityStatusClient client = this.cachedStatus;
        // Recreate the client when it does not belong to the current user.
        if (!AccountUtil.isCurrentUser(client != null ? client.getTag() : null)) {
            // A fresh client is fetched from the held API for the held scene and replaces the
            // cache; an empty cache passes a null tag to the account check.
            this.cachedStatus = IMActiveStatusApi.DefaultArgs.getActivityStatusClient$default(this.activeStatusApi, this.scene, false, 2, null);
        }
        return this.cachedStatus;
    }
}
