/*
 * Wraps an EffectClient behind an initialization flag. init creates the client and records whether
 * its setup succeeded. Each fetch or download method checks that flag first; when it is false, the
 * method reports a code -1 error to its callback instead of calling the client. Cached ids return
 * a result at once, and panel requests go through a ChannelResponseListener that carries the
 * stored extra params. release clears the client and the flag, so init must run again before
 * further use.
 */
package solvivo;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import app.effect.EffectClient;
import app.effect.ModelSupport;
import app.effect.PlatformConfig;
import store.ResourceStore;
import callback.FetchEffectsCallback;
import callback.ConsumerRequestContent;
import errors.EffectError;
import callback.FetchLogger;
import callback.LaunchConfig;
import app.effect3.BaseCheckListener;
import app.effect3.ChannelResponseListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectManagerWrapper {
    /**
     * Null before init and after release; every init call replaces it with a new client.
     */
    private EffectClient manager;
    /**
     * Holds the result of the last init, and is false again after release.
     */
    private boolean mInitialized;

    private Map<String, Object> extraParams = null;

    /**
     * Collects headers across addHeaders calls; a later value for the same key overwrites the
     * earlier one.
     */
    private Map<String, String> headers = new HashMap<>();

    public boolean init(PlatformConfig conf) {
        this.manager = new EffectClient();
        boolean result = manager.init(conf);
        this.mInitialized = result;
        return result;
    }

    /**
     * A resource already in ResourceStore gets onResult(false) at once and no request is made.
     * Otherwise the client fetch reports through a wrapped callback.
     */
    public void fetchResource(String resourceId, Map<String, String> extraParams, ConsumerRequestContent cb) {
        if(!mInitialized) {
            cb.onError(notInitializedError());
            return;
        }
        ResourceStore res = ResourceStore.getInstance();
        if(res.isCached(resourceId)) {
            cb.onResult(false);
        } else {
            // non-null extra params are rejected here
            if(extraParams != null)
                throw null;
            manager.fetchEffects(resourceId, null, wrapCallback(cb));
        }
    }

    public void fetchEffectList(String panelKey, boolean forceUpdate, LaunchConfig cb) {
        ChannelResponseListener listener = ChannelResponseListener.create(panelKey, cb);
        // Extras are attached before the init check, so even the not-initialized error goes
        // through a listener that carries them.
        listener.extras = this.extraParams;
        if(!mInitialized) {
            listener.onError(notInitializedError());
            return;
        }
        manager.fetchPanelInfo(panelKey, forceUpdate, listener);
    }



    public void fetchEffectListWithParams(String panelKey, boolean forceUpdate, Map<String, String> paramsMap, LaunchConfig cb) {
        ChannelResponseListener listener = ChannelResponseListener.create(panelKey, cb);
        listener.extras = this.extraParams;
        if(!mInitialized) {
            listener.onError(notInitializedError());
            return;
        }
        manager.fetchEffectInfoWithParams(panelKey, forceUpdate, paramsMap, listener);
    }

    public void fetchPanel(String panelKey, LaunchConfig cb) {
        ChannelResponseListener listener = ChannelResponseListener.create(panelKey, cb);
        listener.extras = this.extraParams;
        if(!mInitialized) {
            listener.onError(notInitializedError());
            return;
        }
        manager.fetchResourceUrl(panelKey, listener);
    }

    /**
     * Uses the same cache shortcut as fetchResource, but uncached ids go to the
     * recommended-effects fetch and skip the extra-params check.
     */
    public void fetchEffectInfo(String effectID, ConsumerRequestContent cb) {
        if(!mInitialized) {
            cb.onError(notInitializedError());
            return;
        }
        ResourceStore res = ResourceStore.getInstance();
        if(res.isCached(effectID)) {
            cb.onResult(false);
        } else {
            manager.fetchRecommendedEffects(effectID, null, wrapCallback(cb));
        }
    }

    /**
     * Passes the caller's callback straight to the client, without wrapping it.
     */
    public void fetchEffectDetail(String effectId, LaunchConfig cb) {
        if(!mInitialized) {
            cb.onError(notInitializedError());
            return;
        }
        manager.fetchEffectInfo(effectId, cb);
    }

    public void fetchTagEffects(String panelKey, String tagKey, ConsumerRequestContent cb) {
        if(!mInitialized) {
            cb.onError(notInitializedError());
            return;
        }
        manager.fetchEffectsWithPanel(panelKey, tagKey, null, wrapCallback(cb));
    }

    /**
     * Wraps cb in a BaseCheckListener whose onChanged does nothing; BaseCheckListener handles the
     * other callbacks.
     */
    private ConsumerRequestContent wrapCallback(ConsumerRequestContent cb) {
        ConsumerRequestContent cl = new BaseCheckListener(cb) {
            @Override
            public void onChanged() {}
        };
        return cl;
    }

    /**
     * The init check runs before the null check, so without a client even a null effect gets the
     * init error. A null effect otherwise gets code -1 with "effect is null.".
     */
    public void applyEffect(Effect effect, FetchLogger cb) {
        if(!mInitialized) {
            cb.onResult(effect, notInitializedError());
            return;
        }
        if(effect == null) {
            cb.onResult(null, errorResponse(-1, "effect is null."));
            return;
        }
        manager.downloadEffect(effect, cb);
    }

    public void fetchEffectsByIds(List<String> ids, Map<String, String> params, boolean forceUpdate, FetchEffectsCallback cb) {
        if(!mInitialized) {
            cb.onError(notInitializedError());
            return;
        }
        manager.downloadEffects(ids, forceUpdate, params, cb);
    }

    /**
     * Each call builds a new error with code -1 around a fresh RuntimeException.
     */
    private EffectError notInitializedError() {
        EffectError error = new EffectError(new RuntimeException());
        error.setErrorCode(-1);
        error.setErrorMessage("effect sdk manager init failed");
        return error;
    }

    private EffectError errorResponse(int code, String message) {
        EffectError error = new EffectError(new RuntimeException());
        error.setErrorCode(code);
        error.setErrorMessage(message);
        return error;
    }

    /**
     * A second call finds the client null and only resets the flag.
     */
    public void release() {
        if (this.manager != null) {
            manager.clear();
            this.manager = null;
        }
        mInitialized = false;
    }

    /**
     * Checks for a client instead of the init flag: it returns false for a null effect or after
     * release, and otherwise ModelSupport decides using the current client.
     */
    public boolean isEffectDownloaded(Effect effect) {
        if(effect == null || manager == null)
            return false;
        return ModelSupport.getInstance().hasEffectModel(manager, effect);
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    /**
     * headers must be non-null because isEmpty is called on it. An empty map leaves the stored
     * headers untouched.
     */
    public void addHeaders(Map<String, String> headers) {
        if(!headers.isEmpty()) {
            this.headers.putAll(headers);
        }
    }

}
