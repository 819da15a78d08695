/*
 * Extends StatusHost with an override config for TuxStatusView. The helper's bindStatus only
 * forwards to StatusHostHelper.bindStatusNoOp, so calling it has no effect.
 */
package app.story.status;

import com.bytedance.tux.status.TuxStatusView;

import status.StatusData;

public interface TuxStatusHost extends StatusHost {
    TuxStatusView.d_2 getStatusViewConfigOverride();

    public static final class TuxStatusHostHelper {
        public static void bindStatus(TuxStatusHost tuxStatusHost, StatusData status) {
            StatusHostHelper.bindStatusNoOp(tuxStatusHost, status);
        }
    }
}
