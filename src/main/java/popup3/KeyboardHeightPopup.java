/*
 * Measures the soft keyboard height with a zero-width popup window over the activity and tells
 * listeners when it changes. show posts to the content view and then registers the popup as a
 * layout listener on its anchor view. The popup is shown only once that view has a window token.
 * On each layout pass the height is the provider's full height minus the bottom of the visible
 * display frame, and listeners hear only about changes; hide removes the listener and dismisses
 * the popup.
 */
package popup3;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHeightPopup extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity activity;
    private final Function0<Integer> heightProvider;
    private final View anchorView;
    private int lastKeyboardHeight;
    private final ArrayList<KeyboardListener> listeners;

    public KeyboardHeightPopup(final Activity activity, final Function0<Integer> getFullHeight) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(getFullHeight, "getFullHeight");
        this.activity = activity;
        this.heightProvider = getFullHeight;
        this.anchorView = new View(activity);
        // -1 differs from both 0 and any positive height, so the first layout pass notifies
        // whether the keyboard is closed or open.
        this.lastKeyboardHeight = -1;
        this.listeners = new ArrayList<>();
        this.setContentView(this.anchorView);
        this.setSoftInputMode(21);
        this.setInputMethodMode(1);
        this.setWidth(0);
        this.setHeight(-1);
        if (Build.VERSION.SDK_INT >= 23) {
            this.setWindowLayoutType(1003);
        }
    }

    public final void show() {
        final View view = this.activity.findViewById(android.R.id.content);
        if (view != null) {
            view.post(() -> showWhenAttached(this, view));
        }
    }

    private static final void showWhenAttached(KeyboardHeightPopup this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this$0);
        // Skips showing when the popup is already showing, or when the content view has no window
        // token yet, because showAtLocation needs one.
        if (!this$0.isShowing() && view.getWindowToken() != null) {
            this$0.showAtLocation(view, 0, 0, 0);
        }
    }

    public final void hide() {
        this.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.dismiss();
    }

    public final void addListener(final KeyboardListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.add(listener);
    }

    private final void notifyListeners(final int height, final boolean isOpen) {
        final Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((KeyboardListener) iterator.next()).onKeyboardChanged(height, isOpen);
        }
    }

    @Override
    public void onGlobalLayout() {
        final Rect rect = new Rect();
        this.anchorView.getWindowVisibleDisplayFrame(rect);
        // For example, a full height of 2000 with a frame bottom of 1200 gives 800, meaning open;
        // a bottom of 2000 gives 0, and zero or negative values count as closed.
        final int keyboardHeight = (Integer) this.heightProvider.invoke() - rect.bottom;
        final boolean isOpen = keyboardHeight > 0;
        if (keyboardHeight != this.lastKeyboardHeight) {
            this.notifyListeners(keyboardHeight, isOpen);
        }
        this.lastKeyboardHeight = keyboardHeight;
    }

    public interface KeyboardListener {
        void onKeyboardChanged(int height, boolean isOpen);
    }
}
