/*
 * Turns a throwable into an int error code. getErrorCode tries an UploadException with a nonzero
 * code, then a WaveException, then an ErrorCodeException, and returns 12 for anything else.
 * getErrorCodeOrDefault reads a CodedException or WaveException code and otherwise returns the
 * caller's default.
 */
package app.publish.timing;

import error.CodedException;

import upload.error.UploadException;

import wave.WaveException;

public final class ErrorCodes {
    public static final app.publish.timing.ErrorCodes INSTANCE = new app.publish.timing.ErrorCodes();

    public static final int getErrorCode(Throwable throwable) {
        long code;
        // An UploadException whose code is 0 falls through to the later checks, so it ends as 12
        // unless it also matches one of them.
        if (throwable instanceof UploadException && ((UploadException) throwable).getErrorCode() != 0L) {
            code = ((UploadException) throwable).getErrorCode();
        } else {
            if (throwable instanceof WaveException) {
                return ((WaveException) throwable).getCode();
            }

            if (!(throwable instanceof ErrorCodeException)) {
                return 12;
            }

            code = ((ErrorCodeException) throwable).getCode();
        }

        // The long code is narrowed to int, which drops its high 32 bits.
        return (int) code;
    }

    public static final int getErrorCodeOrDefault(Throwable throwable, int defaultValue) {
        // CodedException is checked first, so a throwable that is both kinds reports its
        // CodedException code.
        if (throwable instanceof CodedException) {
            defaultValue = ((CodedException) throwable).getCode();
        } else if (throwable instanceof WaveException) {
            defaultValue = ((WaveException) throwable).getCode();
        }

        return defaultValue;
    }

    private ErrorCodes() {
    }

}
