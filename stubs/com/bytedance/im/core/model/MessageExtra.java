// Stand-in for the IM SDK's MessageExtra model (an outside SDK): the extra data of added messages (passed on only).
package com.bytedance.im.core.model;

public class MessageExtra {
}
