// Stand-in for the Lynx renderer's event emitter (an outside SDK): sends a native element's custom event
// to its page. No renderer runs here, so a sent event goes to the log.
package com.lynx.tasm;

import com.lynx.tasm.base.LLog;

import lynxevent.CustomDetailEvent;

public class EventEmitter {
    public void sendCustomEvent(CustomDetailEvent event) {
        LLog.j("EventEmitter", "custom event " + event);
    }
}
