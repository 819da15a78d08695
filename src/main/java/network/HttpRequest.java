package network;

/**
 * An HTTP request that the IM client asks its host to send (ImClientHost.sendRequest).
 */
public class HttpRequest {
}
