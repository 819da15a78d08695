/*
 * Contract for asking whether the app is in the foreground, reading a tag, and adding or removing
 * lifecycle listeners.
 */
package app.lifecycle;

public interface ForegroundTracker {

   boolean isForeground();

   String getTag();

   void addListener(ActivityLifecycleListener listener);

   void removeListener(ActivityLifecycleListener listener);
}
