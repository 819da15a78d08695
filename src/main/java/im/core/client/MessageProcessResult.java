/*
 * Outcomes of processing one received message, covering decoding, cursor checks and saving.
 */
package im.core.client;

public enum MessageProcessResult {
    UNSUPPORTED,
    FAILED_TO_DECODE,
    CURSOR_IS_ZERO,
    CURSOR_TOO_OLD,
    CURSOR_TOO_NEW,
    INVALID_MSG,
    CMD_HANDLED,
    SAVED,
    SKIPPED_SAVE,
    FAILED_TO_SAVE,
    UNKNOWN
}
