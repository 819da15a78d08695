/*
 * Receives one activity result: request code, result code and the returned Intent.
 */
package bridge2;

import android.content.Intent;

public interface ActivityResultHandler {
  void onActivityResult(int requestCode, int resultCode, Intent data);

}
