/*
 * Outcome states for an asynchronous operation, from UNKNOWN through SUCCESS, pending, canceled
 * and FAILED.
 */
package app.network3;

enum AsyncStatus {
    UNKNOWN,
    SUCCESS,
    IO_PENDING,
    CANCELED,
    FAILED
}
