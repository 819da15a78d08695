/*
 * Routes Forest log messages at debug, info and error level to Android's Log under the tag
 * "Forest_" plus the caller's tag, and returns Log's result. Before that, each call hands the
 * level, tag, message and throwable to the shared static logCallback when one is installed. The
 * debug, info and errorLogged methods also write to ALog when their boolean flag is true, and any
 * exception from ALog is swallowed so the Android log line is still written. The $default variants
 * fill in Kotlin default arguments from a bit mask, and the process, key-info and fatal-error
 * helpers build a bracketed prefix and go through them.
 */
package app.forest.loader;

import android.util.Log;

import com.ss.android.agilelogger.ALog;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import java.util.Map;


import kotlin.jvm.internal.Intrinsics;

public final class ForestLogger {

  public static final ForestLogger INSTANCE = new ForestLogger();

  /**
   * Static, so a single installed callback receives every message from every caller; each method
   * reads it into a local before the null check and the call.
   */
  private static Function4<? super Integer, ? super String, ? super String, ? super Throwable, Unit> logCallback;

  private ForestLogger() {}


  /**
   * Bit 1 of the mask resets the tag to null and bit 4 resets the ALog flag to false; a null tag
   * becomes the Android tag "Forest_null" through string concatenation.
   */
  public static  int debug$default(
      ForestLogger forestLogger, String str, String str2, boolean z, int i2, Object obj) {
    if ((i2 & 1) != 0) {
      str = null;
    }
    if ((i2 & 4) != 0) {
      z = false;
    }
    return forestLogger.debug(str, str2, z);
  }

  public final int debug(String tag, String msg, boolean ctx) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    Function4 fourArgFunction = logCallback;
    if (fourArgFunction != null) {
      fourArgFunction.invoke(
              Integer.valueOf(Log.DEBUG), tag, msg, null);
    }
    if (ctx) {
      try {
        ALog.d("Forest_" + tag, msg);
      } catch (Throwable th) {
      }
    }
    return Log.d("Forest_" + tag, msg);
  }

  public static  int info$default(
      ForestLogger forestLogger, String str, String str2, boolean z, int i, Object obj) {
    if ((i & 1) != 0) {
      str = null;
    }
    if ((i & 4) != 0) {
      z = false;
    }
    return forestLogger.info(str, str2, z);
  }

  public final int info(String tag, String msg, boolean ctx) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    Function4 fourArgFunction = logCallback;
    if (fourArgFunction != null) {
      fourArgFunction.invoke(
              Integer.valueOf(Log.INFO), tag, msg, null);
    }
    if (ctx) {
      try {
        ALog.i("Forest_" + tag, msg);
      } catch (Throwable th) {
      }
    }
    return Log.i("Forest_" + tag, msg);
  }

  public static int error$default(
      ForestLogger forestLogger, String str, String str2, Throwable th, int i,
          Object obj) {
    if ((i & 1) != 0) {
      str = null;
    }
    if ((i & 4) != 0) {
      th = null;
    }
    return forestLogger.error(str, str2, th);
  }

  /**
   * Unlike errorLogged, this never writes to ALog; only the callback and Log.e receive the message
   * and throwable.
   */
  public final int error(String tag, String msg, Throwable th) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    Function4 fourArgFunction = logCallback;
    if (fourArgFunction != null) {
      fourArgFunction.invoke(
              Integer.valueOf(Log.ERROR), tag, msg, th);
    }
    return Log.e("Forest_" + tag, msg, th);
  }

  /**
   * Bit 1 resets the tag, bit 4 the throwable and bit 8 the ALog flag.
   */
  public static int errorLogged$default(
      ForestLogger forestLogger, String str, String str2, Throwable th, boolean z, int i,
          Object obj) {
    if ((i & 1) != 0) {
      str = null;
    }
    if ((i & 4) != 0) {
      th = null;
    }
    if ((i & 8) != 0) {
      z = false;
    }
    return forestLogger.errorLogged(str, str2, th, z);
  }

  public final int errorLogged(String tag, String msg, Throwable th, boolean ctx) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    Function4 fourArgFunction = logCallback;
    if (fourArgFunction != null) {
      fourArgFunction.invoke(
              Integer.valueOf(Log.ERROR), tag, msg, th);
    }
    if (ctx) {
      try {
        ALog.e("Forest_" + tag, msg, th);
      } catch (Throwable th2) {
      }
    }
    return Log.e("Forest_" + tag, msg, th);
  }

  public final void logProcessStart(String tag, String functionName) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(functionName, "functionName");
    // Mask 4 forces the ALog flag to false, so a marker such as "[ProcessStart:load]" reaches only
    // the callback and Log.d.
    debug$default(this, tag, "[ProcessStart:" + functionName + "]", false, 4, null);
  }

  public final void logProcessEnd(String tag, String functionName) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(functionName, "functionName");
    debug$default(this, tag, "[ProcessEnd:" + functionName + "]", false, 4, null);
  }

  public static void logKeyInfo$default(
      ForestLogger forestLogger, String str, String str2, Map map, String str3, int i, Object obj) {
    if ((i & 4) != 0) {
      map = null;
    }
    if ((i & 8) != 0) {
      str3 = null;
    }
    forestLogger.logKeyInfo(str, str2, map, str3);
  }

  public final void logKeyInfo(String tag,
                         String functionName, Map<String, String> map, String msg) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(functionName, "functionName");
    // Builds "[KeyInfo:<functionName>] ", then "extraRuntimeInfo = " with the map's string form or
    // nothing, a space, then "msg = <msg>" or nothing; for example, a map with a null msg ends in
    // a trailing space. The line goes to info without ALog.
    StringBuilder sb = new StringBuilder();
    sb.append("[KeyInfo:");
    sb.append(functionName);
    sb.append("] ");
    String str = null;
    sb.append(map == null ? "" : "extraRuntimeInfo = " + map);
    sb.append(' ');

    if (msg != null) {
      str = "msg = " + msg;
    }
    sb.append(str == null ? "" : str);

    info$default(this, tag, sb.toString(), false, 4, null);
  }


  public final void logFatalError(String tag, String functionName, String msg) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(functionName, "functionName");
    Intrinsics.checkNotNullParameter(msg, "msg");
    // Sent at error level as "[FatalError:<functionName>] <msg>" with no throwable.
    error$default(this, tag, "[FatalError:" + functionName + "] " + msg, null, 4, null);
  }
}
