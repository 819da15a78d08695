// Stand-in for the XBridge SDK's own bridge method that vibrates the device (an outside hybrid-bridge SDK): only its
// class is named, by app.hybrid3.AppBridgeInitializer's registration; the SDK's implementation is not here, so
// it declares no method name and the bridge registry leaves it out.
package devicebridge;

public final class VibrateMethod {
}
