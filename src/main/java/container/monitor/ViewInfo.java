package container.monitor;

import android.view.View;

/** A monitored container's view and its type ("web", "lynx", ...). */
public final class ViewInfo {
    private final View view;
    private final String type;

    public ViewInfo(View view, String type) {
        this.view = view;
        this.type = type;
    }

    public View getView() {
        return view;
    }

    public String getType() {
        return type;
    }
}
