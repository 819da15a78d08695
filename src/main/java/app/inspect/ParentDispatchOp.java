/*
 * Walks up from a view to the nearest view, itself included, that the hub's registry treats as a
 * boundary, then has the registry dispatch data to it with the child on that path.
 */
package app.inspect;

import android.view.View;
import android.view.ViewParent;

import app.model3.PairList;

import inspector.ViewInspectorHub;

public final class ParentDispatchOp extends BaseInspector {
    @Override
    public void applyWithResult(View view, String data, PairList result) {
        View current = view;
        View previous = current;
        // walk up the parents until a boundary view is reached, remembering the child on the path
        while (!ViewInspectorHub.instance.getRegistry().isBoundary(current)) {
            ViewParent parent = current.getParent();
            if (!(parent instanceof View)) {
                current = null;
                break;
            }
            View next = (View) parent;
            previous = current;
            current = next;
        }

        // A start view that is already a boundary is passed as both arguments; running out of view
        // parents passes a null boundary.
        ViewInspectorHub.instance.getRegistry().dispatch(current, previous, data);
    }

    @Override
    public String getOpName() {
        return "SVD";
    }
}
