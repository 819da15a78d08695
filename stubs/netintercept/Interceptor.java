// Stand-in for the network library's interceptor of its transmit requests (netclient.Request2):
// sees each request on its way out and passes it, maybe rewritten, down the chain, which also
// carries the call's metrics.
package netintercept;

import app.rpc.RequestMetrics;
import app.rpc.Response2;
import netclient.Request2;

public interface Interceptor {
    Response2 intercept(Chain chain) throws Exception;

    interface Chain {
        Request2 request();

        Response2 proceed(Request2 request) throws Exception;

        /** The call's metrics; null when the chain keeps none. */
        RequestMetrics metrics();
    }
}
