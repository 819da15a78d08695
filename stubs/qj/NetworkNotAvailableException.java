// Stand-in for the network library's no-network failure (an outside SDK): a request made while the
// device has no network.
package qj;

import java.io.IOException;

public class NetworkNotAvailableException extends IOException {
    public NetworkNotAvailableException(String message) {
        super(message);
    }
}
