package hybrid.runtime;

import java.util.Map;

import gecko.SyncResponse;
import resource.ResourceInfo;

/**
 * Told of a hybrid page's resource loading: a load (from any source) and a fetch (from the network)
 * start, the resource info they produce and the response. Every method does nothing unless
 * overridden.
 */
public abstract class ResourceLoaderCallback {
    public void onResourceInfo(ResourceInfo resourceInfo) {
    }

    public void onResponse(SyncResponse response) {
    }

    public void onLoadStart(String url, boolean isGlobal, Map<String, Object> meta) {
    }

    public void onLoadResourceInfo(String url, ResourceInfo resourceInfo) {
    }

    public void onLoadResponse(String url, SyncResponse response) {
    }

    public void onFetchStart(String url, boolean isGlobal, Map<String, Object> meta) {
    }

    public void onFetchResourceInfo(String url, ResourceInfo resourceInfo) {
    }

    public void onFetchResponse(String url, SyncResponse response) {
    }
}
