// Stand-in for the IM SDK's media description of a message (an outside SDK); the app only passes it
// on, reading none of its members.
package com.bytedance.im.core.model;

public class MediaInfo {
}
