// Stand-in for the long-connection SDK's connection state (only the values the app names).
package im.channel;

public enum ConnectionState {
    CONNECTING, CONNECTED, CONNECT_FAILED
}
