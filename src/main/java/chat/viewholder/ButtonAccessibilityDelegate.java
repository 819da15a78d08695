/*
 * Accessibility delegate that keeps the default node info for its host view and replaces only the
 * reported class name, so the host is described as a Button. GreetingUserViewHolder installs it on
 * its whole item view.
 */
package chat.viewholder;

import android.view.View;
import android.widget.Button;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

// Makes accessibility services announce the item as a button.
public final class ButtonAccessibilityDelegate extends AccessibilityDelegateCompat {
    ButtonAccessibilityDelegate() {
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
    }
}
