// Stand-in for the JS bridge SDK's call authenticator (an outside hybrid SDK): asked before a page's call runs;
// false refuses the call.
package jsbauth;

import bridge.BridgeCall;

public interface JsbAuthenticator {
    boolean authenticate(BridgeCall call);
}
