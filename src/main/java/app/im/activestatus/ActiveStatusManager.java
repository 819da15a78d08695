/*
 * Activity-status client that forwards each call to a lazily obtained inner client and also tracks
 * live instances across the process. resume and pause forward first and then enter or leave the
 * scene. destroy forwards, cancels the coroutine scope and then leaves the scene. Entering
 * registers the instance's string in a shared set and, depending on the observe strategy, resets
 * the shared status API. Leaving removes it and, once the set is empty, destroys that API under
 * the same strategy rule. A missing inner client turns calls into no-ops and reads into an empty
 * map or an empty tag.
 */
package app.im.activestatus;

import app.activestatus.client.ActivityStatusClient;
import app.activestatus.client.ActivityStatusListener;
import app.activestatus.client.ActivityStatusObserver;
import app.activestatus.model.UserActiveStatus;
import app.activestatus.type.ActivityStatusScene;
import app.im.config3.ActivityStatusSdkSettings;
import app.util.SafeHashSet;

import com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;


import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveStatusManager implements ActivityStatusClient {
    private static final Companion companion = new Companion(null);
    @Deprecated
    private static final Set<ActivityStatusScene> activeScenes = SetsKt.setOf(new ActivityStatusScene[]{ActivityStatusScene.INBOX_SKYLIGHT_STORY, ActivityStatusScene.INBOX_SKYLIGHT,
            ActivityStatusScene.INBOX_CHAT_CELL, ActivityStatusScene.PROFILE_OTHER_FEED, ActivityStatusScene.MENTION_PANEL});
    @Deprecated
    private static final SafeHashSet<String> sharedListeners = new SafeHashSet<>();
    /**
     * Yields the inner client; its value may be null, which every delegating method checks.
     */
    private Lazy statusManagerLazy;
    private ActivityStatusScene scene;
    /**
     * Yields the coroutine scope that destroy cancels.
     */
    private Lazy scopeLazy;

    private final ActivityStatusClient getStatusManager() {
        return (ActivityStatusClient) this.statusManagerLazy.getValue();
    }

    private final CoroutineScope getScope() {
        return (CoroutineScope) this.scopeLazy.getValue();
    }

    @Override
    public void updateObservers(List<? extends ActivityStatusObserver> observerList) {
        Intrinsics.checkNotNullParameter(observerList, "observerList");
        ActivityStatusClient statusManager = getStatusManager();
        if (statusManager != null) {
            statusManager.updateObservers(observerList);
        }
    }

    @Override
    public void requestStatusList(boolean enabled,
            Function2<? super Map<String, UserActiveStatus>, ? super Continuation<? super Unit>, ? extends Object> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ActivityStatusClient statusManager = getStatusManager();
        if (statusManager != null) {
            statusManager.requestStatusList(enabled, listener);
        }
    }

    @Override
    public void registerListener(boolean enabled, ActivityStatusListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ActivityStatusClient statusManager = getStatusManager();
        if (statusManager != null) {
            statusManager.registerListener(enabled, listener);
        }
    }

    /** Gives the subscriber the statuses known now, then each list the client fetches. */
    public void subscribeWithCache(boolean enabled, kotlin.jvm.functions.Function1<? super Map<String, UserActiveStatus>, Unit> subscriber) {
        // The current map, possibly empty, is delivered first, so the subscriber has data before
        // any fetch.
        subscriber.invoke(getStatusMap());
        // The suspend-style listener ignores its continuation and completes at once with Unit.
        requestStatusList(enabled, (statuses, continuation) -> {
            subscriber.invoke(statuses);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Map<String, UserActiveStatus> getStatusMap() {
        Map<String, UserActiveStatus> map;
        ActivityStatusClient statusManager = getStatusManager();
        // Both a missing client and a null map from it become an empty map, so callers never get
        // null.
        if (statusManager == null || (map = statusManager.getStatusMap()) == null) {
            return MapsKt.emptyMap();
        }
        return map;
    }

    @Override
    public void pause() {
        ActivityStatusClient statusManager = getStatusManager();
        if (statusManager != null) {
            statusManager.pause();
        }
        // The inner client is paused before the scene is left.
        onExitScene();
    }

    private final void onEnterScene() {
        boolean z;
        String tag = toString();
        SafeHashSet<String> listeners = sharedListeners;
        listeners.add(tag);
        // Strategy 2 resets for every scene; strategy 1 resets only for the inbox chat cell scene;
        // other values never reset. Example: mode 1 with scene PROFILE_OTHER_FEED gives z false,
        // so nothing is reset.
        int mode = ActivityStatusSdkSettings.INSTANCE.getConfig().getObserveUserUpdateStrategy();
        if (mode == 1 && this.scene == ActivityStatusScene.INBOX_CHAT_CELL) {
            z = true;
        } else {
            z = false;
        }
        if (mode == 2 || z) {
            IMActiveStatusApi.ApiHolder.instance.getApi().reset();
        }
    }

    private final void onExitScene() {
        boolean z;
        String tag = toString();
        SafeHashSet<String> listeners = sharedListeners;
        // Removing an absent tag has no effect, yet the checks below still run, so a second exit
        // while no instance is registered repeats the shared onDestroy call.
        listeners.remove(tag);
        int mode = ActivityStatusSdkSettings.INSTANCE.getConfig().getObserveUserUpdateStrategy();
        // Only the last remaining instance stops the shared service.
        if (!listeners.isEmpty()) {
            return;
        }
        // Same strategy rule as onEnterScene, here deciding whether the shared API is destroyed.
        if (mode != 1 || this.scene != ActivityStatusScene.INBOX_CHAT_CELL) {
            z = false;
        } else {
            z = true;
        }
        if (mode == 2 || z) {
            IMActiveStatusApi.ApiHolder.instance.getApi().onDestroy();
        }
    }

    @Override
    public void resume() {
        ActivityStatusClient statusManager = getStatusManager();
        if (statusManager != null) {
            statusManager.resume();
        }
        onEnterScene();
    }

    @Override
    public void destroy() {
        ActivityStatusClient statusManager = getStatusManager();
        if (statusManager != null) {
            statusManager.destroy();
        }
        // getScope forces the lazy value, so destroy creates the scope if it was never used and
        // then cancels it with no cause.
        CoroutineScopeKt.cancel(getScope(), null);
        onExitScene();
    }

    @Override
    public String getTag() {
        String tag;
        ActivityStatusClient statusManager = getStatusManager();
        // Empty string when there is no client or its tag is null.
        return (statusManager == null || (tag = statusManager.getTag()) == null) ? "" : tag;
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
