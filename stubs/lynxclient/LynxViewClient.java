// Stand-in for the Lynx SDK's view client: the callbacks a host adds to a Lynx page view.
package lynxclient;

public abstract class LynxViewClient {
}
