/*
 * Initialized with a force flag and configured with EntryPoint options; DefaultImpls.init treats
 * bit 1 of the mask as force omitted and passes false.
 */
package im.client2;

import im.entry.EntryPoint;

public interface Initializable {
    void init(boolean force);

    void setOptions(EntryPoint options);

    final class DefaultImpls {
        public static void init(Initializable receiver, boolean force, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: init");
            } else {
                if ((mask & 1) != 0) {
                    force = false;
                }
                receiver.init(force);
            }
        }
    }
}
