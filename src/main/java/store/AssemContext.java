package store;

import android.view.View;

/** What an assem's supervisor hands it: the host's view, once there is one. */
public final class AssemContext {
    private View hostView;

    public final View getHostView() {
        return hostView;
    }

    public final void setHostView(View hostView) {
        this.hostView = hostView;
    }
}
