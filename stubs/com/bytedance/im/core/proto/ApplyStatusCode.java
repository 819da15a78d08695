// Stand-in for the IM SDK's group join application status (an outside SDK): where an application
// to join a group stands.
package com.bytedance.im.core.proto;

public enum ApplyStatusCode {
    APPLYING,
    AGREED,
    REJECTED,
    INVALID
}
