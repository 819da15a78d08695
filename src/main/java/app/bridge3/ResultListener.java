/*
 * Single-method callback that hands a BridgeResult back to its caller.
 */
package app.bridge3;

import app.bridge.BridgeResult;

public interface ResultListener {
	void onResult(BridgeResult result);
}
