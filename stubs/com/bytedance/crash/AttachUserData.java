// Stand-in for the crash SDK's user-data callback type (an outside crash reporter): what a host
// attaches to a crash report; nothing here calls it.
package com.bytedance.crash;

public interface AttachUserData {
}
