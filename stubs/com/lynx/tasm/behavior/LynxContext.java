// Stand-in for the Lynx renderer's page context (an outside SDK): what a native element of a Lynx page
// reaches its page through; here only the page's event emitter.
package com.lynx.tasm.behavior;

import com.lynx.tasm.EventEmitter;

public class LynxContext {
    private final EventEmitter eventEmitter = new EventEmitter();

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }
}
