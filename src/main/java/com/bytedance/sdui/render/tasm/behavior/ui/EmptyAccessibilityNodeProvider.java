/*
 * Accessibility node provider that overrides nothing, so every base-class default applies.
 */
package com.bytedance.sdui.render.tasm.behavior.ui;

import android.view.accessibility.AccessibilityNodeProvider;

public class EmptyAccessibilityNodeProvider extends AccessibilityNodeProvider {
}
