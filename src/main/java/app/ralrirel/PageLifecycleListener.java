/*
 * Receives enter, exit, resume and pause events for a page, passed as its scope provider.
 */
package app.ralrirel;

import app.albedor.ScopeProvider;

/**
 * Listener for page lifecycle events.
 */
public interface PageLifecycleListener {
    void onEnter(ScopeProvider page);
    void onExit(ScopeProvider page);
    void onResume(ScopeProvider page);
    void onPause(ScopeProvider page);
}
