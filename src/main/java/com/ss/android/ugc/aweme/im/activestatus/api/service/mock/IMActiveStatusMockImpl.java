/*
 * Implements IMActiveStatusApi with mock objects and nulls. The getters for the logger, provider,
 * repository and source build a new mock object on every call, and nothing is cached or shared
 * between calls. Scene handlers, listeners and clients come back as null, and reset, onDestroy and
 * clearCache do nothing. Callers using this implementation must cope with those null results.
 */
package com.ss.android.ugc.aweme.im.activestatus.api.service.mock;

import app.im.activestatus.ActiveStatusHolder;
import app.im.activestatus.ActiveStatusManager;
import statusclient.ClientConfig;
import statuslistener.StatusListener;
import statuslogger.ActiveStatusLogger;
import statusprovider.StatusProvider;
import statusrepository.StatusRepository;
import statusrepository.StatusSource;
import app.activestatus.type.ActivityStatusScene;
import statusmock.MockActiveStatusLogger;
import statusmock.MockStatusProvider;
import statusmock.MockStatusRepository;
import statusmock.MockStatusSource;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi;

import kotlin.jvm.internal.Intrinsics;

@ServiceImpl
public final class IMActiveStatusMockImpl implements IMActiveStatusApi {
    /**
     * There is nothing to reset, since the class holds no fields.
     */
    @Override // com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
    public void reset() {
    }

    /**
     * Each call returns a separate MockStatusSource; the same holds for the provider, repository
     * and logger getters below.
     */
    @Override // com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
    public StatusSource getStatusSource() {
        return new MockStatusSource();
    }

    @Override // com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
    public StatusProvider getStatusProvider() {
        return new MockStatusProvider();
    }

    @Override // com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
    public StatusRepository getStatusRepository() {
        return new MockStatusRepository();
    }

    /**
     * A null scene throws from the Kotlin null check; any other scene gets null.
     */
    @Override // com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
    public ActiveStatusHolder createSceneHandler(ActivityStatusScene scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        return null;
    }

    /**
     * Any config, null included, gets a null listener.
     */
    @Override // com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
    public StatusListener createStatusListener(ClientConfig config) {
        return null;
    }

    @Override // com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
    public ActiveStatusLogger getStatusLogger() {
        return new MockActiveStatusLogger();
    }

    @Override // com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
    public void onDestroy() {
    }

    @Override // com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
    public void clearCache() {
    }

    /**
     * The scene must be non-null, pullLatest is ignored, and the result is always null.
     */
    @Override // com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi
    public ActiveStatusManager getActivityStatusClient(ActivityStatusScene scene, boolean pullLatest) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        return null;
    }
}
