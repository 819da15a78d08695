package app.lifecycle;

import android.app.Activity;

/**
 * One callback per activity lifecycle step, each given the affected activity.
 */
public interface ActivityLifecycleListener {

   void onActivityCreated(Activity activity);

   void onActivityDestroyed(Activity activity);

   void onActivityPaused(Activity activity);

   void onActivityStopped(Activity activity);

   void onActivityResumed(Activity activity);

   void onActivityStarted(Activity activity);

   /** The app came to the foreground: the first activity started. */
   void onForeground(Activity activity);

   /** The app went to the background: its last started activity stopped. */
   void onBackground(Activity activity);

}
