// Stand-in for the XBridge SDK's bridge-call context type (c90): what a host dependency is handed
// with a JSB fetch error report or a title bar styling call; no member is read here.
package c90;

public interface BridgeCallContext {
}
