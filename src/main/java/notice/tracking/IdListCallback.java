/*
 * Callback reporting a success flag together with a list of long ids.
 */
package notice.tracking;

import java.util.List;

public interface IdListCallback {
    void onIdsChanged(boolean ok, List<Long> ids);
}
