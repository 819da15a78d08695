// Stand-in for the web kit's resource response: what the host answers a hosted page's request with
// (WebBridgeCallbacks.handleRequest/replaceRequest). No caller reads a member of it.
package requests;

public class ResourceResponse {
}
