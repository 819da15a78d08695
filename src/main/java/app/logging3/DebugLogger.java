/*
 * Logs info-level messages under the tag "Milo" only while the static debugEnabled flag is true.
 */
package app.logging3;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class DebugLogger
{
  public static final DebugLogger INSTANCE = new DebugLogger();
  private static boolean debugEnabled;
  
  private DebugLogger() {}
  
  public final boolean isDebugEnabled()
  {
    return debugEnabled;
  }
  
  public final void logMessage(String message)
  {
    // The null check runs before the flag test, so a null message throws even when logging is off.
    Intrinsics.checkNotNullParameter(message, "message");
    boolean bool = debugEnabled;
    if (!bool) {
      return;
    }
    Log.i("Milo", message);
  }
}
