/*
 * Host network hook that builds Retrofit-style clients for a base URL, with a CDN flag, and
 * supplies extra API parameters.
 */
package com.bytedance.sdk.dalnelio.runtime.depend;

import androidx.annotation.Keep;

import com.bytedance.ies.xbridge.base.runtime.depend.XIRetrofit;

import java.util.Map;

@Keep
public interface IHostNetworkDepend {
    XIRetrofit createRetrofit(String baseUrl, boolean isCDN);

    Map<String, Object> getAPIParams();

    /**
     * Holds the fallback body for getAPIParams, which takes the interface instance as an explicit
     * argument.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** A host that overrides nothing adds no API params. */
        public static Map<String, Object> getAPIParams(IHostNetworkDepend depend) {
            // The fallback gives null rather than an empty map, so callers must check for null
            // before reading entries.
            return null;
        }
    }
}
