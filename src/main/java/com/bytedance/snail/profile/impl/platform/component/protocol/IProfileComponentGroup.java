/*
 * Extends the component contract with adding and removing child views, and GroupDefaults holds
 * static fallbacks. The tags fallback passes straight to ComponentDefaults.defaultTags, which
 * returns null, and removeChildView detaches a child's view from the group's own view.
 */
package com.bytedance.snail.profile.impl.platform.component.protocol;

import android.view.View;
import android.view.ViewGroup;

import childview.ChildViewInfo;

import java.util.List;

public interface IProfileComponentGroup extends IProfileComponent {
    void addChild(ChildViewInfo childViewInfo);

    void removeChild(ChildViewInfo childViewInfo);

    // Default implementations of the interface methods.
    final class GroupDefaults {
        public static List<String> defaultTags(IProfileComponentGroup iProfileComponentGroup) {
            return ComponentDefaults.defaultTags(iProfileComponentGroup);
        }

        public static void removeChildView(IProfileComponentGroup iProfileComponentGroup, ChildViewInfo feedPageBase) {
            View view = iProfileComponentGroup.getView();
            // A group whose getView is not a ViewGroup, or is null, fails the instanceof test, so
            // removal silently does nothing instead of throwing a cast error.
            ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
            if (viewGroup != null) {
                viewGroup.removeView(feedPageBase.getView());
            }
        }
    }
}
