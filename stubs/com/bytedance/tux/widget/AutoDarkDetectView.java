// Stand-in for the Tux design kit's auto-dark detector (an outside UI library): a view that samples
// the colours under it and tells its listener whether they are dark. No sampling runs here, so the
// listener is kept and never told.
package com.bytedance.tux.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AutoDarkDetectView extends View {
    private AutoDarkListener listener;
    private boolean detectEnabled;

    public AutoDarkDetectView(Context context) {
        this(context, null);
    }

    public AutoDarkDetectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoDarkListener(AutoDarkListener listener) {
        this.listener = listener;
    }

    public void setDetectEnabled(boolean enabled) {
        this.detectEnabled = enabled;
    }

    public boolean isDetectEnabled() {
        return detectEnabled;
    }

    /** Told the sampled colours, and whether they are dark. */
    public interface AutoDarkListener {
        void onColorsSampled(int[] palette);

        void onAutoDark(boolean isDark);

        /** The listener's default bodies (a Kotlin interface's): they do nothing. */
        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static void onColorsSampled(AutoDarkListener listener, int[] palette) {
            }

            public static void onAutoDark(AutoDarkListener listener, boolean isDark) {
            }
        }
    }
}
