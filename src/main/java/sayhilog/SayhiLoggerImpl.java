/*
 * Holds the only say-hi logger, shared as INSTANCE; the private constructor allows no other.
 */
package sayhilog;

import sayhilogapi.SayhiLogger;

/** The one say-hi logger. */
public final class SayhiLoggerImpl implements SayhiLogger {
    public static final SayhiLoggerImpl INSTANCE = new SayhiLoggerImpl();

    private SayhiLoggerImpl() {
    }
}
