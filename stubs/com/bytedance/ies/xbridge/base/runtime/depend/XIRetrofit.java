// Stand-in for the XBridge SDK's network dependency (an outside SDK): the Retrofit-like factory a
// host hands the bridge, which makes an API proxy for a service interface.
package com.bytedance.ies.xbridge.base.runtime.depend;

public interface XIRetrofit {
    <T> T create(Class<T> service);
}
