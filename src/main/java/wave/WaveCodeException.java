package wave;

import kotlin.jvm.internal.Intrinsics;

public final class WaveCodeException extends RuntimeException {
  /**
   * msg is the exception message. code is a string, unlike the int code of WaveException.
   */
  public WaveCodeException(String msg, String code, Throwable cause) {
    super(msg);
    Intrinsics.checkNotNullParameter(msg, "msg");
      Intrinsics.checkNotNullParameter(code, "code");
            msgText = msg;
            this.code =  code;
            this.cause = cause;
   }

  public WaveCodeException(String msg, String code) {
    this(msg, code, null);
  }

  public final String getCode() {
        return code;
}

    private final Throwable cause;
    private final String msgText;
    private final String code;
}
