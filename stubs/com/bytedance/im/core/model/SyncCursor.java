// Stand-in for the IM SDK's sync cursor (an outside SDK): where a message sync starts; the client
// config holds none by default.
package com.bytedance.im.core.model;

public class SyncCursor {
}
