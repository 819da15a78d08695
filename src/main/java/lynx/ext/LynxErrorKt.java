/*
 * Reports whether a LynxError's c() value lies between 100 and 199 inclusive.
 */
package lynx.ext;

import com.lynx.tasm.LynxError;

public final class LynxErrorKt {
    public static final boolean isSpecialErrorCode(LynxError lynxError) {
        int code = lynxError.c();
        return 100 <= code && code < 200;
    }
}
