/*
 * Routes fragment results to listeners grouped by the NavArgs class they target. The request key
 * for each group is the class's fully qualified name. Registering on a fragment installs one
 * fragment-result listener per distinct class. That listener fans each incoming bundle out to
 * every listener in the group.
 */
package fragment.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import app.storage3.SnailLogger;

import java.util.HashMap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class FragmentResultReceiver {

  public static final Companion Companion = new Companion();
  private static final HashMap<String, Method> methodCache = new HashMap<>();
  private final List<FragmentResultListener> listeners = new ArrayList<>();

  public static final class Companion {
    private Companion() {
    }

    /**
     * The key is the binary class name, so a sender must build the same string from the same class
     * for results to arrive here.
     */
    public final String keyOf(Class<? extends androidx.navigation.NavArgs> cls) {
      String name = cls.getName();
      return name;
    }
  }

  public void register(Fragment fragment) {
    List<FragmentResultListener> listeners = this.listeners;
    // LinkedHashMap keeps classes in first-seen order, and each group keeps its listeners in list
    // order, so delivery order follows the listener list.
    Map<Class<? extends androidx.navigation.NavArgs>, List<FragmentResultListener>> index = new LinkedHashMap<>();
    for (Iterator<FragmentResultListener> iterator = listeners.iterator(); iterator.hasNext();) {
      FragmentResultListener listener = iterator.next();
      Class<? extends androidx.navigation.NavArgs> cls = listener.getTargetClass();
      List<FragmentResultListener> value = index.get(cls);
      if (value == null) {
        value = new ArrayList<>();
        index.put(cls, value);
      }
      value.add(listener);
    }

    // Logging is skipped when there is nothing to register.
    if (!index.isEmpty()) {
      SnailLogger.debugDefault(SnailLogger.instance, "FragmentResultReceiver", false, () -> "registerFragmentResultListener: listeners：" + index.entrySet() + " register：" + fragment, 2, null);
    }

    for (Iterator iterator = index.entrySet().iterator(); iterator.hasNext();) {
      Map.Entry entry = (Map.Entry) iterator.next();
      Class cls = (Class) entry.getKey();
      List<FragmentResultListener> value = (List) entry.getValue();

      // One fragment-result listener is set per class key; setting another on the same key
      // replaces the earlier one rather than adding to it.
      FragmentKt.setFragmentResultListener(fragment, Companion.keyOf(cls), (requestKey, bundle) -> {
        for (Iterator iterator1 = ((Iterable) value).iterator(); iterator1.hasNext();) {
          FragmentResultListener listener = (FragmentResultListener) iterator1.next();
          listener.deliverResult(bundle);
        }
        return Unit.INSTANCE;
      });
    }
  }
}
