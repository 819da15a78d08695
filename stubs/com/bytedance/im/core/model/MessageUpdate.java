// Stand-in for the IM SDK's MessageUpdate model (an outside SDK): a message's update (what changed; passed on only).
package com.bytedance.im.core.model;

public class MessageUpdate {
}
