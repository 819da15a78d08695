package com.ss.android.ugc.tools.view.widget;

import app.lanvetix.config.Config;

/** Hooks that the tools' widgets call out through; app.lanvetix.config.Config keeps one. */
public final class WidgetHooks {
    public static final Companion Companion = new Companion();

    private static volatile Hook hook;

    /** A hook the config keeps and hands out; the widgets ask nothing of it here. */
    public interface Hook {
    }

    private WidgetHooks() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The widgets take the hook the config holds. */
        public void applyConfig(Config config, boolean async) {
            WidgetHooks.hook = config.getHook();
        }
    }
}
