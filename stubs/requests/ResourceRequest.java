// Stand-in for the web kit's resource request: what a hosted page asks its host to load
// (WebBridgeCallbacks.handleRequest/replaceRequest). No caller reads a member of it.
package requests;

public class ResourceRequest {
}
