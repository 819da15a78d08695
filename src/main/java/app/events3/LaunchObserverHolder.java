/*
 * Forwards each session change to every registered SessionListener. A Throwable from one observer
 * is logged through the engine's logger under the LaunchObserverHolder tag, and the loop continues
 * with the next observer, so one failing observer never blocks the others.
 */
package app.events3;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArraySet;

import analytics.AnalyticsEngine;
import app.analytics2.SessionListener;

public class LaunchObserverHolder implements SessionListener {

  private final CopyOnWriteArraySet<SessionListener> observers = new CopyOnWriteArraySet<>();
  private final AnalyticsEngine logger;

  public LaunchObserverHolder(AnalyticsEngine logger) {
    this.logger = logger;
  }

  @Override
  public void onSessionChanged(String sessionId, long timestamp, boolean isNewSession) {
    for (SessionListener observer : observers) {
      try {
        observer.onSessionChanged(sessionId, timestamp, isNewSession);
      } catch (Throwable t) {
        logger.getLogger().error(Collections.singletonList("LaunchObserverHolder"), "invoke onLaunch callback failed", t);
      }
    }
  }
}
