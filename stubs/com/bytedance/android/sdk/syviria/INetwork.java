// Stand-in for the account risk-control SDK's (syviria) network type: the host's network the SDK
// would send its requests through.
package com.bytedance.android.sdk.syviria;

public interface INetwork {
}
