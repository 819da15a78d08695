// Stand-in for the SDUI SDK's default view config: its method calls go through the JS bridge.
package sduiconfig;

import sdui.method.BridgeMethodHandler;

public class DefaultSduiConfig extends BridgeMethodHandler {
}
