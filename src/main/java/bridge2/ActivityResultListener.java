/*
 * Receives activity results; ActivityResultDispatcher implements it to route them by request code.
 */
package bridge2;

import android.content.Intent;

public interface ActivityResultListener {
  void onActivityResult(int requestCode, int resultCode, Intent data);
}
