package sayhilogapi;

/** The say-hi logger the IM analytics providers hold (no member is called yet). */
public interface SayhiLogger {
}
