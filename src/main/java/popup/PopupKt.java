/*
 * Extension-style helpers for Popup: dismissAll dismisses each popup in list order, and
 * dismissPopup detaches the view before releasing the controller's manager.
 */
package popup;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import popup.Popup;

public final class PopupKt {
    public static final void dismissAll(List<Popup> list) {
        // A null list throws before any popup is touched.
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator<Popup> it2 = list.iterator();
        while (it2.hasNext()) {
            ((Popup) it2.next()).dismiss();
        }
    }

    public static final void dismissPopup(Popup popup) {
        Intrinsics.checkNotNullParameter(popup, "<this>");
        popup.detachView();
        popup.getController().getManager().release();
    }
}
