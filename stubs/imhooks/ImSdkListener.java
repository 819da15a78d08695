// Stand-in for the IM SDK's puller hooks: what the host bridge (app.im.logging.ImSdkBridge) tells the
// message puller it was handed: the first page was asked for, or the server refused the IM token.
package imhooks;

public interface ImSdkListener {
    void onFirstPage();

    void onTokenInvalid();
}
