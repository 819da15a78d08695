// Stand-in for the SDUI renderer's view client: told of the errors of the view it is added to.
package sdui.client;

import sdui.error.ErrorInfo;

public abstract class SDUIViewClient {
    public void onReceivedError(ErrorInfo errorInfo) {
    }
}
