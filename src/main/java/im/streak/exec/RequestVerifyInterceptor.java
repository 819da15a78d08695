/*
 * Makes sure a request body is decoded before the request moves down the chain. intercept decodes
 * only requests not already marked as decoded, records the time spent under this interceptor's
 * name in the chain metrics, and then proceeds with the request, which may have been rebuilt.
 */
package im.streak.exec;

import android.os.SystemClock;

import app.rpc.RequestMetrics;
import app.rpc.Response2;

import netclient.Request2;

import netcodec.RequestDecoder;

import netintercept.Interceptor;

public final class RequestVerifyInterceptor implements Interceptor {
    
    private Request2 decodeIfNeeded(Request2 request) {
        if (request == null) {
            return null;
        }
        if (!request.isDecoded()) {
            request = decodeRequest(request);
        }
        return request;
    }
    
    /**
     * Builds a copy of the request whose body is decoded from the body, verify sign and draft
     * body. The input request changes only in its metrics decode duration. Any failure is rethrown
     * as IllegalStateException, which ends the interception.
     */
    private Request2 decodeRequest(Request2 inputRequest) {
        try {
            String inputTransmitBody = inputRequest.getBody();
            final long l = Long.valueOf(SystemClock.uptimeMillis());
            String decryptValue = RequestDecoder.decode(inputTransmitBody, inputRequest.getVerifySign(), inputRequest.getDraftBody());
            if (inputRequest.getMetrics() != null) {
                inputRequest.getMetrics().decodeDuration = SystemClock.uptimeMillis() - l;
            }
            Request2.Builder builder = inputRequest.newBuilder();
            builder.body(decryptValue);
            final Request2 outputRequest = builder.build();
            return outputRequest;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new IllegalStateException("Request body could not be decoded", e);
        }
    }

    @Override
    public Response2 intercept(Interceptor.Chain chain) throws Exception {
        final RequestMetrics statistic = chain.metrics();
        final long l = Long.valueOf(SystemClock.uptimeMillis());
        Request2 request = decodeIfNeeded(chain.request());

        if (statistic != null){
            statistic.interceptorDurations.put("RequestVerifyInterceptor" ,SystemClock.uptimeMillis() - l);
        }

        return chain.proceed(request);
    }
}
