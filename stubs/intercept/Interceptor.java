// Stand-in for the network library's (TTNet retrofit) interceptor: sees each request on its way
// out, may rewrite it, answer it itself, or pass it on down the chain.
package intercept;

import app.rpc.Response2;
import client.Request2;

public interface Interceptor {
    Response2<?> intercept(Chain chain) throws Exception;

    interface Chain {
        Request2 request();

        Response2<?> proceed(Request2 request) throws Exception;

        /** The call that sent the request, when the chain knows it (else null). */
        default retrofit2.Call<?> call() {
            return null;
        }
    }
}
