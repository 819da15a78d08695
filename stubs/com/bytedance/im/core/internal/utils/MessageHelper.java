// Stand-in for the IM SDK's message helper handed to a camera-record delegate (an outside SDK); the app
// only passes it on, calling none of its members.
package com.bytedance.im.core.internal.utils;

public class MessageHelper {
}
