package app.ralrirel;

import albedor.ConsumerRequestContent;

/**
 * Listener for page lifecycle events.
 */
public interface PageLifecycleListener {
    /**
     * Each event receives the page's request content.
     */
    void onEnter(ConsumerRequestContent page);
    void onExit(ConsumerRequestContent page);
    void onResume(ConsumerRequestContent page);
    void onPause(ConsumerRequestContent page);
}
