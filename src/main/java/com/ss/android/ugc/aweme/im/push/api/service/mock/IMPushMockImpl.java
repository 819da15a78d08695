/*
 * Registers a no-op push service. Connect and disconnect do nothing, and each getter returns stub
 * objects.
 */
package com.ss.android.ugc.aweme.im.push.api.service.mock;

import app.im.callback.ImMessageListenerStub;
import app.im.callback.PushCallbackStub;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.push.api.IMPushApi;

import imcallback.ImMessageListener;
import imcallback.PushCallback;

@ServiceImpl
public final class IMPushMockImpl implements IMPushApi {
    @Override
    public PushCallback getPushService() {
        // A new stub is created on every call, so callers never share one instance.
        return new PushCallbackStub();
    }

    @Override
    public void connect() {

    }

    @Override
    public void disconnect() {

    }

    @Override
    public ImMessageListener getPushHandler() {
        // This also returns a fresh stub per call, and the shown code keeps no state between
        // calls.
        return new ImMessageListenerStub();
    }
}
