/*
 * Store keyed by package URL that checks presence, creates entries and loads them as web bridge
 * callbacks.
 */
package service;

import app.bridge8.WebBridgeCallbacks;

public interface ResourceStore {

    enum Action {
        Load,
        Activate
    }

    boolean contains(String packageUrl);

    app.store.ResourceEntry create(String packageUrl, String packageName, Object messageSender);

    WebBridgeCallbacks load(String packageUrl, Object messageSender);

}
