// Stand-in for the SDUI renderer's remote-debugging link: what it tells its listener.
package remoting;

import config.RemoteError;

public interface RemoteListener {
    void reset();

    void onMessageFailed(RemoteError error);
}
