/*
 * Contract for a host that supplies a FrameLayout container, a StatusPresenter and a TuxStatusView
 * config, and accepts StatusData. The helper's bindStatusNoOp ignores both of its arguments.
 */
package app.story.status;

import android.widget.FrameLayout;

import com.bytedance.tux.status.TuxStatusView;

import scroll.StatusPresenter;
import status.StatusData;

public interface StatusHost {
    FrameLayout getStatusContainer();

    StatusPresenter getStatusPresenter();

    TuxStatusView.d_2 getStatusViewConfig();

    void setStatusData(StatusData status);

    public static final class StatusHostHelper {
        public static void bindStatusNoOp(StatusHost statusHost, StatusData status) {
        }
    }
}
