// Stand-in for the IM SDK's packet result (an outside SDK): what the socket layer reports with a
// received packet; the client passes it on to its message service unread.
package com.bytedance.im.core.model;

public class PacketResult {
}
