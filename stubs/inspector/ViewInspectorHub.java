// Stand-in for the view inspector tool's hub (the desktop inspector's in-app side, which marks the boundary views of a
// screen and receives the dispatches of its ops; not here): its registry marks no view as a boundary, and a dispatch
// has no receiver.
package inspector;

import android.view.View;

public final class ViewInspectorHub {
    public static final ViewInspectorHub instance = new ViewInspectorHub();

    private final Registry registry = new Registry();

    private ViewInspectorHub() {
    }

    public Registry getRegistry() {
        return registry;
    }

    public static final class Registry {
        /** Whether the inspector marked the view as a boundary. */
        public boolean isBoundary(View view) {
            return false;
        }

        /** Hands the op's data to the inspector, for the boundary view and its child on the path. */
        public void dispatch(View boundary, View child, String data) {
        }
    }
}
