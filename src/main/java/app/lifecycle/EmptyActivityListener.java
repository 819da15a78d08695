/*
 * Gives every ActivityLifecycleListener callback, including onForeground and onBackground, an
 * empty body, so a subclass overrides only the events it handles and gets no-ops for the rest.
 */
package app.lifecycle;

import android.app.Activity;

public class EmptyActivityListener implements ActivityLifecycleListener {

   @Override
   public void onActivityCreated(Activity activity) {

   }

   @Override
   public void onActivityDestroyed(Activity activity) {

   }

   @Override
   public void onActivityPaused(Activity activity) {

   }

   @Override
   public void onActivityStopped(Activity activity) {

   }

   @Override
   public void onActivityResumed(Activity activity) {

   }

   @Override
   public void onActivityStarted(Activity activity) {

   }

   @Override
   public void onForeground(Activity activity) {

   }

   @Override
   public void onBackground(Activity activity) {

   }
}
