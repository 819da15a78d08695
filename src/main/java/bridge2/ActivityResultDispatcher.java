/*
 * Routes each activity result to the handler stored under its request code in callbacks. A result
 * whose code has no handler is dropped with no effect.
 */
package bridge2;

import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultDispatcher implements ActivityResultListener {
  private final Map<Integer, ActivityResultHandler> callbacks = new LinkedHashMap<>();

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    ActivityResultHandler callback = callbacks.get(requestCode);
    if (callback != null) {
      callback.onActivityResult(requestCode, resultCode, data);
    }

  }
}
