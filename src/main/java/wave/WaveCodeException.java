/*
 * Unchecked exception carrying a string code next to its message and an optional cause. msg and
 * code are checked non-null at construction, and only the code has a public getter.
 */
package wave;

import kotlin.jvm.internal.Intrinsics;

public final class WaveCodeException extends RuntimeException {
  public WaveCodeException(String msg, String code, Throwable cause) {
    // Passing the cause to super makes it the standard getCause result.
    super(msg, cause);
    Intrinsics.checkNotNullParameter(msg, "msg");
      Intrinsics.checkNotNullParameter(code, "code");
            msgText = msg;
            this.code =  code;
            this.cause = cause;
   }

  public WaveCodeException(String msg, String code) {
    this(msg, code, null);
  }

  /** Default-argument form: bit 4 of mask leaves the cause out. */
  public WaveCodeException(String msg, String code, Throwable cause, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this(msg, code, (mask & 4) != 0 ? null : cause);
  }

  public final String getCode() {
        return code;
}

    private final Throwable cause;
    private final String msgText;
    private final String code;
}
