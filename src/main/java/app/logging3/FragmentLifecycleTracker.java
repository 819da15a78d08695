/*
 * Reports the fragment the user is viewing to each FragmentNameListener, naming it through
 * ClassNameRegistry or else by the class's simple name. Two paths feed the listeners.
 * onFragmentVisible is called directly with a class. A FragmentManager callback reacts to resumes
 * while FeatureFlags tracking is on. All state is static and shared. Errors on either path are
 * dropped unless FeatureFlags reports a debug build, where they are rethrown unchanged.
 */
package app.logging3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import config.ClassNameRegistry;
import config.FeatureFlags;

import java.util.ArrayList;
import java.util.List;

public final class FragmentLifecycleTracker
{
  public static final FragmentLifecycleTracker INSTANCE;
  private static List<Object> pendingFragments;
  private static List<Object> trackedFragments;
  /**
   * getListeners returns this ArrayList itself, so changes made through it decide who is notified;
   * it is unsynchronized, and changing it during iteration throws ConcurrentModificationException.
   */
  private static List<FragmentNameListener> listeners;
  private static final FragmentManager.FragmentLifecycleCallbacks lifecycleCallback;
  
  private FragmentLifecycleTracker() {}
  
  public final void onFragmentVisible(Class<?> fragmentClass)
  {
    try
    {
      String fragmentName = ClassNameRegistry.INSTANCE.getName(fragmentClass);
      if (fragmentName == null)
      {
        // With no registry name the simple class name is used; a null class gives null here and
        // the method returns without notifying anyone.
        fragmentName = fragmentClass != null ? fragmentClass.getSimpleName() : null;
        if (fragmentName == null) {
          return;
        }
      }
      // A listener that throws stops the loop, so later listeners are skipped, and the catch below
      // handles the error.
      for (FragmentNameListener listener : listeners) {
        listener.onFragmentName(fragmentName);
      }
      DebugLogger localDebugLogger = DebugLogger.INSTANCE;
      if (localDebugLogger.isDebugEnabled()) {
        localDebugLogger.logMessage("current fragment " + (fragmentClass != null ? fragmentClass.getName() : null) + ": onUserVisibleHint true");
      }
    }
    catch (Throwable error)
    {
      // Failures are only surfaced in debug builds
      if (FeatureFlags.isDebug()) {
        // Here the type parameter is inferred as RuntimeException, so even a checked throwable
        // escapes with no throws clause.
        throw sneakyThrow(error);
      }
    }
  }
  
  public static final List<FragmentNameListener> getListeners()
  {
    return listeners;
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  static
  {
    INSTANCE = new FragmentLifecycleTracker();
    pendingFragments = (List)new ArrayList();
    trackedFragments = (List)new ArrayList();
    listeners = (List)new ArrayList();
    lifecycleCallback = new FragmentManager.FragmentLifecycleCallbacks()
    {
      @Override
      public void onFragmentResumed(FragmentManager fm, Fragment fragment)
      {
        super.onFragmentResumed(fm, fragment);
        try
        {
          // Resume events are ignored entirely while tracking is off.
          if (!FeatureFlags.INSTANCE.isTrackingEnabled()) {
            return;
          }
          ClassNameRegistry registry = ClassNameRegistry.INSTANCE;
          // Fragments whose class the registry reports as registered are not reported on resume.
          if (registry.isRegistered(fragment.getClass())) {
            return;
          }
          String fragmentName = registry.getName(fragment.getClass());
          if (fragmentName == null) {
            fragmentName = fragment.getClass().getSimpleName();
          }
          for (FragmentNameListener listener : getListeners()) {
            listener.onFragmentName(fragmentName);
          }
          DebugLogger localDebugLogger = DebugLogger.INSTANCE;
          if (localDebugLogger.isDebugEnabled()) {
            localDebugLogger.logMessage("current fragment " + fragment.getClass().getSimpleName() + ": resume");
          }
        }
        catch (Throwable error)
        {
          // Failures are only surfaced in debug builds
          if (FeatureFlags.isDebug()) {
            throw sneakyThrow(error);
          }
        }
      }
      
      // Pauses only produce a debug log; listeners are not told.
      @Override
      public void onFragmentPaused(FragmentManager fm, Fragment fragment)
      {
        super.onFragmentPaused(fm, fragment);
        DebugLogger localDebugLogger = DebugLogger.INSTANCE;
        if (localDebugLogger.isDebugEnabled()) {
          localDebugLogger.logMessage("current fragment " + fragment.getClass().getSimpleName() + ": resume");
        }
      }
    };
  }
}
