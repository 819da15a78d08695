/*
 * Two-value enum for whether a connection is up or down.
 */
package request;

public enum ConnectionState {
    CONNECTED, DISCONNECTED
}
