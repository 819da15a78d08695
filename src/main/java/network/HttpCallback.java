package network;

/**
 * Receives the outcome of a request the host sent for the IM client (ImClientHost.sendRequest).
 */
public interface HttpCallback {
}
