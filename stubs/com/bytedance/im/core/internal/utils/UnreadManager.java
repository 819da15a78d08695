// Stand-in for the IM SDK's unread manager (an outside SDK): the unread counts come with the
// messaging server's pulls, which are not here, so it holds none and reset has nothing to drop.
package com.bytedance.im.core.internal.utils;

public class UnreadManager {
    public void reset() {
    }
}
