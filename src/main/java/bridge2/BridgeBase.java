/*
 * Abstract kit type, parameterized on itself through AbstractKit, that also receives activity
 * results.
 */
package bridge2;

import kit.AbstractKit;

public abstract class BridgeBase extends AbstractKit<BridgeBase> implements ActivityResultListener {
}
