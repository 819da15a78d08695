// Stand-in for the IM SDK's group member model (an outside SDK): one member of a group conversation.
package com.bytedance.im.core.model;

public class Member {
}
