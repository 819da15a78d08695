// Stand-in for the IM SDK's event model (an outside SDK): an event the IM layer dispatches to the
// app's event sink (im.client2.ImEventSink.dispatchMessage); it is only passed along.
package com.bytedance.im.core.model;

public class ImEvent {
}
