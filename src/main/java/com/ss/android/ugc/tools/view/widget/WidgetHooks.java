package com.ss.android.ugc.tools.view.widget;

/** Hooks that the tools' widgets call out through; app.lanvetix.config.Config keeps one. */
public final class WidgetHooks {
    /** A hook the config keeps and hands out; the widgets ask nothing of it here. */
    public interface Hook {
    }

    private WidgetHooks() {
    }
}
