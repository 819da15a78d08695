// Stand-in for the account SDK's own JS bridge method (an outside hybrid-bridge SDK): only its class is named, by
// com.bytedance.snail.account.impl.bridge.AccountBridgeRegister's registration; the SDK's implementation is not here, so
// it declares no method name and the bridge registry leaves it out.
package accountbridge;

public final class AccountBridge {
}
