// Stand-in for the effect platform SDK's host network service (an outside effect SDK): the host
// fetches a request and hands back the response body (null when it has none).
package hostservice;

import java.io.InputStream;

import request.EffectRequestBuilder;

public interface EffectNetWrapper {
    InputStream fetch(EffectRequestBuilder request) throws Exception;
}
