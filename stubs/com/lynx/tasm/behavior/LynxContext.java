// Stand-in for the Lynx renderer's page context (an outside SDK): what a native element of a Lynx page
// reaches its page through; here the page's event emitter and its config (L()).
package com.lynx.tasm.behavior;

import com.lynx.tasm.EventEmitter;

public class LynxContext {
    private final EventEmitter eventEmitter = new EventEmitter();

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    private final PageConfig pageConfig = new PageConfig();

    /** The page's config (named L() as the code calls it). */
    public PageConfig L() {
        return pageConfig;
    }

    /** A Lynx page's config; no page is loaded here, so its switches stay off. */
    public static class PageConfig {
        /** The page switch the border drawables read (border.BaseBorderDrawable: default corner radii). */
        public boolean a() {
            return false;
        }
    }
}
